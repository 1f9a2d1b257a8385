package com.github.solridex.wholphin.preferences;

/**
 * <pre>
 * The behavior when encountering a media segment
 * </pre>
 */
public enum SkipSegmentBehavior implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Do nothing
   * </pre>
   *
   * <code>IGNORE = 0;</code>
   */
  IGNORE(0),
  /**
   * <pre>
   * Automatically skip the segment
   * </pre>
   *
   * <code>AUTO_SKIP = 1;</code>
   */
  AUTO_SKIP(1),
  /**
   * <pre>
   * Show a prompt that a segment has been encountered
   * </pre>
   *
   * <code>ASK_TO_SKIP = 2;</code>
   */
  ASK_TO_SKIP(2),
  /**
   * Stands for numbers this build does not know. forNumber maps -1 to its default case, so it
   * never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Do nothing
   * </pre>
   *
   * <code>IGNORE = 0;</code>
   */
  public static final int IGNORE_VALUE = 0;
  /**
   * <pre>
   * Automatically skip the segment
   * </pre>
   *
   * <code>AUTO_SKIP = 1;</code>
   */
  public static final int AUTO_SKIP_VALUE = 1;
  /**
   * <pre>
   * Show a prompt that a segment has been encountered
   * </pre>
   *
   * <code>ASK_TO_SKIP = 2;</code>
   */
  public static final int ASK_TO_SKIP_VALUE = 2;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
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
  public static SkipSegmentBehavior valueOf(int value) {
    // Same result as forNumber, including null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static SkipSegmentBehavior forNumber(int value) {
    switch (value) {
      case 0: return IGNORE;
      case 1: return AUTO_SKIP;
      case 2: return ASK_TO_SKIP;
      // Numbers outside 0 to 2 give null rather than UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SkipSegmentBehavior>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared lookup returned by internalGetValueMap. It only calls forNumber, so both give the same
   * answer for every number.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SkipSegmentBehavior> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SkipSegmentBehavior>() {
          @java.lang.Override
          public SkipSegmentBehavior findValueByNumber(int number) {
            return SkipSegmentBehavior.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SkipSegmentBehaviorVerifier.INSTANCE;
  }

  private static final class SkipSegmentBehaviorVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SkipSegmentBehaviorVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True exactly for 0 to 2. Adding a constant without its case in forNumber would make
            // this reject the new number.
            return SkipSegmentBehavior.forNumber(number) != null;
          }
        };

  private final int value;

  private SkipSegmentBehavior(int value) {
    this.value = value;
  }
}
