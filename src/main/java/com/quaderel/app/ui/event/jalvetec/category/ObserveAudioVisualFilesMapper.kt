package com.quaderel.app.ui.event.jalvetec.category

import com.quaderel.app.ui.UIMapper

/**
 * Delegates the whole mapping to UIMapper, so changes to list rows belong there.
 */
object ObserveAudioVisualFilesMapper : (List<AudioVisualFile>) -> List<ListItem> by UIMapper::toAudioVisualListItems
