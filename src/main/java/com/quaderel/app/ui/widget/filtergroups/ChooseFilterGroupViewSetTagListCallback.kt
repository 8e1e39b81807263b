/*
 * Unchecks the id of every tag passed in on the held ChooseFilterGroupView.
 */
package com.quaderel.app.ui.widget.filtergroups

import com.quaderel.domain.common.ITag

private class ChooseFilterGroupViewSetTagListCallback(
    private val chooseView: ChooseFilterGroupView
) : (ITag) -> Unit {

    override fun invoke(tag: ITag) {
        chooseView.setTagChecked(tag.id, false)
    }
}
