/*
 * Registers the SuggestionsWorker assisted factory in a map of WorkerAssistedFactory entries keyed
 * by the worker's fully qualified class name, so looking up that string in the map returns this
 * factory.
 */
package com.github.solridex.wholphin.services;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SuggestionsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.github.solridex.wholphin.services.SuggestionsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SuggestionsWorker_AssistedFactory factory);
}
