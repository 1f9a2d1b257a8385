/*
 * Assisted factory type through which Hilt's worker integration creates TvProviderWorker
 * instances.
 */
package com.github.solridex.wholphin.services.tvprovider;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TvProviderWorker_AssistedFactory extends WorkerAssistedFactory<TvProviderWorker> {
}
