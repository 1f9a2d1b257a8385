package com.github.solridex.wholphin.preferences;

import com.google.protobuf.Internal;

/**
 * Stored by number; EDGE_NONE is 0, so an unset edge style reads as EDGE_NONE.
 */
public enum EdgeStyle implements Internal.EnumLite {
  EDGE_NONE(0),
  EDGE_SOLID(1),
  EDGE_SHADOW(2),
  /**
   * Represents wire numbers with no constant; getNumber throws for it instead of returning -1.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int EDGE_NONE_VALUE = 0;
  public static final int EDGE_SOLID_VALUE = 1;
  public static final int EDGE_SHADOW_VALUE = 2;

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
  public static EdgeStyle valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static EdgeStyle forNumber(int value) {
    switch (value) {
      case 0: return EDGE_NONE;
      case 1: return EDGE_SOLID;
      case 2: return EDGE_SHADOW;
      // Null for unknown numbers; the caller decides whether that becomes UNRECOGNIZED or an
      // error.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<EdgeStyle>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      EdgeStyle> internalValueMap =
        new Internal.EnumLiteMap<EdgeStyle>() {
          @Override
          public EdgeStyle findValueByNumber(int number) {
            return EdgeStyle.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return EdgeStyleVerifier.INSTANCE;
  }

  private static final class EdgeStyleVerifier implements 
           Internal.EnumVerifier { 
              static final Internal.EnumVerifier           INSTANCE = new EdgeStyleVerifier();
              @Override
              public boolean isInRange(int number) {
                // True only for 0, 1 and 2, the numbers forNumber maps.
                return EdgeStyle.forNumber(number) != null;
              }
            };

  private final int value;

  private EdgeStyle(int value) {
    this.value = value;
  }
}
