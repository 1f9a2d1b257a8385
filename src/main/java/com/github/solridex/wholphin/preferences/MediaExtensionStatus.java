/*
 * Maps wire numbers 0, 1 and 2 to three constants, with UNRECOGNIZED as a fourth constant outside
 * that set. forNumber does the lookup itself, and the deprecated valueOf, the value map and the
 * verifier all call it, so changing its switch changes all four. getNumber returns the stored
 * number but refuses UNRECOGNIZED.
 */
package com.github.solridex.wholphin.preferences;

/**
 * Protobuf enum {@code com.github.solridex.wholphin.preferences.MediaExtensionStatus}
 */
public enum MediaExtensionStatus
    implements com.google.protobuf.Internal.EnumLite {
  MES_FALLBACK(0),
  MES_PREFERRED(1),
  MES_DISABLED(2),
  /**
   * Holds -1 only as its stored value: forNumber never returns it, and getNumber throws instead of
   * exposing that -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MES_FALLBACK = 0;</code>
   */
  public static final int MES_FALLBACK_VALUE = 0;
  /**
   * <code>MES_PREFERRED = 1;</code>
   */
  public static final int MES_PREFERRED_VALUE = 1;
  /**
   * <code>MES_DISABLED = 2;</code>
   */
  public static final int MES_DISABLED_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static MediaExtensionStatus valueOf(int value) {
    return forNumber(value);
  }

  public static MediaExtensionStatus forNumber(int value) {
    switch (value) {
      case 0: return MES_FALLBACK;
      case 1: return MES_PREFERRED;
      case 2: return MES_DISABLED;
      // Any number outside 0 to 2 gives null, for example forNumber(3) or forNumber(-1), so
      // callers must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<MediaExtensionStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      MediaExtensionStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<MediaExtensionStatus>() {
          public MediaExtensionStatus findValueByNumber(int number) {
            return MediaExtensionStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return MediaExtensionStatusVerifier.INSTANCE;
  }

  private static final class MediaExtensionStatusVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MediaExtensionStatusVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // A number is in range only when forNumber finds a constant, so 2 passes and 5 fails.
            return MediaExtensionStatus.forNumber(number) != null;
          }
        };

  private final int value;

  private MediaExtensionStatus(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:com.github.solridex.wholphin.preferences.MediaExtensionStatus)
}
