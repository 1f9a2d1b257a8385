package com.github.solridex.wholphin.preferences;

public final class PlaybackPreferences extends
        com.google.protobuf.GeneratedMessageLite<
                PlaybackPreferences, PlaybackPreferences.Builder> implements
        PlaybackPreferencesOrBuilder {
    private int bitField0_;

    private PlaybackPreferences() {
    }

    @Override
    public int getSkipIntrosValue() {
        return skipIntros_;
    }

    @Override
    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    public SkipSegmentBehavior getSkipIntros() {
        SkipSegmentBehavior result = SkipSegmentBehavior.forNumber(skipIntros_);
        return result == null ? SkipSegmentBehavior.UNRECOGNIZED : result;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipIntrosValue(int value) {
        skipIntros_ = value;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipIntros(SkipSegmentBehavior value) {
        skipIntros_ = value.getNumber();
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void clearSkipIntros() {
        skipIntros_ = 0;
    }

    @Override
    public int getSkipOutrosValue() {
        return skipOutros_;
    }

    @Override
    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    public SkipSegmentBehavior getSkipOutros() {
        SkipSegmentBehavior result = SkipSegmentBehavior.forNumber(skipOutros_);
        return result == null ? SkipSegmentBehavior.UNRECOGNIZED : result;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipOutrosValue(int value) {
        skipOutros_ = value;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipOutros(SkipSegmentBehavior value) {
        skipOutros_ = value.getNumber();
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void clearSkipOutros() {
        skipOutros_ = 0;
    }

    @Override
    public int getSkipCommercialsValue() {
        return skipCommercials_;
    }

    @Override
    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    public SkipSegmentBehavior getSkipCommercials() {
        SkipSegmentBehavior result = SkipSegmentBehavior.forNumber(skipCommercials_);
        return result == null ? SkipSegmentBehavior.UNRECOGNIZED : result;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipCommercialsValue(int value) {
        skipCommercials_ = value;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipCommercials(SkipSegmentBehavior value) {
        skipCommercials_ = value.getNumber();
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void clearSkipCommercials() {
        skipCommercials_ = 0;
    }

    @Override
    public int getSkipRecapsValue() {
        return skipRecaps_;
    }

    @Override
    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    public SkipSegmentBehavior getSkipRecaps() {
        SkipSegmentBehavior result = SkipSegmentBehavior.forNumber(skipRecaps_);
        return result == null ? SkipSegmentBehavior.UNRECOGNIZED : result;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipRecapsValue(int value) {
        skipRecaps_ = value;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipRecaps(SkipSegmentBehavior value) {
        skipRecaps_ = value.getNumber();
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void clearSkipRecaps() {
        skipRecaps_ = 0;
    }

    @Override
    public int getSkipPreviewsValue() {
        return skipPreviews_;
    }

    @Override
    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    public SkipSegmentBehavior getSkipPreviews() {
        SkipSegmentBehavior result = SkipSegmentBehavior.forNumber(skipPreviews_);
        return result == null ? SkipSegmentBehavior.UNRECOGNIZED : result;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipPreviewsValue(int value) {
        skipPreviews_ = value;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setSkipPreviews(SkipSegmentBehavior value) {
        skipPreviews_ = value.getNumber();
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void clearSkipPreviews() {
        skipPreviews_ = 0;
    }

    public static final int OVERRIDES_FIELD_NUMBER = 15;
    private PlaybackOverrides overrides_;

    @Override
    public boolean hasOverrides() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public PlaybackOverrides getOverrides() {
        return overrides_ == null ? PlaybackOverrides.getDefaultInstance() : overrides_;
    }

    private void setOverrides(PlaybackOverrides value) {
        value.getClass();
        overrides_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeOverrides(PlaybackOverrides value) {
        value.getClass();
        if (overrides_ == null
                || overrides_ == PlaybackOverrides.getDefaultInstance()) {
            overrides_ = value;
        } else {
            overrides_ =
                    PlaybackOverrides.newBuilder(overrides_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 0x00000001;
    }

    private void clearOverrides() {
        overrides_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PASS_OUT_PROTECTION_MS_FIELD_NUMBER = 16;
    private long passOutProtectionMs_;

    @Override
    public long getPassOutProtectionMs() {
        return passOutProtectionMs_;
    }

    private void setPassOutProtectionMs(long value) {

        passOutProtectionMs_ = value;
    }

    private void clearPassOutProtectionMs() {

        passOutProtectionMs_ = 0L;
    }

    public static final int GLOBAL_CONTENT_SCALE_FIELD_NUMBER = 17;
    private int globalContentScale_;

    @Override
    public int getGlobalContentScaleValue() {
        return globalContentScale_;
    }

    @Override
    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    public PrefContentScale getGlobalContentScale() {
        PrefContentScale result = PrefContentScale.forNumber(globalContentScale_);
        return result == null ? PrefContentScale.UNRECOGNIZED : result;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setGlobalContentScaleValue(int value) {
        globalContentScale_ = value;
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void setGlobalContentScale(PrefContentScale value) {
        globalContentScale_ = value.getNumber();
    }

    @SuppressWarnings("ProtoEnumNestsClass.EnumContainingNestContainingOuterClass")
    private void clearGlobalContentScale() {
        globalContentScale_ = 0;
    }

    @Override
    public int getShowNextUpWhenValue() {
        return showNextUpWhen_;
    }

    @Override
    public ShowNextUpWhen getShowNextUpWhen() {
        ShowNextUpWhen result = ShowNextUpWhen.forNumber(showNextUpWhen_);
        return result == null ? ShowNextUpWhen.UNRECOGNIZED : result;
    }

    private void setShowNextUpWhenValue(int value) {
        showNextUpWhen_ = value;
    }

    private void setShowNextUpWhen(ShowNextUpWhen value) {
        showNextUpWhen_ = value.getNumber();
    }

    private void clearShowNextUpWhen() {
        showNextUpWhen_ = 0;
    }

    @Override
    public boolean getOneClickPause() {
        return oneClickPause_;
    }

    private void setOneClickPause(boolean value) {
        oneClickPause_ = value;
    }

    private void clearOneClickPause() {
        oneClickPause_ = false;
    }

    @Override
    public int getPlayerBackendValue() {
        return playerBackend_;
    }

    @Override
    public PlayerBackend getPlayerBackend() {
        PlayerBackend result = PlayerBackend.forNumber(playerBackend_);
        return result == null ? PlayerBackend.UNRECOGNIZED : result;
    }

    private void setPlayerBackendValue(int value) {
        playerBackend_ = value;
    }

    private void setPlayerBackend(PlayerBackend value) {
        playerBackend_ = value.getNumber();
    }

    private void clearPlayerBackend() {
        playerBackend_ = 0;
    }

    @Override
    public boolean hasMpvOptions() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public MpvOptions getMpvOptions() {
        return mpvOptions_ == null ? MpvOptions.getDefaultInstance() : mpvOptions_;
    }

    private void setMpvOptions(MpvOptions value) {
        value.getClass();
        mpvOptions_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeMpvOptions(MpvOptions value) {
        value.getClass();
        if (mpvOptions_ == null
                || mpvOptions_ == MpvOptions.getDefaultInstance()) {
            mpvOptions_ = value;
        } else {
            mpvOptions_ =
                    MpvOptions.newBuilder(mpvOptions_).mergeFrom(value).buildPartial();
        }
        bitField0_ |= 0x00000002;
    }

    private void clearMpvOptions() {
        mpvOptions_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    public boolean getRefreshRateSwitching() {
        return refreshRateSwitching_;
    }

    private void setRefreshRateSwitching(boolean value) {
        refreshRateSwitching_ = value;
    }

    private void clearRefreshRateSwitching() {
        refreshRateSwitching_ = false;
    }

    @Override
    public boolean getResolutionSwitching() {
        return resolutionSwitching_;
    }

    private void setResolutionSwitching(boolean value) {
        resolutionSwitching_ = value;
    }

    private void clearResolutionSwitching() {
        resolutionSwitching_ = false;
    }

    public static final int SKIP_FORWARD_MS_FIELD_NUMBER = 1;
    private long skipForwardMs_;

    @Override
    public long getSkipForwardMs() {
        return skipForwardMs_;
    }

    private void setSkipForwardMs(long value) {

        skipForwardMs_ = value;
    }

    private void clearSkipForwardMs() {

        skipForwardMs_ = 0L;
    }

    public static final int SKIP_BACK_MS_FIELD_NUMBER = 2;
    private long skipBackMs_;

    @Override
    public long getSkipBackMs() {
        return skipBackMs_;
    }

    private void setSkipBackMs(long value) {

        skipBackMs_ = value;
    }

    private void clearSkipBackMs() {

        skipBackMs_ = 0L;
    }

    public static final int CONTROLLER_TIMEOUT_MS_FIELD_NUMBER = 3;
    private long controllerTimeoutMs_;

    @Override
    public long getControllerTimeoutMs() {
        return controllerTimeoutMs_;
    }

    private void setControllerTimeoutMs(long value) {

        controllerTimeoutMs_ = value;
    }

    private void clearControllerTimeoutMs() {

        controllerTimeoutMs_ = 0L;
    }

    public static final int SEEK_BAR_STEPS_FIELD_NUMBER = 4;
    private int seekBarSteps_;

    @Override
    public int getSeekBarSteps() {
        return seekBarSteps_;
    }

    private void setSeekBarSteps(int value) {

        seekBarSteps_ = value;
    }

    private void clearSeekBarSteps() {

        seekBarSteps_ = 0;
    }

    public static final int SHOW_DEBUG_INFO_FIELD_NUMBER = 5;
    private boolean showDebugInfo_;

    @Override
    public boolean getShowDebugInfo() {
        return showDebugInfo_;
    }

    private void setShowDebugInfo(boolean value) {

        showDebugInfo_ = value;
    }

    private void clearShowDebugInfo() {

        showDebugInfo_ = false;
    }

    public static final int AUTO_PLAY_NEXT_FIELD_NUMBER = 6;
    private boolean autoPlayNext_;

    @Override
    public boolean getAutoPlayNext() {
        return autoPlayNext_;
    }

    private void setAutoPlayNext(boolean value) {

        autoPlayNext_ = value;
    }

    private void clearAutoPlayNext() {

        autoPlayNext_ = false;
    }

    public static final int AUTO_PLAY_NEXT_DELAY_SECONDS_FIELD_NUMBER = 7;
    private long autoPlayNextDelaySeconds_;

    @Override
    public long getAutoPlayNextDelaySeconds() {
        return autoPlayNextDelaySeconds_;
    }

    private void setAutoPlayNextDelaySeconds(long value) {

        autoPlayNextDelaySeconds_ = value;
    }

    private void clearAutoPlayNextDelaySeconds() {

        autoPlayNextDelaySeconds_ = 0L;
    }

    public static final int SKIP_BACK_ON_RESUME_SECONDS_FIELD_NUMBER = 8;
    private long skipBackOnResumeSeconds_;

    @Override
    public long getSkipBackOnResumeSeconds() {
        return skipBackOnResumeSeconds_;
    }

    private void setSkipBackOnResumeSeconds(long value) {

        skipBackOnResumeSeconds_ = value;
    }

    private void clearSkipBackOnResumeSeconds() {

        skipBackOnResumeSeconds_ = 0L;
    }

    public static final int MAX_BITRATE_FIELD_NUMBER = 9;
    private long maxBitrate_;

    @Override
    public long getMaxBitrate() {
        return maxBitrate_;
    }

    private void setMaxBitrate(long value) {

        maxBitrate_ = value;
    }

    private void clearMaxBitrate() {

        maxBitrate_ = 0L;
    }

    public static final int SKIP_INTROS_FIELD_NUMBER = 10;
    private int skipIntros_;

    public static final int SKIP_OUTROS_FIELD_NUMBER = 11;
    private int skipOutros_;

    public static final int SKIP_COMMERCIALS_FIELD_NUMBER = 12;
    private int skipCommercials_;

    public static final int SKIP_RECAPS_FIELD_NUMBER = 13;
    private int skipRecaps_;

    public static final int SKIP_PREVIEWS_FIELD_NUMBER = 14;
    private int skipPreviews_;

    public static PlaybackPreferences parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PlaybackPreferences parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlaybackPreferences parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PlaybackPreferences parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlaybackPreferences parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PlaybackPreferences parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PlaybackPreferences parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PlaybackPreferences parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PlaybackPreferences parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PlaybackPreferences parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PlaybackPreferences parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PlaybackPreferences parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PlaybackPreferences prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PlaybackPreferences, Builder> implements
            PlaybackPreferencesOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getSkipForwardMs() {
            return instance.getSkipForwardMs();
        }

        public Builder setSkipForwardMs(long value) {
            copyOnWrite();
            instance.setSkipForwardMs(value);
            return this;
        }

        public Builder clearSkipForwardMs() {
            copyOnWrite();
            instance.clearSkipForwardMs();
            return this;
        }


        @Override
        public long getSkipBackMs() {
            return instance.getSkipBackMs();
        }

        public Builder setSkipBackMs(long value) {
            copyOnWrite();
            instance.setSkipBackMs(value);
            return this;
        }

        public Builder clearSkipBackMs() {
            copyOnWrite();
            instance.clearSkipBackMs();
            return this;
        }


        @Override
        public long getControllerTimeoutMs() {
            return instance.getControllerTimeoutMs();
        }

        public Builder setControllerTimeoutMs(long value) {
            copyOnWrite();
            instance.setControllerTimeoutMs(value);
            return this;
        }

        public Builder clearControllerTimeoutMs() {
            copyOnWrite();
            instance.clearControllerTimeoutMs();
            return this;
        }


        @Override
        public int getSeekBarSteps() {
            return instance.getSeekBarSteps();
        }

        public Builder setSeekBarSteps(int value) {
            copyOnWrite();
            instance.setSeekBarSteps(value);
            return this;
        }

        public Builder clearSeekBarSteps() {
            copyOnWrite();
            instance.clearSeekBarSteps();
            return this;
        }


        @Override
        public boolean getShowDebugInfo() {
            return instance.getShowDebugInfo();
        }

        public Builder setShowDebugInfo(boolean value) {
            copyOnWrite();
            instance.setShowDebugInfo(value);
            return this;
        }

        public Builder clearShowDebugInfo() {
            copyOnWrite();
            instance.clearShowDebugInfo();
            return this;
        }


        @Override
        public boolean getAutoPlayNext() {
            return instance.getAutoPlayNext();
        }

        public Builder setAutoPlayNext(boolean value) {
            copyOnWrite();
            instance.setAutoPlayNext(value);
            return this;
        }

        public Builder clearAutoPlayNext() {
            copyOnWrite();
            instance.clearAutoPlayNext();
            return this;
        }


        @Override
        public long getAutoPlayNextDelaySeconds() {
            return instance.getAutoPlayNextDelaySeconds();
        }

        public Builder setAutoPlayNextDelaySeconds(long value) {
            copyOnWrite();
            instance.setAutoPlayNextDelaySeconds(value);
            return this;
        }

        public Builder clearAutoPlayNextDelaySeconds() {
            copyOnWrite();
            instance.clearAutoPlayNextDelaySeconds();
            return this;
        }


        @Override
        public long getSkipBackOnResumeSeconds() {
            return instance.getSkipBackOnResumeSeconds();
        }

        public Builder setSkipBackOnResumeSeconds(long value) {
            copyOnWrite();
            instance.setSkipBackOnResumeSeconds(value);
            return this;
        }

        public Builder clearSkipBackOnResumeSeconds() {
            copyOnWrite();
            instance.clearSkipBackOnResumeSeconds();
            return this;
        }


        @Override
        public long getMaxBitrate() {
            return instance.getMaxBitrate();
        }

        public Builder setMaxBitrate(long value) {
            copyOnWrite();
            instance.setMaxBitrate(value);
            return this;
        }

        public Builder clearMaxBitrate() {
            copyOnWrite();
            instance.clearMaxBitrate();
            return this;
        }


        @Override
        public int getSkipIntrosValue() {
            return instance.getSkipIntrosValue();
        }

        public Builder setSkipIntrosValue(int value) {
            copyOnWrite();
            instance.setSkipIntrosValue(value);
            return this;
        }

        @Override
        public SkipSegmentBehavior getSkipIntros() {
            return instance.getSkipIntros();
        }

        public Builder setSkipIntros(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipIntros(value);
            return this;
        }

        public Builder clearSkipIntros() {
            copyOnWrite();
            instance.clearSkipIntros();
            return this;
        }


        @Override
        public int getSkipOutrosValue() {
            return instance.getSkipOutrosValue();
        }

        public Builder setSkipOutrosValue(int value) {
            copyOnWrite();
            instance.setSkipOutrosValue(value);
            return this;
        }

        @Override
        public SkipSegmentBehavior getSkipOutros() {
            return instance.getSkipOutros();
        }

        public Builder setSkipOutros(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipOutros(value);
            return this;
        }

        public Builder clearSkipOutros() {
            copyOnWrite();
            instance.clearSkipOutros();
            return this;
        }


        @Override
        public int getSkipCommercialsValue() {
            return instance.getSkipCommercialsValue();
        }

        public Builder setSkipCommercialsValue(int value) {
            copyOnWrite();
            instance.setSkipCommercialsValue(value);
            return this;
        }

        @Override
        public SkipSegmentBehavior getSkipCommercials() {
            return instance.getSkipCommercials();
        }

        public Builder setSkipCommercials(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipCommercials(value);
            return this;
        }

        public Builder clearSkipCommercials() {
            copyOnWrite();
            instance.clearSkipCommercials();
            return this;
        }


        @Override
        public int getSkipRecapsValue() {
            return instance.getSkipRecapsValue();
        }

        public Builder setSkipRecapsValue(int value) {
            copyOnWrite();
            instance.setSkipRecapsValue(value);
            return this;
        }

        @Override
        public SkipSegmentBehavior getSkipRecaps() {
            return instance.getSkipRecaps();
        }

        public Builder setSkipRecaps(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipRecaps(value);
            return this;
        }

        public Builder clearSkipRecaps() {
            copyOnWrite();
            instance.clearSkipRecaps();
            return this;
        }


        @Override
        public int getSkipPreviewsValue() {
            return instance.getSkipPreviewsValue();
        }

        public Builder setSkipPreviewsValue(int value) {
            copyOnWrite();
            instance.setSkipPreviewsValue(value);
            return this;
        }

        @Override
        public SkipSegmentBehavior getSkipPreviews() {
            return instance.getSkipPreviews();
        }

        public Builder setSkipPreviews(SkipSegmentBehavior value) {
            copyOnWrite();
            instance.setSkipPreviews(value);
            return this;
        }

        public Builder clearSkipPreviews() {
            copyOnWrite();
            instance.clearSkipPreviews();
            return this;
        }


        @Override
        public boolean hasOverrides() {
            return instance.hasOverrides();
        }

        @Override
        public PlaybackOverrides getOverrides() {
            return instance.getOverrides();
        }

        public Builder setOverrides(PlaybackOverrides value) {
            copyOnWrite();
            instance.setOverrides(value);
            return this;
        }

        public Builder setOverrides(
                PlaybackOverrides.Builder builderForValue) {
            copyOnWrite();
            instance.setOverrides(builderForValue.build());
            return this;
        }

        public Builder mergeOverrides(PlaybackOverrides value) {
            copyOnWrite();
            instance.mergeOverrides(value);
            return this;
        }

        public Builder clearOverrides() {
            copyOnWrite();
            instance.clearOverrides();
            return this;
        }


        @Override
        public long getPassOutProtectionMs() {
            return instance.getPassOutProtectionMs();
        }

        public Builder setPassOutProtectionMs(long value) {
            copyOnWrite();
            instance.setPassOutProtectionMs(value);
            return this;
        }

        public Builder clearPassOutProtectionMs() {
            copyOnWrite();
            instance.clearPassOutProtectionMs();
            return this;
        }


        @Override
        public int getGlobalContentScaleValue() {
            return instance.getGlobalContentScaleValue();
        }

        public Builder setGlobalContentScaleValue(int value) {
            copyOnWrite();
            instance.setGlobalContentScaleValue(value);
            return this;
        }

        @Override
        public PrefContentScale getGlobalContentScale() {
            return instance.getGlobalContentScale();
        }

        public Builder setGlobalContentScale(PrefContentScale value) {
            copyOnWrite();
            instance.setGlobalContentScale(value);
            return this;
        }

        public Builder clearGlobalContentScale() {
            copyOnWrite();
            instance.clearGlobalContentScale();
            return this;
        }


        @Override
        public int getShowNextUpWhenValue() {
            return instance.getShowNextUpWhenValue();
        }

        public Builder setShowNextUpWhenValue(int value) {
            copyOnWrite();
            instance.setShowNextUpWhenValue(value);
            return this;
        }

        @Override
        public ShowNextUpWhen getShowNextUpWhen() {
            return instance.getShowNextUpWhen();
        }

        public Builder setShowNextUpWhen(ShowNextUpWhen value) {
            copyOnWrite();
            instance.setShowNextUpWhen(value);
            return this;
        }

        public Builder clearShowNextUpWhen() {
            copyOnWrite();
            instance.clearShowNextUpWhen();
            return this;
        }


        @Override
        public boolean getOneClickPause() {
            return instance.getOneClickPause();
        }

        public Builder setOneClickPause(boolean value) {
            copyOnWrite();
            instance.setOneClickPause(value);
            return this;
        }

        public Builder clearOneClickPause() {
            copyOnWrite();
            instance.clearOneClickPause();
            return this;
        }


        @Override
        public int getPlayerBackendValue() {
            return instance.getPlayerBackendValue();
        }

        public Builder setPlayerBackendValue(int value) {
            copyOnWrite();
            instance.setPlayerBackendValue(value);
            return this;
        }

        @Override
        public PlayerBackend getPlayerBackend() {
            return instance.getPlayerBackend();
        }

        public Builder setPlayerBackend(PlayerBackend value) {
            copyOnWrite();
            instance.setPlayerBackend(value);
            return this;
        }

        public Builder clearPlayerBackend() {
            copyOnWrite();
            instance.clearPlayerBackend();
            return this;
        }


        @Override
        public boolean hasMpvOptions() {
            return instance.hasMpvOptions();
        }

        @Override
        public MpvOptions getMpvOptions() {
            return instance.getMpvOptions();
        }

        public Builder setMpvOptions(MpvOptions value) {
            copyOnWrite();
            instance.setMpvOptions(value);
            return this;
        }

        public Builder setMpvOptions(
                MpvOptions.Builder builderForValue) {
            copyOnWrite();
            instance.setMpvOptions(builderForValue.build());
            return this;
        }

        public Builder mergeMpvOptions(MpvOptions value) {
            copyOnWrite();
            instance.mergeMpvOptions(value);
            return this;
        }

        public Builder clearMpvOptions() {
            copyOnWrite();
            instance.clearMpvOptions();
            return this;
        }


        @Override
        public boolean getRefreshRateSwitching() {
            return instance.getRefreshRateSwitching();
        }

        public Builder setRefreshRateSwitching(boolean value) {
            copyOnWrite();
            instance.setRefreshRateSwitching(value);
            return this;
        }

        public Builder clearRefreshRateSwitching() {
            copyOnWrite();
            instance.clearRefreshRateSwitching();
            return this;
        }


        @Override
        public boolean getResolutionSwitching() {
            return instance.getResolutionSwitching();
        }

        public Builder setResolutionSwitching(boolean value) {
            copyOnWrite();
            instance.setResolutionSwitching(value);
            return this;
        }

        public Builder clearResolutionSwitching() {
            copyOnWrite();
            instance.clearResolutionSwitching();
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlaybackPreferences();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "skipForwardMs_",
                        "skipBackMs_",
                        "controllerTimeoutMs_",
                        "seekBarSteps_",
                        "showDebugInfo_",
                        "autoPlayNext_",
                        "autoPlayNextDelaySeconds_",
                        "skipBackOnResumeSeconds_",
                        "maxBitrate_",
                        "skipIntros_",
                        "skipOutros_",
                        "skipCommercials_",
                        "skipRecaps_",
                        "skipPreviews_",
                        "overrides_",
                        "passOutProtectionMs_",
                        "globalContentScale_",
                        "showNextUpWhen_",
                        "oneClickPause_",
                        "playerBackend_",
                        "mpvOptions_",
                        "refreshRateSwitching_",
                        "resolutionSwitching_",
                };
                // Encoded schema of the message's fields, read by the protobuf runtime
                String info =
                        "\u0000\u0017\u0000\u0001\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u0002\u0002" +
                                "\u0002\u0003\u0002\u0004\u0004\u0005\u0007\u0006\u0007\u0007\u0002\b\u0002\t" +
                                "\u0002\n\f\u000b\f\f\f\r\f\u000e\f\u000f\u1009\u0000\u0010\u0002" +
                                "\u0011\f\u0012\f\u0013\u0007\u0014\f\u0015\u1009\u0001\u0016\u0007" +
                                "\u0017\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<PlaybackPreferences> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PlaybackPreferences>(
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
            default: {
                throw null;
            }
        }
    }


    private static final PlaybackPreferences DEFAULT_INSTANCE;

    static {
        PlaybackPreferences defaultInstance = new PlaybackPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                PlaybackPreferences.class, defaultInstance);
    }

    public static PlaybackPreferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PlaybackPreferences> PARSER;

    public static com.google.protobuf.Parser<PlaybackPreferences> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int SHOW_NEXT_UP_WHEN_FIELD_NUMBER = 18;
    private int showNextUpWhen_;

    public static final int ONE_CLICK_PAUSE_FIELD_NUMBER = 19;
    private boolean oneClickPause_;

    public static final int PLAYER_BACKEND_FIELD_NUMBER = 20;
    private int playerBackend_;

    public static final int MPV_OPTIONS_FIELD_NUMBER = 21;
    private MpvOptions mpvOptions_;

    public static final int REFRESH_RATE_SWITCHING_FIELD_NUMBER = 22;
    private boolean refreshRateSwitching_;

    public static final int RESOLUTION_SWITCHING_FIELD_NUMBER = 23;
    private boolean resolutionSwitching_;

}
