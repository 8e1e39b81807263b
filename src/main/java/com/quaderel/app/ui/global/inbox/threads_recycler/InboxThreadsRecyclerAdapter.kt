package com.quaderel.app.ui.global.inbox.threads_recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.click.DispatchClickListener
import app.daltedex.DalteDexDiffCallback
import com.quaderel.app.ui.UIMapper
import com.quaderel.kongresmeblarstwa.R
import inbox.InboxThread
import inbox.InboxThreadViewHolder

/**
 * The inbox's paged list of conversations: a row per thread with its name (or the other user's
 * name), the other user's avatar and the last message, in bold while the thread has news. A tap
 * on a row hands its thread to [onThreadClick].
 */
class InboxThreadsRecyclerAdapter(private val onThreadClick: (InboxThread) -> Unit) :
    PagedListAdapter<InboxThread, InboxThreadViewHolder>(THREAD_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxThreadViewHolder =
        InboxThreadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inbox_thread, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: InboxThreadViewHolder, position: Int) {
        val thread = getItem(position) ?: return
        holder.thread = thread
        holder.bindThreadName(thread.name)
        holder.bindAvatar(thread.user)
        holder.itemView.findViewById<TextView>(R.id.item_inbox_thread_last_message_text_view).text = thread.message ?: ""
        holder.applyReadStyle(!UIMapper.isActive(thread))
        holder.itemView.setOnClickListener(DispatchClickListener(1, onThreadClick as (Any?) -> Unit, thread))
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        val THREAD_DIFF = DalteDexDiffCallback(4) as DiffUtil.ItemCallback<InboxThread>
    }
}
