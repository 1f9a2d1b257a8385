package com.github.solridex.wholphin.preferences;

/**
 * Which player implementation to use for video playback
 */
public enum PlayerBackend implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * Use ExoPlayer
   * </pre>
   *
   * <code>EXO_PLAYER = 0;</code>
   */
  EXO_PLAYER(0),
  /**
   * <pre>
   * Use mpv
   * </pre>
   *
   * <code>MPV = 1;</code>
   */
  MPV(1),
  /**
   * <pre>
   * Try use mpv, if not available, fall back to ExoPlayer
   * </pre>
   *
   * <code>PREFER_MPV = 2;</code>
   */
  PREFER_MPV(2),
  /**
   * Stands for numbers this build does not know. Since -1 falls to the default case in forNumber,
   * that method never returns this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * Use ExoPlayer
   * </pre>
   *
   * <code>EXO_PLAYER = 0;</code>
   */
  public static final int EXO_PLAYER_VALUE = 0;
  /**
   * <pre>
   * Use mpv
   * </pre>
   *
   * <code>MPV = 1;</code>
   */
  public static final int MPV_VALUE = 1;
  /**
   * <pre>
   * Try use mpv, if not available, fall back to ExoPlayer
   * </pre>
   *
   * <code>PREFER_MPV = 2;</code>
   */
  public static final int PREFER_MPV_VALUE = 2;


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
  public static PlayerBackend valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static PlayerBackend forNumber(int value) {
    switch (value) {
      case 0: return EXO_PLAYER;
      case 1: return MPV;
      case 2: return PREFER_MPV;
      // Any number other than 0, 1 or 2 gives null, not UNRECOGNIZED, so callers must check for
      // null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PlayerBackend>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared lookup handed out by internalGetValueMap. It only delegates to forNumber, so the two
   * always agree.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      PlayerBackend> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PlayerBackend>() {
          @java.lang.Override
          public PlayerBackend findValueByNumber(int number) {
            return PlayerBackend.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PlayerBackendVerifier.INSTANCE;
  }

  private static final class PlayerBackendVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PlayerBackendVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True exactly for 0 to 2. A constant added without a case in forNumber would map to
            // null and be rejected here.
            return PlayerBackend.forNumber(number) != null;
          }
        };

  private final int value;

  private PlayerBackend(int value) {
    this.value = value;
  }
}
