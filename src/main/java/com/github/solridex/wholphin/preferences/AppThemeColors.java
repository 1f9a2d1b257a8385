package com.github.solridex.wholphin.preferences;

import com.google.protobuf.Internal;

/**
 * Saved preferences keep the wire number, not the name, so existing numbers must never be
 * reassigned; new colors need new numbers.
 */
public enum AppThemeColors implements Internal.EnumLite {
  /** <code>PURPLE = 0;</code> */
  PURPLE(0),
  /** <code>BLUE = 1;</code> */
  BLUE(1),
  /** <code>GREEN = 2;</code> */
  GREEN(2),
  /** <code>ORANGE = 3;</code> */
  ORANGE(3),
  /** <code>BOLD_BLUE = 4;</code> */
  BOLD_BLUE(4),
  /** <code>OLED_BLACK = 5;</code> */
  OLED_BLACK(5),
  /**
   * Used for wire numbers with no constant here; its -1 is never exposed because getNumber throws
   * for it.
   */
  UNRECOGNIZED(-1),
  ;

  /** <code>PURPLE = 0;</code> */
  public static final int PURPLE_VALUE = 0;
  /** <code>BLUE = 1;</code> */
  public static final int BLUE_VALUE = 1;
  /** <code>GREEN = 2;</code> */
  public static final int GREEN_VALUE = 2;
  /** <code>ORANGE = 3;</code> */
  public static final int ORANGE_VALUE = 3;
  /** <code>BOLD_BLUE = 4;</code> */
  public static final int BOLD_BLUE_VALUE = 4;
  /** <code>OLED_BLACK = 5;</code> */
  public static final int OLED_BLACK_VALUE = 5;

  @Override
  public final int getNumber() {
    // Guards UNRECOGNIZED, which has no real number to write back.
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
  public static AppThemeColors valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AppThemeColors forNumber(int value) {
    switch (value) {
      case 0: return PURPLE;
      case 1: return BLUE;
      case 2: return GREEN;
      case 3: return ORANGE;
      case 4: return BOLD_BLUE;
      case 5: return OLED_BLACK;
      // Unknown numbers, including 6 and -1, yield null rather than UNRECOGNIZED, so callers must
      // check for null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<AppThemeColors>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      AppThemeColors> internalValueMap =
        new Internal.EnumLiteMap<AppThemeColors>() {
          @Override
          public AppThemeColors findValueByNumber(int number) {
            return AppThemeColors.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return AppThemeColorsVerifier.INSTANCE;
  }

  private static final class AppThemeColorsVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new AppThemeColorsVerifier();
              @Override
              public boolean isInRange(int number) {
                // In range exactly when forNumber knows the number: 0 to 5 pass, anything else
                // fails.
                return AppThemeColors.forNumber(number) != null;
              }
            };

  private final int value;

  private AppThemeColors(int value) {
    this.value = value;
  }
}
