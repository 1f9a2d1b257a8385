package com.github.solridex.wholphin.preferences;

/**
 * Implemented by both AdvancedPreferences and its Builder. Unset fields read as 0.
 */
public interface AdvancedPreferencesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 image_disk_cache_size_bytes = 1;</code>
   * @return The imageDiskCacheSizeBytes.
   */
  long getImageDiskCacheSizeBytes();
}
