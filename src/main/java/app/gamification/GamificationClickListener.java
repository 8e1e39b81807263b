/*
 * Turns a tap on the gamification screen into one of two actions, chosen by a code fixed when the
 * listener is built. Code 0 starts the QR reader activity for a result. Every other code opens the
 * QR popup through the fragment's navigation, passing the event colors the fragment holds. The
 * fragment must have set those colors before such a tap, or the tap throws.
 */
package app.gamification;

import android.content.Intent;
import android.view.View;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.gamification.GamificationFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class GamificationClickListener implements View.OnClickListener {
    // 0 opens the QR reader, any other value navigates on with the event colors
    public final int clickAction;
    public final GamificationFragment fragment;

    public GamificationClickListener(GamificationFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        GamificationFragment fragment = this.fragment;
        switch (clickAction) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.S(), QrReaderActivity.class);
                // The same code goes into the extra and the request code, so the reader and the
                // fragment's result handling can match it.
                intent.putExtra("extra_qr_request_code", 24420);
                fragment.startActivityForResult(intent, 24420);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EventColorsDomainModel eventColors = fragment.eventColors;
                // Colors are read when the tap happens, not when the listener is built; a fragment
                // that never set them throws an UninitializedPropertyAccessException naming
                // "_eventColors".
                if (eventColors == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_eventColors");
                    throw null;
                }
                // The navigation action carries the current colors, so each tap sends the values
                // the fragment holds at that moment.
                ActivityExtensionsKt.navigate(fragment, new ActionGamificationFragmentToGamificationQrPopup(eventColors), null, null, 6);
                break;
            }
        }
    }
}
