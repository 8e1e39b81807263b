/*
 * Runs when a map location is tapped: it passes the location to the dialog's optional click
 * listener, then calls K0 on the same dialog.
 */
package com.quaderel.app.ui.event.bravano.details

import app.interactivemap.model.InteractiveMapLocationDomainModel

internal class ExhibitorLocationsOnLocationClick(
    private val dialog: ExhibitorLocationsBottomSheetDialog
) : (InteractiveMapLocationDomainModel) -> Unit {

    override fun invoke(location: InteractiveMapLocationDomainModel) {
        // When no listener is set, nothing is forwarded, but K0 below still runs.
        dialog.onLocationClickListener?.invoke(location)
        dialog.K0()
    }

}
