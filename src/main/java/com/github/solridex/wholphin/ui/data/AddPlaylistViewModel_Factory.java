/*
 * Creates AddPlaylistViewModel objects for Dagger from a Context provider and a PlaylistCreator
 * provider. create() stores the providers, and get() resolves both and hands them to newInstance,
 * which runs the constructor.
 */
package com.github.solridex.wholphin.ui.data;

import android.content.Context;

import com.github.solridex.wholphin.services.PlaylistCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddPlaylistViewModel_Factory implements Factory<AddPlaylistViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistCreator> playlistCreatorProvider;

  private AddPlaylistViewModel_Factory(Provider<Context> contextProvider,
      Provider<PlaylistCreator> playlistCreatorProvider) {
    this.contextProvider = contextProvider;
    this.playlistCreatorProvider = playlistCreatorProvider;
  }

  @Override
  public AddPlaylistViewModel get() {
    // Context is resolved before PlaylistCreator, matching the constructor's parameter order, and
    // both are fetched again on each call.
    return newInstance(contextProvider.get(), playlistCreatorProvider.get());
  }

  public static AddPlaylistViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistCreator> playlistCreatorProvider) {
    return new AddPlaylistViewModel_Factory(contextProvider, playlistCreatorProvider);
  }

  // Calls the constructor directly without providers, for use when both arguments are already at
  // hand.
  public static AddPlaylistViewModel newInstance(Context context,
      PlaylistCreator playlistCreator) {
    return new AddPlaylistViewModel(context, playlistCreator);
  }
}
