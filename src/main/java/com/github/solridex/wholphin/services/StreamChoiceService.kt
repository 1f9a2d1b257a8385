package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao
import com.github.solridex.wholphin.data.ServerRepository
import javax.inject.Inject

class StreamChoiceService
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val playbackLanguageChoiceDao: PlaybackLanguageChoiceDao,
    )
