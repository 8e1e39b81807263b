package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quaderel.kongresmeblarstwa.R;

/**
 * To the dialog that shows a QR code (QrCodeDialogFragment), with QrCodeDialogFragmentArgs' keys:
 * the code, an optional title and description, and whether the scan button and the description
 * show.
 */
public final class QrCodeDirections implements NavDirections {

    public final String qrCode;
    public final String title;
    public final String description;
    public final boolean scanButtonVisible;
    public final boolean descriptionVisible;

    public QrCodeDirections(String qrCode, String title, String description, boolean scanButtonVisible, boolean descriptionVisible) {
        this.qrCode = qrCode;
        this.title = title;
        this.description = description;
        this.scanButtonVisible = scanButtonVisible;
        this.descriptionVisible = descriptionVisible;
    }

    @Override
    public int getActionId() {
        return R.id.qrCodeDialog;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("qr_code", qrCode);
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putBoolean("scan_button_visible", scanButtonVisible);
        bundle.putBoolean("description_visible", descriptionVisible);
        return bundle;
    }
}
