/*
 * Turns a list of audio-visual domain models into list items by delegating its invoke to
 * UIMapper.toAudioVisualListItems.
 */
package com.quaderel.app.ui.event.jalvetec.category

import app.jalvetec.ContentItem as ListItem
import com.quaderel.app.ui.UIMapper
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel as AudioVisualFile

object ObserveAudioVisualFilesMapper : (List<AudioVisualFile>) -> List<ListItem> by UIMapper::toAudioVisualListItems
