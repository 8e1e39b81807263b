/*
 * Handles a tap on a comment row in one of two ways, chosen by the type given to the constructor.
 * Type 0 appends the comment author's first and last name and a colon to the thread's comment edit
 * text, focuses that field and shows the keyboard. Any other type builds a CommentRequest from the
 * view model's organization, event, channel and thread ids plus this comment's id, and asks the
 * repository to resend it. The observer for that resend is subscribed and then handed to the view
 * model's disposables. Both paths reach the screen by casting the adapter's host callbacks to the
 * thread fragment.
 */
package app.comment;

import android.view.View;

import app.bralavo.BralaVoTagger;
import app.telvidor.BralaVoThreadObserver;
import app.bralavo.domain.Comment;
import requests.CommentRequest;
import app.ui.ViewUtils;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel;
import com.quaderel.app.ui.event.bralavo.thread.recycler.BralaVoCommentsRecyclerAdapter;
import com.quaderel.data.storage.bralavo.BralaVoStorage;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import ds.r;

public final class CommentClickListener implements View.OnClickListener {
    // 0: reply to the comment's author, otherwise resend the comment.
    public final int type;

    public final BralaVoCommentsRecyclerAdapter adapter;

    /**
     * Supplies the author's names for a reply and the id sent on a resend.
     */
    public final Comment comment;

    public CommentClickListener(BralaVoCommentsRecyclerAdapter adapter, Comment comment, int type) {
        this.type = type;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Comment comment = this.comment;
        BralaVoCommentsRecyclerAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                qr.b_2.i(adapter, "this$0");
                qr.b_2.i(comment, "$comment");
                // Assumes the adapter's host callbacks are a BralaVoThreadFragment, and any other
                // host throws ClassCastException.
                BralaVoThreadFragment bralaVoThreadFragment = (BralaVoThreadFragment) adapter.hostCallbacks;
                bralaVoThreadFragment.getClass();
                ((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).append(comment.author.getFirstName() + " " + comment.author.getLastName() + ": ");
                ((MaterialEditText) bralaVoThreadFragment.findCachedView(R.id.thread_comment_edit_text)).requestFocus();
                View fragmentView = bralaVoThreadFragment.getView();
                // With no fragment view, the name is still appended and the field focused, but no
                // keyboard is shown.
                if (fragmentView != null) {
                    ViewUtils.showKeyboard(fragmentView);
                    break;
                }
                break;
            default:
                qr.b_2.i(adapter, "this$0");
                qr.b_2.i(comment, "$comment");
                int commentId = comment.id;
                BralaVoThreadViewModel viewModel = ((BralaVoThreadFragment) adapter.hostCallbacks).getViewModel();
                CommentRequest commentRequest = new CommentRequest(viewModel.organizationId, viewModel.eventId, viewModel.channelId, viewModel.threadId, commentId);
                BralaVoTagger bralaVoTagger = viewModel.resendCommentUseCase;
                bralaVoTagger.getClass();
                r resendSingle = bralaVoTagger.applySchedulers(((BralaVoStorage) bralaVoTagger.bralaVoRepository).resendComment(commentRequest));
                // The observer gets the view model's error and progress events together with the
                // code 4, and only then is it subscribed to the resend.
                BralaVoThreadObserver bralaVoThreadObserver = new BralaVoThreadObserver(viewModel, viewModel.errorEvent, viewModel.progressEvent, 4);
                resendSingle.f(bralaVoThreadObserver);
                viewModel.disposables.a(bralaVoThreadObserver);
                break;
        }
    }
}
