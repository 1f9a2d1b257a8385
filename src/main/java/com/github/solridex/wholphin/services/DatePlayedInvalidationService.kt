package com.github.solridex.wholphin.services

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Drops the [DatePlayedService]'s dates of the items whose user data the server reports changed, e.g. played on
 * another device.
 */
@ActivityScoped
class DatePlayedInvalidationService
    @Inject
    constructor(
        @ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val datePlayedService: DatePlayedService,
    ) {
        init {
            (context as LifecycleOwner).lifecycleScope.launch {
                ServerEventListener.changedItems.collect { items -> items.forEach(datePlayedService::invalidate) }
            }
        }
    }
