package com.quaderel.app.ui.global.search

import app.interactivemap.model.InteractiveMapLocationDomainModel
import app.jalvetec.AudioVisualListAdapter

/* The names under which the search screen fills its lists and reads its results. */

/** Shows these audio-visual rows (FileItem) in the list. */
internal fun AudioVisualListAdapter.setItemList(items: List<app.jalvetec.ContentItem>) = submitList(items)

/** The location's id, as the search screen hands it back. */
internal val InteractiveMapLocationDomainModel.locationId: Int
    get() = id
