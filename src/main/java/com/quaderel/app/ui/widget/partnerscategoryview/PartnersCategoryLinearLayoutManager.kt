/*
 * Creates the imported linear layout manager with vertical orientation and overrides its f to
 * return false.
 */
package com.quaderel.app.ui.widget.partnerscategoryview

import androidx.recyclerview.widget.OrientationLinearLayoutManager as LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PartnersCategoryLinearLayoutManager : LinearLayoutManager(RecyclerView.VERTICAL) {

    override fun f() = false

}
