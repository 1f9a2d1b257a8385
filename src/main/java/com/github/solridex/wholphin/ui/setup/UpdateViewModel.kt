package com.github.solridex.wholphin.ui.setup

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.UpdateChecker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpdateViewModel
    @Inject
    constructor(
        private val updater: UpdateChecker,
        private val navigationManager: NavigationManager,
    ) : ViewModel()
