/*
 * True exactly when UserCompanyFontParser's toInt would succeed on text.
 */
package com.quaderel.app.ui.qrreader

object UserCompanyFontValidator : (String) -> Boolean {
    override fun invoke(text: String): Boolean = text.toIntOrNull() != null
}
