/*
 * Click handler for the QR code dialog. Type 0 dismisses the dialog and starts QrReaderActivity
 * for a result, using request code 24422. Any other type only dismisses the dialog.
 */
package app.qrcode2;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeDialogClickListener implements View.OnClickListener {
    public final int type;
    public final QrCodeDialogFragment fragment;

    public QrCodeDialogClickListener(QrCodeDialogFragment qrCodeDialogFragment, int type) {
        this.type = type;
        this.fragment = qrCodeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        QrCodeDialogFragment qrCodeDialogFragment = this.fragment;
        switch (type) {
            case 0:
                int i = QrCodeDialogFragment.DEFAULT_VALUE;
                // The dialog is dismissed before the scanner starts.
                Intrinsics.checkNotNullParameter(qrCodeDialogFragment, "this$0");
                qrCodeDialogFragment.dismiss();
                ComponentActivity activity = qrCodeDialogFragment.Q();
                // With no activity the dialog still closes, but no scanner is launched.
                if (activity != null) {
                    Intent intent = new Intent(activity, QrReaderActivity.class);
                    // The same number goes into the intent extra and serves as the request code of
                    // the result.
                    intent.putExtra("extra_qr_request_code", 24422);
                    activity.startActivityForResult(intent, 24422);
                    return;
                }
                return;
            default:
                int defaultValue = QrCodeDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(qrCodeDialogFragment, "this$0");
                qrCodeDialogFragment.dismiss();
                return;
        }
    }
}
