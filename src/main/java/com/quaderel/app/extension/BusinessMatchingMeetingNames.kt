package com.quaderel.app.extension

import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.annotation.ColorRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R

// The meeting request screen's names for screen helpers.

/** [setToolbarTitle] under the name the meeting screen calls. */
fun Fragment.setupActionBarTitle(title: String) = setToolbarTitle(title)

/** A snackbar with [message] on [backgroundRes], as [showFragmentSnackbar] shows it. */
fun Fragment.showError(message: String, @ColorRes backgroundRes: Int) {
    showFragmentSnackbar(message, backgroundRes)
}

/** The toolbar's search button does nothing once the screen that set it leaves. */
fun Fragment.clearSearchView() {
    (activity as? MainActivity)?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnSearchClickListener { }
}

/** The lists under [root] glow in the theme's primary colour when pulled past their ends. */
fun Fragment.setEdgeEffectColorFrom(root: ViewGroup) {
    val color = MaterialColors.getColor(root, androidx.appcompat.R.attr.colorPrimary, 0)
    fun tint(view: View) {
        if (view is RecyclerView) {
            view.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(list: RecyclerView, direction: Int) =
                    EdgeEffect(list.context).apply { this.color = color }
            }
        }
        if (view is ViewGroup) view.children.forEach(::tint)
    }
    tint(root)
}
