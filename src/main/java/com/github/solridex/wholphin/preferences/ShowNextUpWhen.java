package com.github.solridex.wholphin.preferences;

/**
 * <pre>
 * How a "next up" episode is determined to be shown
 * </pre>
 */
public enum ShowNextUpWhen implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Show the next up episode at the end of the current playback
   * </pre>
   *
   * <code>END_OF_PLAYBACK = 0;</code>
   */
  END_OF_PLAYBACK(0),
  /**
   * <pre>
   * Show the next up episode during the end credits of the current playback
   * </pre>
   *
   * <code>DURING_CREDITS = 1;</code>
   */
  DURING_CREDITS(1),
  /**
   * Stands for numbers this build does not know. forNumber sends -1 to its default case, so it
   * never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Show the next up episode at the end of the current playback
   * </pre>
   *
   * <code>END_OF_PLAYBACK = 0;</code>
   */
  public static final int END_OF_PLAYBACK_VALUE = 0;
  /**
   * <pre>
   * Show the next up episode during the end credits of the current playback
   * </pre>
   *
   * <code>DURING_CREDITS = 1;</code>
   */
  public static final int DURING_CREDITS_VALUE = 1;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED carries no wire number, so this throws instead of exposing -1.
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
  public static ShowNextUpWhen valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ShowNextUpWhen forNumber(int value) {
    switch (value) {
      case 0: return END_OF_PLAYBACK;
      case 1: return DURING_CREDITS;
      // Only 0 and 1 map to constants. Every other number, including -1, gives null, so callers
      // must check.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ShowNextUpWhen>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Returned by internalGetValueMap. It delegates to forNumber, so lookups through either path
   * always match.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ShowNextUpWhen> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ShowNextUpWhen>() {
          @java.lang.Override
          public ShowNextUpWhen findValueByNumber(int number) {
            return ShowNextUpWhen.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ShowNextUpWhenVerifier.INSTANCE;
  }

  private static final class ShowNextUpWhenVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ShowNextUpWhenVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True only for 0 and 1. A constant added without a matching case in forNumber would
            // be treated as out of range.
            return ShowNextUpWhen.forNumber(number) != null;
          }
        };

  private final int value;

  private ShowNextUpWhen(int value) {
    this.value = value;
  }
}
