package com.github.solridex.wholphin.preferences;

/**
 * <pre>
 * How to scale media within the player window
 * </pre>
 */
public enum PrefContentScale implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Fit the media into the player window while maintaining aspect ratio
   * </pre>
   *
   * <code>FIT = 0;</code>
   */
  FIT(0),
  /**
   * <pre>
   * Do not scale the media
   * </pre>
   *
   * <code>NONE = 1;</code>
   */
  NONE(1),
  /**
   * <pre>
   * Crop to fill the player window while maintaining aspect ratio
   * </pre>
   *
   * <code>CROP = 2;</code>
   */
  CROP(2),
  /**
   * <pre>
   * Scale the media to fill the player window, not maintaining aspect ratio
   * </pre>
   *
   * <code>FILL = 3;</code>
   */
  FILL(3),
  /**
   * <pre>
   * Scale the media to fill the player window in width
   * </pre>
   *
   * <code>Fill_WIDTH = 4;</code>
   */
  Fill_WIDTH(4),
  /**
   * <pre>
   * Scale the media to fill the player window in height
   * </pre>
   *
   * <code>FILL_HEIGHT = 5;</code>
   */
  FILL_HEIGHT(5),
  /**
   * Stands for numbers this build does not know. -1 reaches the default case in forNumber, so that
   * method never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Fit the media into the player window while maintaining aspect ratio
   * </pre>
   *
   * <code>FIT = 0;</code>
   */
  public static final int FIT_VALUE = 0;
  /**
   * <pre>
   * Do not scale the media
   * </pre>
   *
   * <code>NONE = 1;</code>
   */
  public static final int NONE_VALUE = 1;
  /**
   * <pre>
   * Crop to fill the player window while maintaining aspect ratio
   * </pre>
   *
   * <code>CROP = 2;</code>
   */
  public static final int CROP_VALUE = 2;
  /**
   * <pre>
   * Scale the media to fill the player window, not maintaining aspect ratio
   * </pre>
   *
   * <code>FILL = 3;</code>
   */
  public static final int FILL_VALUE = 3;
  /**
   * <pre>
   * Scale the media to fill the player window in width
   * </pre>
   *
   * <code>Fill_WIDTH = 4;</code>
   */
  public static final int Fill_WIDTH_VALUE = 4;
  /**
   * <pre>
   * Scale the media to fill the player window in height
   * </pre>
   *
   * <code>FILL_HEIGHT = 5;</code>
   */
  public static final int FILL_HEIGHT_VALUE = 5;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so this throws rather than handing back -1.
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
  public static PrefContentScale valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PrefContentScale forNumber(int value) {
    switch (value) {
      case 0: return FIT;
      case 1: return NONE;
      case 2: return CROP;
      case 3: return FILL;
      // The constant keeps its mixed-case spelling, so name() and Enum.valueOf(String) use
      // "Fill_WIDTH", not "FILL_WIDTH".
      case 4: return Fill_WIDTH;
      case 5: return FILL_HEIGHT;
      // Any number outside 0 to 5 gives null rather than UNRECOGNIZED, so callers must handle
      // null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PrefContentScale>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared lookup returned by internalGetValueMap. It delegates to forNumber, so both give the
   * same result for every number.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PrefContentScale> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PrefContentScale>() {
          @java.lang.Override
          public PrefContentScale findValueByNumber(int number) {
            return PrefContentScale.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PrefContentScaleVerifier.INSTANCE;
  }

  private static final class PrefContentScaleVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PrefContentScaleVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True exactly for 0 to 5. A new constant also needs a case in forNumber, or it maps
            // to null and this rejects it.
            return PrefContentScale.forNumber(number) != null;
          }
        };

  private final int value;

  private PrefContentScale(int value) {
    this.value = value;
  }
}
