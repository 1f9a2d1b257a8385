package com.github.solridex.wholphin.preferences;

import com.google.protobuf.GeneratedMessageLite;

public final class AppPreferences extends
        GeneratedMessageLite<AppPreferences, AppPreferences.Builder> implements
        // @@protoc_insertion_point(message_implements:com.github.solridex.wholphin.preferences.AppPreferences)
        AppPreferencesOrBuilder {
    private AppPreferences() {
        currentServerId_ = "";
        currentUserId_ = "";
        updateUrl_ = "";
    }

    private int bitField0_;
    public static final int CURRENT_SERVER_ID_FIELD_NUMBER = 1;
    private String currentServerId_;
    /**
     * <code>string current_server_id = 1;</code>
     * @return The currentServerId.
     */
    @Override
    public java.lang.String getCurrentServerId() {
        return currentServerId_;
    }
    /**
     * <code>string current_server_id = 1;</code>
     * @return The bytes for currentServerId.
     */
    @Override
    public com.google.protobuf.ByteString
            getCurrentServerIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentServerId_);
    }
    /**
     * <code>string current_server_id = 1;</code>
     * @param value The currentServerId to set.
     */
    private void setCurrentServerId(
            String value) {
        value.getClass();
        currentServerId_ = value;
    }
    /**
     * <code>string current_server_id = 1;</code>
     */
    private void clearCurrentServerId() {
        currentServerId_ = getDefaultInstance().getCurrentServerId();
    }
    /**
     * <code>string current_server_id = 1;</code>
     * @param value The bytes for currentServerId to set.
     */
    private void setCurrentServerIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currentServerId_ = value.toStringUtf8();
    }

    public static final int CURRENT_USER_ID_FIELD_NUMBER = 2;
    private String currentUserId_;
    /**
     * <code>string current_user_id = 2;</code>
     * @return The currentUserId.
     */
    @Override
    public java.lang.String getCurrentUserId() {
        return currentUserId_;
    }
    /**
     * <code>string current_user_id = 2;</code>
     * @return The bytes for currentUserId.
     */
    @Override
    public com.google.protobuf.ByteString
            getCurrentUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currentUserId_);
    }
    /**
     * <code>string current_user_id = 2;</code>
     * @param value The currentUserId to set.
     */
    private void setCurrentUserId(
            String value) {
        value.getClass();
        currentUserId_ = value;
    }
    /**
     * <code>string current_user_id = 2;</code>
     */
    private void clearCurrentUserId() {
        currentUserId_ = getDefaultInstance().getCurrentUserId();
    }
    /**
     * <code>string current_user_id = 2;</code>
     * @param value The bytes for currentUserId to set.
     */
    private void setCurrentUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currentUserId_ = value.toStringUtf8();
    }

    public static final int PLAYBACK_PREFERENCES_FIELD_NUMBER = 3;
    private PlaybackPreferences playbackPreferences_;
    /**
     * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
     */
    @Override
    public boolean hasPlaybackPreferences() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
     */
    @Override
    public PlaybackPreferences getPlaybackPreferences() {
        return playbackPreferences_ == null ? PlaybackPreferences.getDefaultInstance() : playbackPreferences_;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
     */
    private void setPlaybackPreferences(PlaybackPreferences value) {
        value.getClass();
        playbackPreferences_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
     */
    private void mergePlaybackPreferences(PlaybackPreferences value) {
        value.getClass();
        if (playbackPreferences_ != null &&
                playbackPreferences_ != PlaybackPreferences.getDefaultInstance()) {
            playbackPreferences_ =
                    PlaybackPreferences.newBuilder(playbackPreferences_).mergeFrom(value).buildPartial();
        } else {
            playbackPreferences_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
     */
    private void clearPlaybackPreferences() {  playbackPreferences_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int HOME_PAGE_PREFERENCES_FIELD_NUMBER = 4;
    private HomePagePreferences homePagePreferences_;
    /**
     * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
     */
    @Override
    public boolean hasHomePagePreferences() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
     */
    @Override
    public HomePagePreferences getHomePagePreferences() {
        return homePagePreferences_ == null ? HomePagePreferences.getDefaultInstance() : homePagePreferences_;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
     */
    private void setHomePagePreferences(HomePagePreferences value) {
        value.getClass();
        homePagePreferences_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
     */
    private void mergeHomePagePreferences(HomePagePreferences value) {
        value.getClass();
        if (homePagePreferences_ != null &&
                homePagePreferences_ != HomePagePreferences.getDefaultInstance()) {
            homePagePreferences_ =
                    HomePagePreferences.newBuilder(homePagePreferences_).mergeFrom(value).buildPartial();
        } else {
            homePagePreferences_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
     */
    private void clearHomePagePreferences() {  homePagePreferences_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int INTERFACE_PREFERENCES_FIELD_NUMBER = 5;
    private InterfacePreferences interfacePreferences_;
    /**
     * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
     */
    @Override
    public boolean hasInterfacePreferences() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
     */
    @Override
    public InterfacePreferences getInterfacePreferences() {
        return interfacePreferences_ == null ? InterfacePreferences.getDefaultInstance() : interfacePreferences_;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
     */
    private void setInterfacePreferences(InterfacePreferences value) {
        value.getClass();
        interfacePreferences_ = value;
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
     */
    private void mergeInterfacePreferences(InterfacePreferences value) {
        value.getClass();
        if (interfacePreferences_ != null &&
                interfacePreferences_ != InterfacePreferences.getDefaultInstance()) {
            interfacePreferences_ =
                    InterfacePreferences.newBuilder(interfacePreferences_).mergeFrom(value).buildPartial();
        } else {
            interfacePreferences_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
     */
    private void clearInterfacePreferences() {  interfacePreferences_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int AUTO_CHECK_FOR_UPDATES_FIELD_NUMBER = 6;
    private boolean autoCheckForUpdates_;
    /**
     * <code>bool auto_check_for_updates = 6;</code>
     * @return The autoCheckForUpdates.
     */
    @Override
    public boolean getAutoCheckForUpdates() {
        return autoCheckForUpdates_;
    }
    /**
     * <code>bool auto_check_for_updates = 6;</code>
     * @param value The autoCheckForUpdates to set.
     */
    private void setAutoCheckForUpdates(boolean value) {

        autoCheckForUpdates_ = value;
    }
    /**
     * <code>bool auto_check_for_updates = 6;</code>
     */
    private void clearAutoCheckForUpdates() {

        autoCheckForUpdates_ = false;
    }

    public static final int UPDATE_URL_FIELD_NUMBER = 7;
    private String updateUrl_;
    /**
     * <code>string update_url = 7;</code>
     * @return The updateUrl.
     */
    @Override
    public java.lang.String getUpdateUrl() {
        return updateUrl_;
    }
    /**
     * <code>string update_url = 7;</code>
     * @return The bytes for updateUrl.
     */
    @Override
    public com.google.protobuf.ByteString
            getUpdateUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(updateUrl_);
    }
    /**
     * <code>string update_url = 7;</code>
     * @param value The updateUrl to set.
     */
    private void setUpdateUrl(
            String value) {
        value.getClass();
        updateUrl_ = value;
    }
    /**
     * <code>string update_url = 7;</code>
     */
    private void clearUpdateUrl() {
        updateUrl_ = getDefaultInstance().getUpdateUrl();
    }
    /**
     * <code>string update_url = 7;</code>
     * @param value The bytes for updateUrl to set.
     */
    private void setUpdateUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        updateUrl_ = value.toStringUtf8();
    }

    public static final int SEND_CRASH_REPORTS_FIELD_NUMBER = 8;
    private boolean sendCrashReports_;
    /**
     * <code>bool send_crash_reports = 8;</code>
     * @return The sendCrashReports.
     */
    @Override
    public boolean getSendCrashReports() {
        return sendCrashReports_;
    }
    /**
     * <code>bool send_crash_reports = 8;</code>
     * @param value The sendCrashReports to set.
     */
    private void setSendCrashReports(boolean value) {

        sendCrashReports_ = value;
    }
    /**
     * <code>bool send_crash_reports = 8;</code>
     */
    private void clearSendCrashReports() {

        sendCrashReports_ = false;
    }

    public static final int DEBUG_LOGGING_FIELD_NUMBER = 9;
    private boolean debugLogging_;
    /**
     * <code>bool debug_logging = 9;</code>
     * @return The debugLogging.
     */
    @Override
    public boolean getDebugLogging() {
        return debugLogging_;
    }
    /**
     * <code>bool debug_logging = 9;</code>
     * @param value The debugLogging to set.
     */
    private void setDebugLogging(boolean value) {

        debugLogging_ = value;
    }
    /**
     * <code>bool debug_logging = 9;</code>
     */
    private void clearDebugLogging() {

        debugLogging_ = false;
    }

    public static final int ADVANCED_PREFERENCES_FIELD_NUMBER = 10;
    private AdvancedPreferences advancedPreferences_;
    /**
     * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
     */
    @Override
    public boolean hasAdvancedPreferences() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
     */
    @Override
    public AdvancedPreferences getAdvancedPreferences() {
        return advancedPreferences_ == null ? AdvancedPreferences.getDefaultInstance() : advancedPreferences_;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
     */
    private void setAdvancedPreferences(AdvancedPreferences value) {
        value.getClass();
        advancedPreferences_ = value;
        bitField0_ |= 0x00000008;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
     */
    private void mergeAdvancedPreferences(AdvancedPreferences value) {
        value.getClass();
        if (advancedPreferences_ != null &&
                advancedPreferences_ != AdvancedPreferences.getDefaultInstance()) {
            advancedPreferences_ =
                    AdvancedPreferences.newBuilder(advancedPreferences_).mergeFrom(value).buildPartial();
        } else {
            advancedPreferences_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
     */
    private void clearAdvancedPreferences() {  advancedPreferences_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int SIGN_IN_AUTOMATICALLY_FIELD_NUMBER = 11;
    private boolean signInAutomatically_;
    /**
     * <code>bool sign_in_automatically = 11;</code>
     * @return The signInAutomatically.
     */
    @Override
    public boolean getSignInAutomatically() {
        return signInAutomatically_;
    }
    /**
     * <code>bool sign_in_automatically = 11;</code>
     * @param value The signInAutomatically to set.
     */
    private void setSignInAutomatically(boolean value) {

        signInAutomatically_ = value;
    }
    /**
     * <code>bool sign_in_automatically = 11;</code>
     */
    private void clearSignInAutomatically() {

        signInAutomatically_ = false;
    }

    public static final int PHOTO_PREFERENCES_FIELD_NUMBER = 12;
    private PhotoPreferences photoPreferences_;
    /**
     * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
     */
    @Override
    public boolean hasPhotoPreferences() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
     */
    @Override
    public PhotoPreferences getPhotoPreferences() {
        return photoPreferences_ == null ? PhotoPreferences.getDefaultInstance() : photoPreferences_;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
     */
    private void setPhotoPreferences(PhotoPreferences value) {
        value.getClass();
        photoPreferences_ = value;
        bitField0_ |= 0x00000010;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
     */
    private void mergePhotoPreferences(PhotoPreferences value) {
        value.getClass();
        if (photoPreferences_ != null &&
                photoPreferences_ != PhotoPreferences.getDefaultInstance()) {
            photoPreferences_ =
                    PhotoPreferences.newBuilder(photoPreferences_).mergeFrom(value).buildPartial();
        } else {
            photoPreferences_ = value;
        }
        bitField0_ |= 0x00000010;
    }
    /**
     * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
     */
    private void clearPhotoPreferences() {  photoPreferences_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static AppPreferences parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppPreferences parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppPreferences parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppPreferences parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppPreferences parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AppPreferences parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AppPreferences parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppPreferences parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppPreferences parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AppPreferences parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AppPreferences parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AppPreferences parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AppPreferences prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.github.solridex.wholphin.preferences.AppPreferences}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AppPreferences, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.github.solridex.wholphin.preferences.AppPreferences)
            AppPreferencesOrBuilder {
        // Construct using com.github.solridex.wholphin.preferences.AppPreferences.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string current_server_id = 1;</code>
         * @return The currentServerId.
         */
        @Override
        public java.lang.String getCurrentServerId() {
            return instance.getCurrentServerId();
        }
        /**
         * <code>string current_server_id = 1;</code>
         * @return The bytes for currentServerId.
         */
        @Override
        public com.google.protobuf.ByteString
                getCurrentServerIdBytes() {
            return instance.getCurrentServerIdBytes();
        }
        /**
         * <code>string current_server_id = 1;</code>
         * @param value The currentServerId to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentServerId(
                String value) {
            copyOnWrite();
            instance.setCurrentServerId(value);
            return this;
        }
        /**
         * <code>string current_server_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentServerId() {
            copyOnWrite();
            instance.clearCurrentServerId();
            return this;
        }
        /**
         * <code>string current_server_id = 1;</code>
         * @param value The bytes for currentServerId to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentServerIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentServerIdBytes(value);
            return this;
        }

        /**
         * <code>string current_user_id = 2;</code>
         * @return The currentUserId.
         */
        @Override
        public java.lang.String getCurrentUserId() {
            return instance.getCurrentUserId();
        }
        /**
         * <code>string current_user_id = 2;</code>
         * @return The bytes for currentUserId.
         */
        @Override
        public com.google.protobuf.ByteString
                getCurrentUserIdBytes() {
            return instance.getCurrentUserIdBytes();
        }
        /**
         * <code>string current_user_id = 2;</code>
         * @param value The currentUserId to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentUserId(
                String value) {
            copyOnWrite();
            instance.setCurrentUserId(value);
            return this;
        }
        /**
         * <code>string current_user_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearCurrentUserId() {
            copyOnWrite();
            instance.clearCurrentUserId();
            return this;
        }
        /**
         * <code>string current_user_id = 2;</code>
         * @param value The bytes for currentUserId to set.
         * @return This builder for chaining.
         */
        public Builder setCurrentUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrentUserIdBytes(value);
            return this;
        }

        /**
         * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
         */
        @Override
        public boolean hasPlaybackPreferences() {
            return instance.hasPlaybackPreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
         */
        @Override
        public PlaybackPreferences getPlaybackPreferences() {
            return instance.getPlaybackPreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
         */
        public Builder setPlaybackPreferences(PlaybackPreferences value) {
            copyOnWrite();
            instance.setPlaybackPreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
         */
        public Builder setPlaybackPreferences(
                PlaybackPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setPlaybackPreferences(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
         */
        public Builder mergePlaybackPreferences(PlaybackPreferences value) {
            copyOnWrite();
            instance.mergePlaybackPreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PlaybackPreferences playback_preferences = 3;</code>
         */
        public Builder clearPlaybackPreferences() { copyOnWrite();
            instance.clearPlaybackPreferences();
            return this;
        }

        /**
         * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
         */
        @Override
        public boolean hasHomePagePreferences() {
            return instance.hasHomePagePreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
         */
        @Override
        public HomePagePreferences getHomePagePreferences() {
            return instance.getHomePagePreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
         */
        public Builder setHomePagePreferences(HomePagePreferences value) {
            copyOnWrite();
            instance.setHomePagePreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
         */
        public Builder setHomePagePreferences(
                HomePagePreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setHomePagePreferences(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
         */
        public Builder mergeHomePagePreferences(HomePagePreferences value) {
            copyOnWrite();
            instance.mergeHomePagePreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.HomePagePreferences home_page_preferences = 4;</code>
         */
        public Builder clearHomePagePreferences() { copyOnWrite();
            instance.clearHomePagePreferences();
            return this;
        }

        /**
         * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
         */
        @Override
        public boolean hasInterfacePreferences() {
            return instance.hasInterfacePreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
         */
        @Override
        public InterfacePreferences getInterfacePreferences() {
            return instance.getInterfacePreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
         */
        public Builder setInterfacePreferences(InterfacePreferences value) {
            copyOnWrite();
            instance.setInterfacePreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
         */
        public Builder setInterfacePreferences(
                InterfacePreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setInterfacePreferences(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
         */
        public Builder mergeInterfacePreferences(InterfacePreferences value) {
            copyOnWrite();
            instance.mergeInterfacePreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.InterfacePreferences interface_preferences = 5;</code>
         */
        public Builder clearInterfacePreferences() { copyOnWrite();
            instance.clearInterfacePreferences();
            return this;
        }

        /**
         * <code>bool auto_check_for_updates = 6;</code>
         * @return The autoCheckForUpdates.
         */
        @Override
        public boolean getAutoCheckForUpdates() {
            return instance.getAutoCheckForUpdates();
        }
        /**
         * <code>bool auto_check_for_updates = 6;</code>
         * @param value The autoCheckForUpdates to set.
         * @return This builder for chaining.
         */
        public Builder setAutoCheckForUpdates(boolean value) {
            copyOnWrite();
            instance.setAutoCheckForUpdates(value);
            return this;
        }
        /**
         * <code>bool auto_check_for_updates = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearAutoCheckForUpdates() {
            copyOnWrite();
            instance.clearAutoCheckForUpdates();
            return this;
        }

        /**
         * <code>string update_url = 7;</code>
         * @return The updateUrl.
         */
        @Override
        public java.lang.String getUpdateUrl() {
            return instance.getUpdateUrl();
        }
        /**
         * <code>string update_url = 7;</code>
         * @return The bytes for updateUrl.
         */
        @Override
        public com.google.protobuf.ByteString
                getUpdateUrlBytes() {
            return instance.getUpdateUrlBytes();
        }
        /**
         * <code>string update_url = 7;</code>
         * @param value The updateUrl to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateUrl(
                String value) {
            copyOnWrite();
            instance.setUpdateUrl(value);
            return this;
        }
        /**
         * <code>string update_url = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearUpdateUrl() {
            copyOnWrite();
            instance.clearUpdateUrl();
            return this;
        }
        /**
         * <code>string update_url = 7;</code>
         * @param value The bytes for updateUrl to set.
         * @return This builder for chaining.
         */
        public Builder setUpdateUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUpdateUrlBytes(value);
            return this;
        }

        /**
         * <code>bool send_crash_reports = 8;</code>
         * @return The sendCrashReports.
         */
        @Override
        public boolean getSendCrashReports() {
            return instance.getSendCrashReports();
        }
        /**
         * <code>bool send_crash_reports = 8;</code>
         * @param value The sendCrashReports to set.
         * @return This builder for chaining.
         */
        public Builder setSendCrashReports(boolean value) {
            copyOnWrite();
            instance.setSendCrashReports(value);
            return this;
        }
        /**
         * <code>bool send_crash_reports = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearSendCrashReports() {
            copyOnWrite();
            instance.clearSendCrashReports();
            return this;
        }

        /**
         * <code>bool debug_logging = 9;</code>
         * @return The debugLogging.
         */
        @Override
        public boolean getDebugLogging() {
            return instance.getDebugLogging();
        }
        /**
         * <code>bool debug_logging = 9;</code>
         * @param value The debugLogging to set.
         * @return This builder for chaining.
         */
        public Builder setDebugLogging(boolean value) {
            copyOnWrite();
            instance.setDebugLogging(value);
            return this;
        }
        /**
         * <code>bool debug_logging = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearDebugLogging() {
            copyOnWrite();
            instance.clearDebugLogging();
            return this;
        }

        /**
         * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
         */
        @Override
        public boolean hasAdvancedPreferences() {
            return instance.hasAdvancedPreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
         */
        @Override
        public AdvancedPreferences getAdvancedPreferences() {
            return instance.getAdvancedPreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
         */
        public Builder setAdvancedPreferences(AdvancedPreferences value) {
            copyOnWrite();
            instance.setAdvancedPreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
         */
        public Builder setAdvancedPreferences(
                AdvancedPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setAdvancedPreferences(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
         */
        public Builder mergeAdvancedPreferences(AdvancedPreferences value) {
            copyOnWrite();
            instance.mergeAdvancedPreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.AdvancedPreferences advanced_preferences = 10;</code>
         */
        public Builder clearAdvancedPreferences() { copyOnWrite();
            instance.clearAdvancedPreferences();
            return this;
        }

        /**
         * <code>bool sign_in_automatically = 11;</code>
         * @return The signInAutomatically.
         */
        @Override
        public boolean getSignInAutomatically() {
            return instance.getSignInAutomatically();
        }
        /**
         * <code>bool sign_in_automatically = 11;</code>
         * @param value The signInAutomatically to set.
         * @return This builder for chaining.
         */
        public Builder setSignInAutomatically(boolean value) {
            copyOnWrite();
            instance.setSignInAutomatically(value);
            return this;
        }
        /**
         * <code>bool sign_in_automatically = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearSignInAutomatically() {
            copyOnWrite();
            instance.clearSignInAutomatically();
            return this;
        }

        /**
         * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
         */
        @Override
        public boolean hasPhotoPreferences() {
            return instance.hasPhotoPreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
         */
        @Override
        public PhotoPreferences getPhotoPreferences() {
            return instance.getPhotoPreferences();
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
         */
        public Builder setPhotoPreferences(PhotoPreferences value) {
            copyOnWrite();
            instance.setPhotoPreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
         */
        public Builder setPhotoPreferences(
                PhotoPreferences.Builder builderForValue) {
            copyOnWrite();
            instance.setPhotoPreferences(builderForValue.build());
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
         */
        public Builder mergePhotoPreferences(PhotoPreferences value) {
            copyOnWrite();
            instance.mergePhotoPreferences(value);
            return this;
        }
        /**
         * <code>.com.github.solridex.wholphin.preferences.PhotoPreferences photo_preferences = 12;</code>
         */
        public Builder clearPhotoPreferences() { copyOnWrite();
            instance.clearPhotoPreferences();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.github.solridex.wholphin.preferences.AppPreferences)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AppPreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "currentServerId_",
                        "currentUserId_",
                        "playbackPreferences_",
                        "homePagePreferences_",
                        "interfacePreferences_",
                        "autoCheckForUpdates_",
                        "updateUrl_",
                        "sendCrashReports_",
                        "debugLogging_",
                        "advancedPreferences_",
                        "signInAutomatically_",
                        "photoPreferences_",
                };
                String info =
                        "\u0000\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
                                + "\u1009\u0000\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u0007\u0007\u0208"
                                + "\b\u0007\t\u0007\n\u1009\u0003\u000b\u0007\f\u1009\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AppPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (AppPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AppPreferences>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }


    // @@protoc_insertion_point(class_scope:com.github.solridex.wholphin.preferences.AppPreferences)
    private static final AppPreferences DEFAULT_INSTANCE;
    static {
        AppPreferences defaultInstance = new AppPreferences();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AppPreferences.class, defaultInstance);
    }

    public static AppPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppPreferences> PARSER;

    public static com.google.protobuf.Parser<AppPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
