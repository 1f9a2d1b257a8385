/*
 * Adapts ItemGridViewModel.Factory to ItemGridViewModel_Factory: create hands the destination
 * unchanged to the delegate's get. Each static method wraps a new adapter in an InstanceFactory,
 * whose get returns that one adapter on every call.
 */
package com.github.solridex.wholphin.ui.components;

import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemGridViewModel_Factory_Impl implements ItemGridViewModel.Factory {
  // Every create call shares this delegate.
  private final ItemGridViewModel_Factory delegateFactory;

  ItemGridViewModel_Factory_Impl(ItemGridViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ItemGridViewModel create(Destination.ItemGrid destination) {
    return delegateFactory.get(destination);
  }

  // Returns a javax.inject.Provider; createFactoryProvider below does the same work but returns a
  // dagger.internal.Provider.
  public static Provider<ItemGridViewModel.Factory> create(
      ItemGridViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ItemGridViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ItemGridViewModel.Factory> createFactoryProvider(
      ItemGridViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ItemGridViewModel_Factory_Impl(delegateFactory));
  }
}
