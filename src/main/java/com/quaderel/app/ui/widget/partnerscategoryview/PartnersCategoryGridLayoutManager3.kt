/*
 * Fixes the imported grid layout manager at three spans and overrides its f to return false.
 */
package com.quaderel.app.ui.widget.partnerscategoryview

import androidx.recyclerview.widget.SpanGridLayoutManager as GridLayoutManager

class PartnersCategoryGridLayoutManager3 : GridLayoutManager(SPAN_COUNT) {

    companion object {
        private const val SPAN_COUNT = 3
    }

    override fun f() = false

}
