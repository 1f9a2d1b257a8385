/*
 * Adapts SlideshowViewModel_Factory to the SlideshowViewModel.Factory interface.
 * create(Destination.Slideshow) forwards the destination to the delegate's get, which builds a new
 * view model. Both static methods wrap a new adapter in an InstanceFactory, which returns that
 * same adapter on every get. They differ only in the provider interface they return: javax.inject
 * or dagger.internal.
 */
package com.github.solridex.wholphin.ui.slideshow;

import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SlideshowViewModel_Factory_Impl implements SlideshowViewModel.Factory {
  private final SlideshowViewModel_Factory delegateFactory;

  SlideshowViewModel_Factory_Impl(SlideshowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SlideshowViewModel create(Destination.Slideshow slideshow) {
    return delegateFactory.get(slideshow);
  }

  public static Provider<SlideshowViewModel.Factory> create(
      SlideshowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SlideshowViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SlideshowViewModel.Factory> createFactoryProvider(
      SlideshowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SlideshowViewModel_Factory_Impl(delegateFactory));
  }
}
