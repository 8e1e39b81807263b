package directions

import androidx.navigation.NavDirections

/** To the dialog that shows the user's code [qrCode] (the same dialog as navigation.ModuleHolder.toQrCode). */
fun checkIn(
    qrCode: String,
    title: String?,
    description: String?,
    scanButtonVisible: Boolean,
    descriptionVisible: Boolean
): NavDirections = navigation.ModuleHolder.toQrCode(qrCode, title, description, scanButtonVisible, descriptionVisible)
