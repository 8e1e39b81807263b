/*
 * Handles the two actions of an AccessCodePopup. Kind 0 reads the edit text and passes its
 * contents, with the popup's mode, to the host callbacks. Any other kind dismisses the popup.
 */
package app.joinevent;

import android.view.View;

import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup;

import kotlin.jvm.internal.Intrinsics;

public final class JoinEventAccessClickListener implements View.OnClickListener
{
    // 0: submit the entered access code, otherwise: close the popup
    public final int kind;
    public final AccessCodePopup owner;

    public JoinEventAccessClickListener(AccessCodePopup owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it)
    {
        int kind = this.kind;
        AccessCodePopup owner = this.owner;
        switch (kind)
        {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // String.valueOf turns a null value into the text "null" rather than throwing,
                    // so the callback always receives a string.
                    String accessCode = String.valueOf(owner.accessCodeEditText.getText());
                    owner.hostCallbacks.onAccessCodeSubmitted(owner.mode, accessCode);
                }
            break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
            break;
        }
    }
}
