package com.github.solridex.wholphin.ui.data

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.PlaylistCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddPlaylistViewModel
    @Inject
    constructor(
        private val context: Context,
        private val playlistCreator: PlaylistCreator,
    ) : ViewModel()
