package com.github.solridex.wholphin.preferences;

public enum ThemeSongVolume
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * DISABLED is 0, so an unset field of this type reads as DISABLED.
   */
  DISABLED(0),
  LOWEST(1),
  LOW(2),
  MEDIUM(3),
  HIGH(4),
  HIGHEST(5),
  UNRECOGNIZED(-1),
  ;

  public static final int DISABLED_VALUE = 0;

  public static final int HIGHEST_VALUE = 5;

  public static final int HIGH_VALUE = 4;

  public static final int LOWEST_VALUE = 1;

  public static final int LOW_VALUE = 2;

  public static final int MEDIUM_VALUE = 3;


  /**
   * @return The number of the enum type.
   */
  @Override
  public final int getNumber() {
    // UNRECOGNIZED covers numbers outside 0 to 5 and has no number of its own, so its -1 is never
    // returned.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * Use {@link #forNumber(int)} instead.
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  
  public static ThemeSongVolume valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ThemeSongVolume forNumber(int value) {
    // Returns null, not UNRECOGNIZED, for anything outside 0 to 5, such as 6 or -1. Callers turn
    // null into UNRECOGNIZED themselves.
    switch (value) {
      case 0: return DISABLED;
      case 1: return LOWEST;
      case 2: return LOW;
      case 3: return MEDIUM;
      case 4: return HIGH;
      case 5: return HIGHEST;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ThemeSongVolume>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ThemeSongVolume> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ThemeSongVolume>() {
          @Override
          public ThemeSongVolume findValueByNumber(int number) {
            return ThemeSongVolume.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ThemeSongVolumeVerifier.INSTANCE;
  }

  private static final class ThemeSongVolumeVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ThemeSongVolumeVerifier();
          @Override
          public boolean isInRange(int number) {
            // Only 0 through 5 pass. Any other number, including -1, fails.
            return ThemeSongVolume.forNumber(number) != null;
          }
        };

  private final int value;

  ThemeSongVolume(int value) {
    this.value = value;
  }
}
