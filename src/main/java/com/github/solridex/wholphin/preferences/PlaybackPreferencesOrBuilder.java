/*
 * Read-only view of the playback preferences, shared by the message and its builder so settings
 * can be read from either one. Each enum setting comes as a pair of getters: the one ending in
 * Value returns the stored number, and the other returns the enum type. Each nested message
 * setting pairs a has method with its getter.
 */
package com.github.solridex.wholphin.preferences;

/**
 * Implemented by both PlaybackPreferences and its Builder. Unset numbers read as 0, flags as false,
 * enums as their 0 constant and unset messages as their default instance.
 */
public interface PlaybackPreferencesOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getSkipForwardMs();

    long getSkipBackMs();

    long getControllerTimeoutMs();

    int getSeekBarSteps();

    boolean getShowDebugInfo();

    boolean getAutoPlayNext();

    long getAutoPlayNextDelaySeconds();

    long getSkipBackOnResumeSeconds();

    long getMaxBitrate();

    int getSkipIntrosValue();

    SkipSegmentBehavior getSkipIntros();

    int getSkipOutrosValue();

    SkipSegmentBehavior getSkipOutros();

    int getSkipCommercialsValue();

    SkipSegmentBehavior getSkipCommercials();

    int getSkipRecapsValue();

    SkipSegmentBehavior getSkipRecaps();

    int getSkipPreviewsValue();

    SkipSegmentBehavior getSkipPreviews();

    /**
     * Only hasOverrides can tell an unset overrides message apart from one that was set with all
     * default values, because getOverrides returns a message in both cases.
     */
    boolean hasOverrides();

    PlaybackOverrides getOverrides();

    long getPassOutProtectionMs();

    int getGlobalContentScaleValue();

    PrefContentScale getGlobalContentScale();

    int getShowNextUpWhenValue();

    ShowNextUpWhen getShowNextUpWhen();

    boolean getOneClickPause();

    int getPlayerBackendValue();

    PlayerBackend getPlayerBackend();

    boolean hasMpvOptions();

    MpvOptions getMpvOptions();

    boolean getRefreshRateSwitching();

    boolean getResolutionSwitching();
}
