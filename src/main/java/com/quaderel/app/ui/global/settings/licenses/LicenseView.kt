/*
 * Compound view that inflates its license layout into itself and fills a title, an optional header
 * and a body taken from a shared Apache or MIT string resource or from caller text.
 */
package com.quaderel.app.ui.global.settings.licenses

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaderel.kongresmeblarstwa.R
import extensions.show
import kotlinx.android.synthetic.main.layout_license.view.*

class LicenseView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.layout_license, this)
    }

    fun setApacheLicense() {
        license_description.setText(R.string.license_apache)
    }

    fun setMitLicense() {
        license_description.setText(R.string.license_mit)
    }

    fun setCustomDescription(description: String) {
        license_description.setText(description)
    }

    fun setHeader(header: String) {
        // Only this setter shows the header, so entries that never call it keep the layout's
        // visibility.
        license_header.show()
        license_header.setText(header)
    }

    fun setTitle(title: String) {
        license_title.setText(title)
    }
}
