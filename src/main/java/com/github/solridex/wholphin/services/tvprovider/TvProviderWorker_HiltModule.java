package com.github.solridex.wholphin.services.tvprovider;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the worker assisted factories into the map.
 */
@dagger.Module
public interface TvProviderWorker_HiltModule {
  /**
   * The string key must equal TvProviderWorker's fully qualified class name. If the worker is
   * renamed or moved without updating it, no factory is found for that worker.
   */
  @Binds
  @IntoMap
  @StringKey("com.github.solridex.wholphin.services.tvprovider.TvProviderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TvProviderWorker_AssistedFactory builder);
}
