/*
 * Handles taps on the comment thread screen, and the variant chosen at construction decides the
 * action. Variant 0 sends the text in the comment input, either as an edit of the comment being
 * edited or as a new post, depending on the fragment's edit-mode flag; it then empties the input
 * and hides the keyboard. Variants 1 and 2 turn edit mode off and on, variant 3 focuses the input
 * and shows the keyboard, and any other variant leaves edit mode and hides the keyboard. Requests
 * run through a view-model use case, whose Single is observed by a BralaVoThreadObserver that is
 * added to the view model's disposables.
 */
package app.telvidor;

import android.view.View;

import app.bralavo.BralaVoFilter;
import app.bralavo.BralaVoSharer;

import com.quaderel.app.extension.ActivityExtensionsKt;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import comments.model.Comment;
import comments.request.CommentEditRequest;
import comments.request.CommentPostRequest;

import kotlin.jvm.internal.Intrinsics;

import reactive.Single;

import ui.util.ViewUtils;

public final class BralaVoThreadClickListener implements View.OnClickListener {

    public final int variant;
    public final BralaVoThreadFragment fragment;

    public BralaVoThreadClickListener(BralaVoThreadFragment bralaVoThreadFragment, int i) {
        this.variant = i;
        this.fragment = bralaVoThreadFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = BralaVoThreadFragment.COMPANION_MARKER;
        BralaVoThreadFragment bralaVoThreadFragment = this.fragment;

        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(bralaVoThreadFragment, "this$0");
                // The flag read at tap time picks the request type, so edit mode must be turned on
                // with editingComment set before the tap.
                if (bralaVoThreadFragment.isCommentEditMode) {
                    BralaVoThreadViewModel viewModel = bralaVoThreadFragment.getViewModel();
                    Comment comment = bralaVoThreadFragment.editingComment;
                    // If isCommentEditMode is true while editingComment is null, this throws and
                    // no request is sent.
                    Intrinsics.checkNotNull(comment);
                    int i10 = comment.id;
                    // The input text is sent as it stands; this path does no trimming or emptiness
                    // check.
                    String valueOf = String.valueOf(((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).getText());
                    viewModel.getClass();
                    // The ids come from the view model, so it must already hold the organization,
                    // event, channel and thread of this screen.
                    CommentEditRequest editRequest = new CommentEditRequest(viewModel.organizationId, viewModel.eventId, viewModel.channelId, viewModel.threadId, i10, valueOf);
                    BralaVoSharer editCommentUseCase = viewModel.editCommentUseCase;
                    // The storage call's Single is wrapped by the same use case's withSchedulers
                    // before it is subscribed to.
                    Single single = editCommentUseCase.withSchedulers(((BralaVoStorage) editCommentUseCase.storage).editComment(editRequest));
                    // Observer variant 0 posts ClearInputState to threadLoadState when the edit
                    // succeeds.
                    BralaVoThreadObserver observer = new BralaVoThreadObserver(viewModel, viewModel.errorEvent, viewModel.progressEvent, 0);
                    single.subscribe(observer);
                    // The observer is added to disposables so that it is disposed along with the
                    // view model's other subscriptions.
                    viewModel.disposables.add(observer);
                } else {
                    BralaVoThreadViewModel viewModel2 = bralaVoThreadFragment.getViewModel();
                    String valueOf2 = String.valueOf(((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).getText());
                    viewModel2.getClass();
                    CommentPostRequest postRequest = new CommentPostRequest(viewModel2.organizationId, viewModel2.eventId, viewModel2.channelId, viewModel2.threadId, valueOf2);
                    BralaVoFilter postCommentUseCase = viewModel2.postCommentUseCase;
                    Single single2 = postCommentUseCase.withSchedulers(((BralaVoStorage) postCommentUseCase.storage).postComment(postRequest));
                    // Observer variant 2 posts CloseEvent on success and RefreshEvent after an
                    // error.
                    BralaVoThreadObserver observer2 = new BralaVoThreadObserver(viewModel2, viewModel2.errorEvent, viewModel2.progressEvent, 2);
                    single2.subscribe(observer2);
                    viewModel2.disposables.add(observer2);
                    ((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).setText("");
                }
                ((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).setText("");
                ActivityExtensionsKt.hideFragmentKeyboard(bralaVoThreadFragment);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(bralaVoThreadFragment, "this$0");
                bralaVoThreadFragment.setCommentEditMode(false);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(bralaVoThreadFragment, "this$0");
                bralaVoThreadFragment.setCommentEditMode(true);
                break;
            // Focus goes to the cached edit text, but the keyboard is shown for commentInputView;
            // when that view is null, only the focus changes.
            case 3:
                Intrinsics.checkNotNullParameter(bralaVoThreadFragment, "this$0");
                ((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).requestFocus();
                View view2 = bralaVoThreadFragment.commentInputView;
                if (view2 != null) {
                    ViewUtils.showKeyboard(view2);
                    break;
                }
                break;
            // Reached by variants above 3 and negative ones.
            default:
                Intrinsics.checkNotNullParameter(bralaVoThreadFragment, "this$0");
                bralaVoThreadFragment.exitCommentEditMode();
                ActivityExtensionsKt.hideFragmentKeyboard(bralaVoThreadFragment);
                break;
        }
    }
}
