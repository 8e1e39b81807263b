/*
 * App bar that inflates its bar layout into itself, adds a hidden tab strip and reshapes itself
 * from a MeetingAppBarConfig: title, exit icon, a bitmask of visible buttons, tabs, and a collapse
 * to zero height when authorization is required but absent. Child views are fetched through
 * findCachedView, which memoizes lookups by id. setupWithConfig keeps the config it was given, so
 * setAuthorization can later reapply the collapse rule without a new config. Colors come through
 * applyColors or setEventColors, and each setOn... method wraps a caller callback in a numbered
 * click listener.
 */
package com.quaderel.app.ui.widget.meetingappbar

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.view.isVisible

import app.appbar.AppBarClickListener

import app.ui.common.CallbackClickListener

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

import app.treasurehunt2.ViewClickDispatcher

import extensions.hide
import extensions.show

import agenda.GridViewType
import agenda.ListViewType
import viewtype.ViewType

class MeetingAppBar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {

    /**
     * Inflating with this as root attaches the layout's children to the bar and returns the root
     * itself, so container is this bar, and addView and setBackgroundColor on it act on the bar.
     */
    private val container = LayoutInflater.from(context)
        .inflate(R.layout.view_meetingappbar, this) as ViewGroup

    /**
     * Inflated with no parent, so it stays detached until init adds it; it starts hidden and only
     * setupTabs shows it.
     */
    private val tabs = (
            LayoutInflater.from(context).inflate(R.layout.view_tablayout, null) as TabLayout
            ).apply {
            hide()
    }

    /**
     * Holds the config from the last setupWithConfig call and stays null until then; while it is
     * null, setAuthorization only records the flag.
     */
    var _lastConfig: MeetingAppBarConfig? = null
    /**
     * Starts false, so any config with requiresAuthorization collapses the bar until
     * setAuthorization(true) is called.
     */
    private var authorized = false
    private val viewCache = mutableMapOf<Int, View>()
    val tabLayout: TabLayout
        get() = tabs

