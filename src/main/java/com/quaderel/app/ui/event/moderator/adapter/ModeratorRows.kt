package com.quaderel.app.ui.event.moderator.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The host of the moderator list's rows (the moderator screen, which opens an exhibitor's page). */
typealias HostCallbacks = listcallbacks.ListItemCallbacks

/** A moderated speaker's row (`item_moderator_speaker`). */
class ModeratorSpeakerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
