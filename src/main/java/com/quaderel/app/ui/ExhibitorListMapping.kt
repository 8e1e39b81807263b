package com.quaderel.app.ui

import android.content.Context
import bravano.Exhibitor
import bravano.ExhibitorListItem

/**
 * The exhibitors as list rows (UIMapper.toExhibitorListItems): VIP ones first; with
 * [isSortByPriority] both groups under a section title.
 */
@Suppress("UNCHECKED_CAST")
fun List<Exhibitor>.mapToUi(context: Context, isSortByPriority: Boolean): List<ExhibitorListItem> =
    UIMapper.toExhibitorListItems(this, context, isSortByPriority) as List<ExhibitorListItem>

/** [mapToUi] under the name the exhibitors screen's list mapper calls. */
fun List<Exhibitor>.toExhibitorListItems(context: Context, isSortByPriority: Boolean): List<ExhibitorListItem> =
    mapToUi(context, isSortByPriority)
