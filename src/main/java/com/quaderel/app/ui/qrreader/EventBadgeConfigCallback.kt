/*
 * Copies each EventBadgeConfigDomainModel into the printer settings form of the bound
 * QrReaderActivity. It also shows or hides the printer settings button according to isEnabled.
 * Every text field follows the same steps: convert the config value to text, compare it with the
 * field's current text, write only when they differ, and if the field has focus move the cursor to
 * the end. Because a field is rewritten only on a difference, a field whose text already matches
 * is never touched while someone types in it. A null config changes nothing.
 */
package com.quaderel.app.ui.qrreader

import android.widget.ImageButton
import android.widget.Switch

import com.quaderel.kongresmeblarstwa.R.id as ViewIds
import com.rengwuxian.materialedittext.MaterialEditText

import eventbadge.EventBadgeConfigDomainModel

import kotlin.jvm.internal.AdaptedFunctionReference

import util.ViewUtils

/** Syncs the printer settings form with a newly received badge configuration. */
private class EventBadgeConfigCallback(activity: QrReaderActivity) : AdaptedFunctionReference(1, activity, QrReaderActivity::class.java, "onNewEventBadgeConfig", "onNewEventBadgeConfig(Lcom/quaderel/domain/eventbadge/model/EventBadgeConfigDomainModel;)Lcom/quaderel/domain/eventbadge/model/EventBadgeConfigDomainModel;", 8), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This is a nullable cast; a null config skips every update and the method returns Unit.
        val config = p1 as EventBadgeConfigDomainModel?
        val `$receiver`: QrReaderActivity = this.receiver as QrReaderActivity
        if (config != null) {
            val switch = `$receiver`.findCachedViewById(ViewIds.printer_settings_print_automatically_switch) as Switch
            // The switch is set on every call without comparing first, unlike the text fields
            // below.
            switch.isChecked = config.automaticPrinting
            var materialEditText = `$receiver`.findCachedViewById(ViewIds.printer_settings_user_name_font) as MaterialEditText
            // The comparison is textual. For example, field text "012" against a value that prints
            // as "12" counts as a difference, so the field is rewritten to "12".
            if (materialEditText.text.toString() != config.userNameFontSize.toString()) {
                materialEditText.setText(config.userNameFontSize.toString())
                if (materialEditText.isFocused) {
                    // The cursor is placed after the new text, for example at index 2 for "12",
                    // but only if the field has focus.
                    materialEditText.setSelection(config.userNameFontSize.toString().length)
                }
            }
            val materialEditText_1 = `$receiver`.findCachedViewById(ViewIds.printer_settings_user_position_font) as MaterialEditText
            if (materialEditText_1.text.toString() != config.userPositionFontSize.toString()) {
                materialEditText_1.setText(config.userPositionFontSize.toString())
                if (materialEditText_1.isFocused) {
                    materialEditText_1.setSelection(config.userPositionFontSize.toString().length)
                }
            }
            val materialEditText_2 = `$receiver`.findCachedViewById(ViewIds.printer_settings_user_company_font) as MaterialEditText
            if (materialEditText_2.text.toString() != config.userCompanyFontSize.toString()) {
                materialEditText_2.setText(config.userCompanyFontSize.toString())
                if (materialEditText_2.isFocused) {
                    materialEditText_2.setSelection(config.userCompanyFontSize.toString().length)
                }
            }
            val materialEditText_3 = `$receiver`.findCachedViewById(ViewIds.printer_settings_qr_code_size) as MaterialEditText
            if (materialEditText_3.text.toString() != config.qrCodeSize.toString()) {
                // The QR code size goes through the same compare, write and cursor steps as the
                // three font size fields.
                materialEditText_3.setText(config.qrCodeSize.toString())
                if (materialEditText_3.isFocused) {
                    materialEditText_3.setSelection(config.qrCodeSize.toString().length)
                }
            }
            // The variable it is reused for both optional string settings. A null ipAddress or
            // printerBluetoothChannel leaves that field's current text unchanged, and does not
            // clear it.
            var it: String
            val ipAddress = config.ipAddress
            if (ipAddress != null) {
                it = ipAddress
                val materialEditText_4 = `$receiver`.findCachedViewById(ViewIds.printer_settings_ip_address) as MaterialEditText
                if (materialEditText_4.text.toString() != it) {
                    materialEditText_4.setText(it)
                    if (materialEditText_4.isFocused) {
                        materialEditText_4.setSelection(it.length)
                    }
                }
            }
            val printerBluetoothChannel = config.printerBluetoothChannel
            if (printerBluetoothChannel != null) {
                it = printerBluetoothChannel
                // This reuses the materialEditText variable that earlier held the user name font
                // field.
                materialEditText = `$receiver`.findCachedViewById(ViewIds.printer_settings_bluetooth_channel) as MaterialEditText
                if (materialEditText.text.toString() != it) {
                    materialEditText.setText(it)
                    if (materialEditText.isFocused) {
                        materialEditText.setSelection(it.length)
                    }
                }
            }
            val imageButton: ImageButton
            // The settings button's visibility is recomputed from isEnabled on every non-null
            // config.
            if (config.isEnabled) {
                imageButton = `$receiver`.findCachedViewById(ViewIds.qr_printer_settings_button) as ImageButton
                ViewUtils.show(imageButton)
            } else {
                imageButton = `$receiver`.findCachedViewById(ViewIds.qr_printer_settings_button) as ImageButton
                ViewUtils.hide(imageButton)
            }
        }
        return Unit
    }
}
