package com.github.solridex.wholphin.preferences;

import com.google.protobuf.Internal;

/**
 * Only numbers 0 to 2 map to a constant; renumbering would change the meaning of already saved
 * backdrop settings.
 */
public enum BackdropStyle implements Internal.EnumLite {
  BACKDROP_DYNAMIC_COLOR(0),
  BACKDROP_IMAGE_ONLY(1),
  BACKDROP_NONE(2),
  /**
   * Represents any other wire number; calling getNumber on it throws, so it cannot be written
   * back.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int BACKDROP_DYNAMIC_COLOR_VALUE = 0;
  public static final int BACKDROP_IMAGE_ONLY_VALUE = 1;
  public static final int BACKDROP_NONE_VALUE = 2;

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static BackdropStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static BackdropStyle forNumber(int value) {
    switch (value) {
      case 0: return BACKDROP_DYNAMIC_COLOR;
      case 1: return BACKDROP_IMAGE_ONLY;
      case 2: return BACKDROP_NONE;
      // Returns null, not UNRECOGNIZED, for numbers outside 0 to 2, such as 3 or -1.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<BackdropStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      BackdropStyle> internalValueMap =
        new Internal.EnumLiteMap<BackdropStyle>() {
          @Override
          public BackdropStyle findValueByNumber(int number) {
            return BackdropStyle.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return BackdropStyleVerifier.INSTANCE;
  }

  private static final class BackdropStyleVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new BackdropStyleVerifier();
              @Override
              public boolean isInRange(int number) {
                // Accepts exactly the numbers forNumber maps, so 2 passes and 3 fails.
                return BackdropStyle.forNumber(number) != null;
              }
            };

  private final int value;

  private BackdropStyle(int value) {
    this.value = value;
  }
}
