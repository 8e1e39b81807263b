/*
 * Turns a click in the BralaVo thread option popup into a single call on the SolmeTixActions held
 * by the popup, then dismisses the popup. It calls the interface without a cast to a fragment, so
 * any implementation can handle the options. The holder is read before dismiss, and every action
 * except 0 needs it set.
 */
package solmetix;

import android.view.View;

import com.quaderel.app.ui.event.bralavo.popup.BralaVoThreadOptionPopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes one click from a feed wall thread options popup: 0 dismiss, 1 copy link, 2 report, 3
 * hide, 4 delete, any other value edit (the popup gives its Delete button 4, Edit 5).
 */
public final class SolmeTixClickListener implements View.OnClickListener {
    public SolmeTixClickListener(BralaVoThreadOptionPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoThreadOptionPopup, "this$0");
                bralaVoThreadOptionPopup.dismiss();
                return;
            case 1:
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup2 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoThreadOptionPopup2, "this$0");
                SolmeTixActions solmeTixActions = bralaVoThreadOptionPopup2.optionsHolder;
                // An unset holder throws UninitializedPropertyAccessException and leaves the popup
                // open.
                if (solmeTixActions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                // Copy link passes the popup user's id, not the thread position.
                solmeTixActions.onCopyLink(bralaVoThreadOptionPopup2.user.getId());
                bralaVoThreadOptionPopup2.dismiss();
                return;
            case 2:
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup3 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoThreadOptionPopup3, "this$0");
                SolmeTixActions solmeTixActions2 = bralaVoThreadOptionPopup3.optionsHolder;
                if (solmeTixActions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                // The thread position is passed on as it is; for example, position 3 calls
                // onReport(3).
                int threadPosition = bralaVoThreadOptionPopup3.threadPosition;
                solmeTixActions2.onReport(threadPosition);
                bralaVoThreadOptionPopup3.dismiss();
                return;
            case 3:
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup4 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoThreadOptionPopup4, "this$0");
                SolmeTixActions solmeTixActions3 = bralaVoThreadOptionPopup4.optionsHolder;
                if (solmeTixActions3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                int threadPosition2 = bralaVoThreadOptionPopup4.threadPosition;
                solmeTixActions3.onHide(threadPosition2);
                bralaVoThreadOptionPopup4.dismiss();
                return;
            // Delete passes only the position and asks for no confirmation itself.
            case 4:
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup5 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoThreadOptionPopup5, "this$0");
                SolmeTixActions solmeTixActions4 = bralaVoThreadOptionPopup5.optionsHolder;
                if (solmeTixActions4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                int threadPosition3 = bralaVoThreadOptionPopup5.threadPosition;
                solmeTixActions4.onDelete(threadPosition3);
                bralaVoThreadOptionPopup5.dismiss();
                return;
            // Reached by every value other than 0 to 4, so an unexpected action edits rather than
            // fails.
            default:
                BralaVoThreadOptionPopup bralaVoThreadOptionPopup6 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoThreadOptionPopup6, "this$0");
                SolmeTixActions solmeTixActions5 = bralaVoThreadOptionPopup6.optionsHolder;
                if (solmeTixActions5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                int threadPosition4 = bralaVoThreadOptionPopup6.threadPosition;
                solmeTixActions5.onEdit(threadPosition4);
                bralaVoThreadOptionPopup6.dismiss();
                return;
        }
    }

    // Which popup option this listener handles.
    public final int action;

    /**
     * The popup whose holder, user and thread position the branches read, and which every branch
     * dismisses.
     */
    public final BralaVoThreadOptionPopup popup;
}
