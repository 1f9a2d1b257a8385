/*
 * Assisted-factory contract for SuggestionsWorker, inheriting create(Context, WorkerParameters)
 * from WorkerAssistedFactory.
 */
package com.github.solridex.wholphin.services;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SuggestionsWorker_AssistedFactory extends WorkerAssistedFactory<SuggestionsWorker> {
}
