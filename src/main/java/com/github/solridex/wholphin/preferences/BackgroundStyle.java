package com.github.solridex.wholphin.preferences;

import com.google.protobuf.Internal;

/**
 * The numbers 0, 1 and 2 are what gets stored; keep them fixed when adding styles so saved values
 * keep their meaning.
 */
public enum BackgroundStyle implements Internal.EnumLite {
  /** <code>BG_NONE = 0;</code> */
  BG_NONE(0),
  /** <code>BG_WRAP = 1;</code> */
  BG_WRAP(1),
  /** <code>BG_BOXED = 2;</code> */
  BG_BOXED(2),
  /**
   * Catch-all for wire numbers without a constant; it carries -1 internally, but getNumber refuses
   * to return it.
   */
  UNRECOGNIZED(-1),
  ;

  /** <code>BG_NONE = 0;</code> */
  public static final int BG_NONE_VALUE = 0;
  /** <code>BG_WRAP = 1;</code> */
  public static final int BG_WRAP_VALUE = 1;
  /** <code>BG_BOXED = 2;</code> */
  public static final int BG_BOXED_VALUE = 2;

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
  public static BackgroundStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static BackgroundStyle forNumber(int value) {
    switch (value) {
      case 0: return BG_NONE;
      case 1: return BG_WRAP;
      case 2: return BG_BOXED;
      // Anything other than 0, 1 or 2 gives null; UNRECOGNIZED is never produced here.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<BackgroundStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      BackgroundStyle> internalValueMap =
        new Internal.EnumLiteMap<BackgroundStyle>() {
          @Override
          public BackgroundStyle findValueByNumber(int number) {
            return BackgroundStyle.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return BackgroundStyleVerifier.INSTANCE;
  }

  private static final class BackgroundStyleVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new BackgroundStyleVerifier();
              @Override
              public boolean isInRange(int number) {
                // Range check reuses forNumber, so it and the switch cannot disagree.
                return BackgroundStyle.forNumber(number) != null;
              }
            };

  private final int value;

  private BackgroundStyle(int value) {
    this.value = value;
  }
}
