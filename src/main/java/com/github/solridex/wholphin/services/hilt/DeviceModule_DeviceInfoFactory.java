/*
 * Supplies the Jellyfin SDK's DeviceInfo by taking a Context from its provider and passing it to
 * DeviceModule.INSTANCE.deviceInfo, throwing a NullPointerException if the module returns null.
 */
package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jellyfin.sdk.model.DeviceInfo;

public final class DeviceModule_DeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Context> contextProvider;

  private DeviceModule_DeviceInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    // The Context is fetched at call time and no DeviceInfo is cached here, so each get() calls
    // the module again.
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.deviceInfo(contextProvider.get()));
  }

  public static DeviceModule_DeviceInfoFactory create(Provider<Context> contextProvider) {
    return new DeviceModule_DeviceInfoFactory(contextProvider);
  }

  /**
   * For a caller that already holds a Context; it skips the provider but keeps the same null
   * check.
   */
  public static DeviceInfo deviceInfo(Context context) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.deviceInfo(context));
  }
}
