/*
 * Carries out one option of the BralaVo comment option popup, chosen by action. Action 0 only
 * dismisses. Action 1 passes the popup user's id to onCopyLink. Action 2 emails a report whose
 * subject ends with the comment position. Action 3 asks for the comment to edit, and any other
 * value deletes the comment at that position. Unlike the other option listeners here, every branch
 * dismisses first and only then reads optionsHolder, cast to BralaVoThreadFragment.
 */
package solmetix;

import android.view.View;

import com.quaderel.app.ui.event.bralavo.popup.BralaVoCommentOptionPopup;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

import links.ExternalLinkUtils;

public final class BralaVoThreadPopupClickListener implements View.OnClickListener {
    public BralaVoThreadPopupClickListener(BralaVoCommentOptionPopup popup, int action) {
        this.action = action;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BralaVoCommentOptionPopup bralaVoCommentOptionPopup = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoCommentOptionPopup, "this$0");
                bralaVoCommentOptionPopup.dismiss();
                return;
            case 1:
                BralaVoCommentOptionPopup bralaVoCommentOptionPopup2 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoCommentOptionPopup2, "this$0");
                bralaVoCommentOptionPopup2.dismiss();
                // The holder is read after dismiss, so dismiss must leave it set. An unset holder
                // throws UninitializedPropertyAccessException after the popup has already closed.
                CommentOptionsHolder commentOptionsHolder = bralaVoCommentOptionPopup2.optionsHolder;
                if (commentOptionsHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                // Copy link works from the popup user's id; the remaining actions use the comment
                // position.
                String id = bralaVoCommentOptionPopup2.user.getId();
                ((BralaVoThreadFragment) commentOptionsHolder).onCopyLink(id);
                return;
            case 2:
                BralaVoCommentOptionPopup bralaVoCommentOptionPopup3 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoCommentOptionPopup3, "this$0");
                bralaVoCommentOptionPopup3.dismiss();
                CommentOptionsHolder commentOptionsHolder2 = bralaVoCommentOptionPopup3.optionsHolder;
                if (commentOptionsHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                BralaVoThreadFragment bralaVoThreadFragment = (BralaVoThreadFragment) commentOptionsHolder2;
                // The subject is the comment report string with the position appended; for
                // example, position 4 gives the subject text followed directly by 4.
                ExternalLinkUtils.sendEmail(bralaVoThreadFragment.requireContext(), bralaVoThreadFragment.getString(R.string.email_report_subject_bralavo_comment) + bralaVoCommentOptionPopup3.commentPosition);
                return;
            case 3:
                BralaVoCommentOptionPopup bralaVoCommentOptionPopup4 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoCommentOptionPopup4, "this$0");
                bralaVoCommentOptionPopup4.dismiss();
                CommentOptionsHolder commentOptionsHolder3 = bralaVoCommentOptionPopup4.optionsHolder;
                if (commentOptionsHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                // Editing is handed to the fragment by position; this listener only starts it.
                int commentPosition = bralaVoCommentOptionPopup4.commentPosition;
                ((BralaVoThreadFragment) commentOptionsHolder3).getCommentToEdit(commentPosition);
                return;
            // The default catches every value other than 0 to 3, so any such action deletes the
            // comment.
            default:
                BralaVoCommentOptionPopup bralaVoCommentOptionPopup5 = this.popup;
                Intrinsics.checkNotNullParameter(bralaVoCommentOptionPopup5, "this$0");
                bralaVoCommentOptionPopup5.dismiss();
                CommentOptionsHolder commentOptionsHolder4 = bralaVoCommentOptionPopup5.optionsHolder;
                if (commentOptionsHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listener");
                    throw null;
                }
                int commentPosition2 = bralaVoCommentOptionPopup5.commentPosition;
                ((BralaVoThreadFragment) commentOptionsHolder4).deleteComment(commentPosition2);
                return;
        }
    }

    // Which popup option this listener handles.
    public final int action;

    /**
     * The popup whose user, comment position and holder the branches read.
     */
    public final BralaVoCommentOptionPopup popup;
}
