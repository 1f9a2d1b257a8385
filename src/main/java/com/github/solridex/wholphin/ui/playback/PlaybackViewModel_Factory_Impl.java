/*
 * Adapts PlaybackViewModel_Factory to the PlaybackViewModel.Factory interface, so a caller holding
 * that interface can build a view model by passing only a Destination. Both static methods wrap a
 * new adapter in an InstanceFactory, whose get() returns that same adapter every time.
 */
package com.github.solridex.wholphin.ui.playback;

import com.github.solridex.wholphin.ui.nav.Destination;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaybackViewModel_Factory_Impl implements PlaybackViewModel.Factory {
  private final PlaybackViewModel_Factory delegateFactory;

  PlaybackViewModel_Factory_Impl(PlaybackViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaybackViewModel create(Destination destination) {
    // Pure forwarding; all dependency lookup happens in the delegate.
    return delegateFactory.get(destination);
  }

  public static Provider<PlaybackViewModel.Factory> create(PlaybackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaybackViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlaybackViewModel.Factory> createFactoryProvider(PlaybackViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaybackViewModel_Factory_Impl(delegateFactory));
  }
}
