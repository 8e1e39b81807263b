/*
 * Navigation arguments for the QR code dialog. fromBundle requires a non-null qr_code. Title and
 * description default to null, and the scan-button and description visibility flags default to
 * true. equals, hashCode and toString each cover all five fields, so two argument sets are equal
 * only when every field matches.
 */
package app.qrcode2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.bralavo.HashUtils;

import inflater.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDialogFragmentArgs implements NavArgs {
    public final String qrCode;
    public final String title;
    public final String description;
    public final boolean scanButtonVisible;
    public final boolean descriptionVisible;

    public QrCodeDialogFragmentArgs(String qrCode, String title, String description, boolean scanButtonVisible, boolean descriptionVisible) {
        this.qrCode = qrCode;
        this.title = title;
        this.description = description;
        this.scanButtonVisible = scanButtonVisible;
        this.descriptionVisible = descriptionVisible;
    }

    public static final QrCodeDialogFragmentArgs fromBundle(Bundle bundle) {
        // An absent qr_code key throws.
        if (!ViewInflater.containsArgument(bundle, "bundle", QrCodeDialogFragmentArgs.class, "qr_code")) {
            throw new IllegalArgumentException("Required argument \"qr_code\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("qr_code");
        // A qr_code key that is present but holds null also throws.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"qr_code\" is marked as non-null but was passed a null value.");
        }
        // A missing key falls back to the default. A title or description key that is present but
        // null stays null.
        return new QrCodeDialogFragmentArgs(string, bundle.containsKey("title") ? bundle.getString("title") : null, bundle.containsKey("description") ? bundle.getString("description") : null, bundle.containsKey("scan_button_visible") ? bundle.getBoolean("scan_button_visible") : true, bundle.containsKey("description_visible") ? bundle.getBoolean("description_visible") : true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeDialogFragmentArgs)) {
            return false;
        }
        QrCodeDialogFragmentArgs qrCodeDialogFragmentArgs = (QrCodeDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.qrCode, qrCodeDialogFragmentArgs.qrCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, qrCodeDialogFragmentArgs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, qrCodeDialogFragmentArgs.description)) {
            return false;
        }
        if (this.scanButtonVisible != qrCodeDialogFragmentArgs.scanButtonVisible) {
            return false;
        }
        return this.descriptionVisible == qrCodeDialogFragmentArgs.descriptionVisible;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the 31 multiplier with null strings as 0 and flags as 1 or 0. Example: qrCode hash
        // h, both strings null and both flags true gives h*923521 + 32, with int overflow
        // wrapping.
        int qrCodeHash = this.qrCode.hashCode() * 31;
        String titleValue = this.title;
        int titleHash = (qrCodeHash + (titleValue == null ? 0 : titleValue.hashCode())) * 31;
        String descriptionValue = this.description;
        int descriptionHash = (titleHash + (descriptionValue != null ? descriptionValue.hashCode() : 0)) * 31;
        int scanFlag = this.scanButtonVisible ? 1 : 0;
        int scanHash = (descriptionHash + scanFlag) * 31;
        int descriptionFlag = this.descriptionVisible ? 1 : 0;
        return scanHash + descriptionFlag;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output reads QrCodeDialogFragmentArgs(qrCode=..., title=..., description=...,
        // scanButtonVisible=..., descriptionVisible=...); HashUtils.finishToString is given the
        // last flag and the closing ')'.
        StringBuilder builder = new StringBuilder("QrCodeDialogFragmentArgs(qrCode=");
        builder.append(this.qrCode);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", scanButtonVisible=");
        builder.append(this.scanButtonVisible);
        builder.append(", descriptionVisible=");
        return HashUtils.finishToString(builder, this.descriptionVisible, ')');
    }
}
