/*
 * Shows the treasure-hunt prize dialog. Navigation arguments supply event colors, leaderboard
 * entries, a legend description and an optional legend image, and setupViews binds them to a
 * divider-separated list, a text view, a tinted OK button and a logo. Views are found through an
 * id cache that onDestroyView empties. Each path through setupViews ends in fitDialog: at once,
 * after the image load succeeds or fails, or after the logo's first layout. fitDialog sizes the
 * window to the laid-out scroll view, and a touch outside that scroll view dismisses the dialog.
 */
package com.quaderel.app.ui.event.treasurehunt.prizes

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.ui.dialog.DismissableDialogFragment
import app.treasurehunt2.TreasureHuntPrizesAdapter
import app.treasurehunt2.TreasureHuntPrizesDialogArgs
import viewext.dpToPx

class TreasureHuntPrizesDialog : DismissableDialogFragment() {

    private val argsDelegate by navArgs<TreasureHuntPrizesDialogArgs>()
    /**
     * Maps view ids to views of the current hierarchy. It must be emptied when the view is
     * destroyed, or a recreated view would be served views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        /** The request code the image callback reads (none is used). */
        const val defaultRequestCode = 0
    }

    /**
     * Returns the cached view for the id, or looks it up in the fragment's view and caches only a
     * non-null result. Before the view exists or after it is gone it returns null, so the casting
     * callers below may run only while the view is alive.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.popup_treasure_hunt_prizes, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views so the next view hierarchy is looked up afresh.
        clearFindViewByIdCache()
    }

    override val viewTag: ViewTag get() = ViewTag.TreasureHuntLegendViewTag

    fun getArgs(): TreasureHuntPrizesDialogArgs = argsDelegate

    /**
     * Compares the touch's raw screen coordinates with the scroll view's on-screen visible
     * rectangle. A touch outside it dismisses the dialog and returns true as handled; a touch
     * inside returns false.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val outRect = Rect()
        val scrollView = findCachedView(R.id.treasure_dialog_nested_scroll_view) as NestedScrollView
        scrollView.getGlobalVisibleRect(outRect)
        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissDialog()
            return true
        }
        return false
    }

    override fun setupViews() {
        // Color.parseColor throws IllegalArgumentException if either color string is in a format
        // it does not accept.
        val primaryColor = Color.parseColor(getArgs().eventColors.primaryColor)
        val secondaryColor = Color.parseColor(getArgs().eventColors.secondaryColor)
        val recyclerView = findCachedView(R.id.treasure_prizes_recycler_view) as RecyclerView
        recyclerView.addItemDecoration(
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
                // A null divider drawable fails here with an exception instead of leaving the list
                // without dividers.
                setDrawable(ContextCompat.getDrawable(recyclerView.context, R.drawable.item_space_divider_1dp)!!)
            }
        )
        recyclerView.adapter =
            TreasureHuntPrizesAdapter(getArgs().eventColors).apply {
                submitList(getArgs().treasures.leaderBoardEntries)
            }
        (findCachedView(R.id.treasure_prizes_description_text_view) as TextView).text = getArgs().componentInfo.legendDescription
        (findCachedView(R.id.treasure_prizes_ok_button) as MaterialButton).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(secondaryColor)
            setOnClickListener { dismissDialog() }
        }

        val legendImage = getArgs().componentInfo.legendImage
        if (legendImage != null) {
            val logoImageView = findCachedView(R.id.treasure_prizes_logo_image_view) as ImageView
            // Very tall images are loaded from cache only, scaled to a fixed height
            if (legendImage.height.div(legendImage.width) > 2) {
                // NetworkPolicy.OFFLINE keeps this load off the network, and a target width of 0
                // lets Picasso keep the aspect ratio at a height of 450 dp. fitDialog runs from
                // both onSuccess and onError, so the dialog is sized even when the image is not in
                // the cache.
                Picasso.get()
                    .load(legendImage.thumbnail750Url)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .resize(0, dpToPx(450))
                    .into(logoImageView, object : Callback {
                        override fun onSuccess() {
                            fitDialog()
                        }

                        override fun onError(e: Exception) {
                            fitDialog()
                        }
                    })
            } else {
                // The listener removes itself on its first call, so fitDialog is requested once,
                // after the logo view has been laid out.
                logoImageView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            logoImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            fitDialog()
                        }
                    }
                )
            }
        } else {
            // With no legend image there is nothing to wait for, so sizing is requested at once.
            fitDialog()
        }
    }

    /**
     * Registers a scroll-view layout listener that is never removed. On each later layout pass it
     * sets the root view's height to the scroll view's measured height. The window then takes the
     * scroll view's measured width and a wrap-content height.
     */
    fun fitDialog() {
        (findCachedView(R.id.treasure_dialog_nested_scroll_view) as NestedScrollView).apply {
            viewTreeObserver.addOnGlobalLayoutListener {
                rootView.layoutParams.height = measuredHeight
                dialog?.window?.setLayout(measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    /** [fitDialog] under the name the prizes' image callback calls once the logo is in. */
    fun watchScrollLayout() = fitDialog()
}
