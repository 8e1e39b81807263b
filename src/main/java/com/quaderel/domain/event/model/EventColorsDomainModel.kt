package com.quaderel.domain.event.model

import java.io.Serializable

/**
 * The colours an event's organiser chose for the app, as "#RRGGBB" strings (Color.parseColor reads
 * them). The eight colours are the event's own; the screens read them under the roles below, which
 * all derive from those eight. Serializable because EventDomainModel carries it.
 */
data class EventColorsDomainModel(
    @JvmField val mainColor: String,
    /** The main colour with its alpha dropped, for disabled controls. */
    @JvmField val mainColorDisabled: String,
    /** The main colour blended half way with black, for pressed controls. */
    @JvmField val mainColorPressed: String,
    /** Text and icons drawn on the main colour. */
    @JvmField val mainTextColor: String,
    @JvmField val menuItemTextColor: String,
    @JvmField val selectedMenuItemTextColor: String,
    @JvmField val selectedMenuItemBackgroundColor: String,
    @JvmField val sideMenuBackgroundColor: String
) : Serializable {

    /** Fills, tints and highlights in the event's colour. */
    @JvmField
    val primaryColor: String = mainColor

    /** [primaryColor] under the name the availability screen's buttons read. */
    val primaryAccent: String get() = mainColor

    /** Text and icons on [primaryAccent], as the availability screen's buttons read it. */
    val onPrimary: String get() = mainTextColor

    /** Text or icons on top of [primaryColor]. */
    @JvmField
    val secondaryColor: String = mainTextColor

    @JvmField
    val textColor: String = mainTextColor

    @JvmField
    val textOnPrimaryColor: String = mainTextColor

    /** The same: text on the primary colour (the meeting screen's send button). */
    @JvmField
    val primaryTextColor: String = mainTextColor

    /** The same: text on the primary colour (the tag picker's save button). */
    @JvmField
    val textPrimaryColor: String = mainTextColor

    /** Text on a header or button in [primaryColor] (the filter groups' apply button). */
    @JvmField
    val headerTextColor: String = mainTextColor

    /** Drawn on the main colour (selected slots' words, the photo booth's add icon) and behind [accentTextColor]. */
    @JvmField
    val accentColor: String = mainTextColor

    /** The event's colour as agenda rows and buttons tint their icons with it. */
    @JvmField
    val color: String = mainColor

    /** Text on [accentColor]: selected answers are lettered in the main colour. */
    @JvmField
    val accentTextColor: String = mainColor

    /** Behind selected slots and the buttons lettered in [textColor]: the main colour without its alpha. */
    @JvmField
    val backgroundColor: String = mainColorDisabled

    @JvmField
    val buttonColor: String = mainColor

    /** The primary buttons' colour, under the name the meetings list reads. */
    val primaryBtnColor: String = mainColor

    /** Text on a button in [buttonColor]. */
    @JvmField
    val buttonTextColor: String = mainTextColor

    /** The side menu's base: the main colour. */
    @JvmField
    val baseColor: String = mainColor

    /** Side menu entries: the plain one and the selected one. */
    @JvmField
    val primaryItemColor: String = menuItemTextColor

    @JvmField
    val secondaryItemColor: String = selectedMenuItemTextColor

    @JvmField
    val secondaryItemBackgroundColor: String = selectedMenuItemBackgroundColor

    val primary: String
        get() = mainColor

    /** The event's main colour as the session attachment rows tint their icons with it. */
    @JvmField
    val colorHex: String = mainColor

    /** Text and icons on top of [primary] (the feed wall's channel bar and post button). */
    val accent: String
        get() = mainTextColor

    /** Text and icons on the main colour (the treasure hunt's scanner button). */
    val primaryContent: String
        get() = mainTextColor

    /** The main colour (the treasure hunt leader board's points). */
    val colorPrimary: String
        get() = mainColor

    /** Text on the main colour (the taxi screen's new-order button). */
    val text: String
        get() = mainTextColor

    fun getPrimaryColor(): String = primaryColor

    fun getPrimaryTextColor(): String = mainTextColor

    fun getMenuItemTextColor(): String = menuItemTextColor

    fun getSideMenuBackgroundColor(): String = sideMenuBackgroundColor

    /** Text on the main colour (the launcher's side-menu header title). */
    val secondary: String
        get() = mainTextColor

    /** Icons on the main colour (the side-menu header buttons). */
    val icon: String
        get() = mainTextColor

    /** Title and buttons of the app bar. */
    val foregroundColor: String
        get() = mainTextColor
}
