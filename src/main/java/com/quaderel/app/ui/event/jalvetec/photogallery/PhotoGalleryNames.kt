package com.quaderel.app.ui.event.jalvetec.photogallery

import app.nav.jalvetec.PhotoGalleryAdapter

/** Shows the given photos in the grid (the adapter's list). */
@Suppress("UNCHECKED_CAST")
internal fun PhotoGalleryAdapter.setItems(items: List<*>) = (this as androidx.recyclerview.widget.ListAdapter<Any?, *>).submitList(items)
