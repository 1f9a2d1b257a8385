package com.github.solridex.wholphin.preferences;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. Only the nested message fields have a
 * has-method that tells unset from set. For the string and boolean fields, an empty string or
 * false looks the same as never set.
 */
public interface AppPreferencesOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The currentServerId.
   */
  String getCurrentServerId();
  /**
   * @return The bytes for currentServerId.
   */
  ByteString
      getCurrentServerIdBytes();

  /**
   * @return The currentUserId.
   */
  String getCurrentUserId();
  /**
   * @return The bytes for currentUserId.
   */
  ByteString
      getCurrentUserIdBytes();

  /**
   * @return Whether the playbackPreferences field is set.
   */
  boolean hasPlaybackPreferences();
  /**
   * @return The playbackPreferences.
   */
  PlaybackPreferences getPlaybackPreferences();

  /**
   * @return Whether the interfacePreferences field is set.
   */
  boolean hasInterfacePreferences();
  /**
   * @return The interfacePreferences.
   */
  InterfacePreferences getInterfacePreferences();

  /**
   * @return Whether the advancedPreferences field is set.
   */
  boolean hasAdvancedPreferences();
  /**
   * @return The advancedPreferences.
   */
  AdvancedPreferences getAdvancedPreferences();

  /**
   * @return Whether the homePagePreferences field is set.
   */
  boolean hasHomePagePreferences();
  /**
   * @return The homePagePreferences.
   */
  HomePagePreferences getHomePagePreferences();

  /**
   * @return The signInAutomatically.
   */
  boolean getSignInAutomatically();

  /**
   * @return The sendCrashReports.
   */
  boolean getSendCrashReports();

  /**
   * @return The debugLogging.
   */
  boolean getDebugLogging();

  /**
   * @return The updateUrl.
   */
  String getUpdateUrl();
  /**
   * @return The bytes for updateUrl.
   */
  ByteString
      getUpdateUrlBytes();

  /**
   * @return The autoCheckForUpdates.
   */
  boolean getAutoCheckForUpdates();

  /**
   * @return Whether the photoPreferences field is set.
   */
  boolean hasPhotoPreferences();
  /**
   * @return The photoPreferences.
   */
  PhotoPreferences getPhotoPreferences();
}
