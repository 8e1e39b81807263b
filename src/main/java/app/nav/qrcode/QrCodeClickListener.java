/*
 * Opens the QR reader of the given QrCodeFragment when the view is clicked. Both branches of the
 * clickType switch make the same call, so every click type leads to the reader. The fragment is
 * checked for null first, and the call fails fast when it is missing.
 */
package app.nav.qrcode;

import android.view.View;

import com.quaderel.app.ui.event.qrcode.QrCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeClickListener implements View.OnClickListener {

    public final int clickType;
    public final QrCodeFragment fragment;
    public QrCodeClickListener(QrCodeFragment fragment, int clickType) {
        super();
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.clickType) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openQrReader();

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openQrReader();

                return;
            }
        }
    }
}
