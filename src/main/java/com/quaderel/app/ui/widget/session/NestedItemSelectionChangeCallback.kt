/*
 * Forwards a nested row's new selection value, with that item's session, to the adapter's
 * selection listener if one is set.
 */
package com.quaderel.app.ui.widget.session

import agenda.domain.NestedSessionItem

class NestedItemSelectionChangeCallback(
    private val adapter: SessionsRecyclerAdapter,
    private val item: NestedSessionItem
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        adapter.onSelectionChangeListener?.invoke(item.session, value)
    }
}
