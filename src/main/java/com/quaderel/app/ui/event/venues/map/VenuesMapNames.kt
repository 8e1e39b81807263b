package com.quaderel.app.ui.event.venues.map

import androidx.recyclerview.widget.RecyclerView

// RecyclerView's members under the shrunk names the venues map calls.

/** scrollToPosition. */
fun RecyclerView.d0(position: Int) = scrollToPosition(position)

/** addItemDecoration. */
fun RecyclerView.f(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