    /**
     * The first lookup of an id walks the hierarchy with findViewById and caches a hit; misses are
     * not cached and are searched again next time, and cached entries are never dropped.
     */
    fun findCachedView(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    init {
        // Sets the bar's own background from a color resource; applyColors later replaces it,
        // because container is this same view.
        background = context.getDrawable(R.color.APP_MAIN_COLOR)
        container.addView(tabs)
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        (findCachedView(R.id.meetingappbar_container) as LinearLayout).setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return super.onApplyWindowInsets(insets)
    }

    // 1 shows a back arrow, 2 a close icon, any other value hides the button
    private fun setupExitIcon(exitIcon: Int) {
        (findCachedView(R.id.appbar_exit_button) as ImageView).setOnClickListener(
            ViewClickDispatcher(
                this,
                11
            )
        )
        // The dispatcher installed just above replaces any callback given to
        // setOnExitClickListener, so that callback must be set again after an enabled
        // setupWithConfig or a showBackExitIcon call.
        when (exitIcon) {
            1 -> {
                (findCachedView(R.id.appbar_exit_button) as ImageView).setImageDrawable(context.getDrawable(R.drawable.icon_left_long))
                findCachedView(R.id.appbar_exit_button)!!.show()
            }
            2 -> {
                (findCachedView(R.id.appbar_exit_button) as ImageView).setImageDrawable(context.getDrawable(R.drawable.icon_x_3))
                findCachedView(R.id.appbar_exit_button)!!.show()
            }
            else -> findCachedView(R.id.appbar_exit_button)!!.hide()
        }
    }

    // Each bit of the mask toggles the visibility of one button
    private fun setupButtons(buttonsMask: Int) {
        // For example, buttonsMask 0x5, as built by enableFilterButton and enableSearchButton,
        // shows the filter container and the search button and hides the other thirteen views,
        // while mask 0 hides all fifteen. Bit 0x1 governs the filter container, not the filter
        // button itself.
        findCachedView(R.id.appbar_filter_container)!!.isVisible = buttonsMask and 0x1 != 0
        findCachedView(R.id.appbar_edit_button)!!.isVisible = buttonsMask and 0x2 != 0
        findCachedView(R.id.appbar_search_button)!!.isVisible = buttonsMask and 0x4 != 0
        findCachedView(R.id.appbar_info_button)!!.isVisible = buttonsMask and 0x8 != 0
        findCachedView(R.id.appbar_dots_button)!!.isVisible = buttonsMask and 0x10 != 0
        findCachedView(R.id.appbar_settings_button)!!.isVisible =
            buttonsMask and 0x20 != 0
        findCachedView(R.id.appbar_save_button)!!.isVisible = buttonsMask and 0x40 != 0
        findCachedView(R.id.appbar_qr_button)!!.isVisible = buttonsMask and 0x80 != 0
        findCachedView(R.id.appbar_ticket_button)!!.isVisible =
            buttonsMask and 0x100 != 0
        findCachedView(R.id.appbar_availability_button)!!.isVisible =
            buttonsMask and 0x200 != 0
        findCachedView(R.id.appbar_sort_button)!!.isVisible = buttonsMask and 0x400 != 0
        findCachedView(R.id.appbar_person_avatar_container_frame_layout)!!.isVisible =
            buttonsMask and 0x800 != 0
        findCachedView(R.id.appbar_video_call_button)!!.isVisible =
            buttonsMask and 0x1000 != 0
        findCachedView(R.id.appbar_archive_button)!!.isVisible =
            buttonsMask and 0x2000 != 0
        findCachedView(R.id.appbar_view_type_button)!!.isVisible =
            buttonsMask and 0x4000 != 0
    }

    private fun setupTabs(config: MeetingAppBarConfig) {
        if (config.showTabs) tabs.show() else tabs.hide()
    }

    private fun setupTitle(titleRes: Int) {
        // Resource id 0 means no title resource, so the current title, such as one set through
        // setTitle, stays as it is.
        if (titleRes != 0) {
            (findCachedView(R.id.appbar_title) as TextView).text = context.getString(titleRes)
        }
    }

    private fun setupAuthorizationVisibility(config: MeetingAppBarConfig) {
        // For example, requiresAuthorization true with authorized false gives height 0; flipping
        // either flag gives WRAP_CONTENT.
        if (config.requiresAuthorization && !authorized) {
            collapseAppBar()
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun collapseAppBar() {
        // Only changes the height in the existing layout params, which must already be set; no
        // layout pass is requested here, while setupWithConfig requests one on the container at
        // its end.
        layoutParams.height = 0
    }

    fun setupWithConfig(config: MeetingAppBarConfig) {
        // Stored before anything else, even when the config is disabled, so setAuthorization
        // always sees the latest config.
        _lastConfig = config

        if (config.enabled) {
            // Reopens a bar that a previous config collapsed; setupAuthorizationVisibility runs
            // last, so its collapse, when needed, overrides this height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setupTitle(config.titleRes)
            setupExitIcon(config.exitIcon)
            setupButtons(config.buttonsMask)
            setupTabs(config)
            setupAuthorizationVisibility(config)
        } else {
            // A disabled config only collapses the bar: title, icons, buttons and tabs keep their
            // previous state, and setAuthorization ignores this config.
            collapseAppBar()
        }

        (findCachedView(R.id.meetingappbar_container) as LinearLayout).requestLayout()
    }

    /**
     * Colors the title, the save text, the tab text and the exit and action icons with tintColor,
     * and sets backgroundColor on both the bar and the tab strip.
     */
    fun applyColors(backgroundColor: Int, tintColor: Int) {
        container.setBackgroundColor(backgroundColor)
        tabs.setBackgroundColor(backgroundColor)
        // Selected and unselected tab text get the same color, so only the indicator marks the
        // selected tab.
        tabs.setTabTextColors(
            tintColor,
            tintColor
        )
        tabs.setSelectedTabIndicatorColor(tintColor)
        (findCachedView(R.id.appbar_title) as TextView).setTextColor(tintColor)
        (findCachedView(R.id.appbar_save_button) as Button).setTextColor(tintColor)
        (findCachedView(R.id.appbar_exit_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_filter_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_sort_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_view_type_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_edit_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_search_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_qr_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_info_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_dots_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_settings_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_ticket_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_availability_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_video_call_button) as ImageView).setColorFilter(
            tintColor,
            PorterDuff.Mode.SRC_IN
        )
        (findCachedView(R.id.appbar_archive_button) as MaterialButton).apply {
            // The archive button is drawn inverted, with a tint-colored fill and its icon and text
            // in the background color.
            iconTint = ColorStateList.valueOf(backgroundColor)
            backgroundTintList = ColorStateList.valueOf(tintColor)
            setTextColor(backgroundColor)
        }

        // The filter indicator is recolored through its own background drawable
        (findCachedView(R.id.appbar_filter_indicator)?.background as GradientDrawable).setColor(
            ColorStateList.valueOf(
                tintColor
            )
        )
    }

    /**
     * Builds an intent for SearchActivity that carries the search config and a reveal point; the
     * intent is created with the context argument, not the view's own context.
     */
    fun createSearchIntent(
        context: Context?,
        clickCoordinates: Pair<Int, Int>? = null,
        searchConfig: SearchConfig
    ): Intent {
        return Intent(context, SearchActivity::class.java).apply {
            // Without explicit coordinates, the point is the search button's center in its
            // parent's coordinates, since View.x and y are relative to the parent; for example, x
            // 900 and width 96 give 948.
            val searchViewCoords = clickCoordinates ?: (findCachedView(R.id.appbar_search_button) as ImageView).run {
                val coordinates = this
                Pair(
                    (coordinates.x + coordinates.width / 2).toInt(),
                    (coordinates.y + coordinates.height / 2).toInt()
                )
            }
            putExtra("EXTRA_SEARCH_CONFIG", searchConfig)
            putExtra("EXTRA_CIRCULAR_REVEAL_X", searchViewCoords.first)
            putExtra("EXTRA_CIRCULAR_REVEAL_Y", searchViewCoords.second)
        }
    }

    /**
     * Each setOn... method replaces the button's previous listener, since a view holds one click
     * listener; the number passed to AppBarClickListener differs for each button.
     */
    fun setOnDotsClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_dots_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 3))
    }

