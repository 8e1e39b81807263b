package app.click

import androidx.recyclerview.widget.DiffUtil
import app.daltedex.DalteDexDiffCallback
import inbox.InboxRow

/** How a conversation's list tells its rows apart (DalteDexDiffCallback's inbox message rows). */
object InboxThreadDiff {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DEFAULT_POLICY: DiffUtil.ItemCallback<InboxRow> = DalteDexDiffCallback(3) as DiffUtil.ItemCallback<InboxRow>
}
