/*
 * Adapts GenreViewModel.Factory to GenreViewModel_Factory: create passes the item id and the
 * item-kind list, unchanged and in the same order, to the delegate's get. Each static method wraps
 * a new adapter in an InstanceFactory, whose get returns that one adapter on every call.
 */
package com.github.solridex.wholphin.ui.components;

import dagger.internal.InstanceFactory;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import org.jellyfin.sdk.model.api.BaseItemKind;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GenreViewModel_Factory_Impl implements GenreViewModel.Factory {
  private final GenreViewModel_Factory delegateFactory;

  GenreViewModel_Factory_Impl(GenreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GenreViewModel create(UUID itemId, List<? extends BaseItemKind> includeItemTypes) {
    return delegateFactory.get(itemId, includeItemTypes);
  }

  // Returns a javax.inject.Provider; createFactoryProvider below does the same work but returns a
  // dagger.internal.Provider.
  public static Provider<GenreViewModel.Factory> create(GenreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GenreViewModel.Factory> createFactoryProvider(
      GenreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GenreViewModel_Factory_Impl(delegateFactory));
  }
}
