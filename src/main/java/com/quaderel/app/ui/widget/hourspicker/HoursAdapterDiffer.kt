package com.quaderel.app.ui.widget.hourspicker

import androidx.recyclerview.widget.g_2

/** The hour list's differ, under the name the hour picker reads. */
internal val hours.HoursAdapter.differ: g_2 get() = g_2(this)
