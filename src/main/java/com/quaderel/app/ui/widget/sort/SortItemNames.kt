package com.quaderel.app.ui.widget.sort

import com.quaderel.app.model.sort.SortItem

/** Whether the item is the current sort (the dialog ticks it). */
internal val SortItem.checked: Boolean get() = isChecked
