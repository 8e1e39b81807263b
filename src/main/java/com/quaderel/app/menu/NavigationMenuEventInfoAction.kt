/*
 * Restyles the side menu's person view so its name and position text both use the event's menu
 * item text color. It then sets the given view's background to the transparent color resource.
 */
package com.quaderel.app.menu

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat

internal class NavigationMenuEventInfoAction(
    private val sideNavigationManager: SideNavigationManager,
    private val view: View,
    private val event: EventDomainModel
) : () -> Unit {
    override fun invoke() {
        with(sideNavigationManager._activity) {
            (findCachedViewById(R.id.side_menu_person_view) as PersonView).apply {
                // Color.parseColor takes forms like #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException otherwise, so a malformed color aborts before the
                // background reset.
                val textColorInt = Color.parseColor(event.uiColors.menuItemTextColor)
                setNameTextColor(ColorStateList.valueOf(textColorInt))
                setPositionTextColor(ColorStateList.valueOf(textColorInt))
            }
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
        }
    }
}