    /**
     * Attaches to the filter button itself, while setupButtons and the show methods below control
     * the visibility of the surrounding filter container.
     */
    fun setOnFilterClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_filter_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 4))
    }

    /**
     * Shows the container even when the config's mask hid it, and hides the indicator.
     */
    fun showFilterContainer() {
        findCachedView(R.id.appbar_filter_container)!!.show()
        findCachedView(R.id.appbar_filter_indicator)!!.hide()
    }

    fun showFilterAndIndicator() {
        findCachedView(R.id.appbar_filter_container)!!.show()
        findCachedView(R.id.appbar_filter_indicator)!!.show()
    }

    /** The venues map's names: the filter button with and without its indicator. */
    fun showFiltersIndicator() = showFilterAndIndicator()

    /**
     * Hiding the indicator also makes the filter container visible, through showFilterContainer.
     */
    fun hideFiltersIndicator() = showFilterContainer()

    fun hideInfoButton() {
        findCachedView(R.id.appbar_info_button)!!.hide()
    }

    fun showInfoButton() {
        findCachedView(R.id.appbar_info_button)!!.show()
    }

    /**
     * Also reinstalls the exit dispatcher, which drops any callback set through
     * setOnExitClickListener.
     */
    fun showBackExitIcon() {
        setupExitIcon(1)
    }

    fun setOnSortClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_sort_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 5))
    }

    fun setOnSettingsClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_settings_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 6))
    }

    fun setOnSearchClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_search_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 7))
    }

    fun setOnSaveClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_save_button) as Button).setOnClickListener(AppBarClickListener(callback, this, 0))
    }

    fun setOnEditClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_edit_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 1))
    }

    fun setOnTicketClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_ticket_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 9))
    }

    fun setOnAvailabilityClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_availability_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 8))
    }

    /**
     * Callbacks without a View argument go through CallbackClickListener instead of
     * AppBarClickListener.
     */
    fun setOnInfoClickListener(callback: () -> Unit) {
        (findCachedView(R.id.appbar_info_button) as ImageView).setOnClickListener(CallbackClickListener(15, callback))
    }

    fun setOnQrClickListener(callback: (View) -> Unit) {
        (findCachedView(R.id.appbar_qr_button) as ImageView).setOnClickListener(AppBarClickListener(callback, this, 2))
    }

    fun setOnExitClickListener(callback: () -> Unit) {
        (findCachedView(R.id.appbar_exit_button) as ImageView).setOnClickListener(CallbackClickListener(10, callback))
    }

    fun setOnVideoCallListener(callback: () -> Unit) {
        (findCachedView(R.id.appbar_video_call_button) as ImageView).setOnClickListener(CallbackClickListener(11, callback))
    }

    fun setOnArchiveClickListener(callback: () -> Unit) {
        (findCachedView(R.id.appbar_archive_button) as MaterialButton).setOnClickListener(CallbackClickListener(12, callback))
    }

    /**
     * True shows the inbox label, false the archived-inbox label.
     */
    fun setArchiveButton(isInboxState: Boolean) {
        if (isInboxState) {
            (findCachedView(R.id.appbar_archive_button) as MaterialButton).text = (findCachedView(R.id.appbar_archive_button) as MaterialButton).resources.getString(R.string.inbox)
        } else {
            (findCachedView(R.id.appbar_archive_button) as MaterialButton).text = (findCachedView(R.id.appbar_archive_button) as MaterialButton).resources.getString(R.string.inbox_archived)
        }
    }

    fun setOnViewTypeClickListener(callback: () -> Unit) {
        (findCachedView(R.id.appbar_view_type_button) as ImageView).setOnClickListener(
            CallbackClickListener(13, callback)
        )
    }

    fun setViewTypeButton(currentViewType: ViewType) {
        // Only grid and list types swap the icon; any other view type leaves the current icon in
        // place.
        if (currentViewType is GridViewType) {
            (findCachedView(R.id.appbar_view_type_button) as ImageView).setImageDrawable(
                context.getDrawable(
                    R.drawable.icon_grid_view
                )
            )
        } else if (currentViewType is ListViewType) {
            (findCachedView(R.id.appbar_view_type_button) as ImageView).setImageDrawable(
                context.getDrawable(
                    R.drawable.icon_list_view
                )
            )
        }
    }

    fun setEventColors(eventColors: EventColorsDomainModel) {
        // Both colors go through Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse, before any color is applied.
        applyColors(
            Color.parseColor(eventColors.backgroundColor),
            Color.parseColor(eventColors.foregroundColor)
        )
    }

    fun setTitle(title: String) {
        (findCachedView(R.id.appbar_title) as TextView).text = title
    }

    fun setAuthorization(authorized: Boolean) {
        // Stored first, so a later setupWithConfig uses it even when no config exists yet.
        this.authorized = authorized

        // Reapplies the rule only when the last config is enabled: false collapses the bar, and
        // true restores WRAP_CONTENT height.
        _lastConfig?.takeIf { it.enabled }?.let {
            setupAuthorizationVisibility(it)
        }
    }

    companion object {
        const val MODE_DEFAULT = 0

        /** [MODE_DEFAULT] under the name the app bar's click handlers read. */
        const val DEFAULT_MODE = MODE_DEFAULT
    }
}
