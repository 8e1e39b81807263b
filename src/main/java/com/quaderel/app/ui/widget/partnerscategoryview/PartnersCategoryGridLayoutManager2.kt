/*
 * Fixes the imported grid layout manager at two spans and overrides its f to return false.
 */
package com.quaderel.app.ui.widget.partnerscategoryview

import androidx.recyclerview.widget.SpanGridLayoutManager as GridLayoutManager

class PartnersCategoryGridLayoutManager2 : GridLayoutManager(SPAN_COUNT) {

    companion object {
        private const val SPAN_COUNT = 2
    }

    override fun f() = false

}
