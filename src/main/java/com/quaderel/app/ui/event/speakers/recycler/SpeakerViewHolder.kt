package com.quaderel.app.ui.event.speakers.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A speaker row (`item_speaker`): its person view is bound by [SpeakerAdapter]. */
class SpeakerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
