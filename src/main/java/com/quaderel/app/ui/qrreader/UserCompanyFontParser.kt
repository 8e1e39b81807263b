/*
 * Parses text to Int; non-integer text throws NumberFormatException.
 */
package com.quaderel.app.ui.qrreader

object UserCompanyFontParser : (String) -> Int {
    override fun invoke(text: String): Int = text.toInt()
}
