/*
 * Gives the Dagger graph the ClientInfo that AppModule.clientInfo builds from a Context. get
 * resolves the context provider on each call, and the static clientInfo serves callers that
 * already hold a Context.
 */
package com.github.solridex.wholphin.services.hilt;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jellyfin.sdk.model.ClientInfo;

public final class AppModule_ClientInfoFactory implements Factory<ClientInfo> {
  private final Provider<Context> contextProvider;

  private AppModule_ClientInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientInfo get() {
    return clientInfo(contextProvider.get());
  }

  public static AppModule_ClientInfoFactory create(Provider<Context> contextProvider) {
    return new AppModule_ClientInfoFactory(contextProvider);
  }

  public static ClientInfo clientInfo(Context context) {
    // A null result throws here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.clientInfo(context));
  }
}
