/*
 * Forwards a row's new selection value, paired with its item's session, to the adapter's selection
 * listener if one is set.
 */
package com.quaderel.app.ui.widget.session

import agenda.domain.SessionItem

class ItemSelectionChangeCallback(
    private val adapter: SessionsRecyclerAdapter,
    private val item: SessionItem
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        adapter.onSelectionChangeListener?.invoke(item.session, value)
    }
}
