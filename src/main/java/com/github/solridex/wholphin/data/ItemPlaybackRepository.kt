package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.services.StreamChoiceService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ItemPlaybackRepository
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val itemPlaybackDao: ItemPlaybackDao,
        private val playbackLanguageChoiceDao: PlaybackLanguageChoiceDao,
        private val streamChoiceService: StreamChoiceService,
    )
