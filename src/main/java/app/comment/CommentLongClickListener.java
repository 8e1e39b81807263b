/*
 * On a long press, asks the thread fragment to set up the option popup for this comment, passing
 * the comment's id, its author and the row's view holder.
 */
package app.comment;

import android.view.View;

import app.bralavo.domain.Comment;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.recycler.BralaVoCommentsRecyclerAdapter;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final BralaVoCommentsRecyclerAdapter adapter;
    public final Comment comment;
    public final CommentViewHolder holder;

    public CommentLongClickListener(BralaVoCommentsRecyclerAdapter adapter, Comment comment, CommentViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        BralaVoCommentsRecyclerAdapter adapter = this.adapter;
        qr.b_2.i(adapter, "this$0");
        Comment comment = this.comment;
        qr.b_2.i(comment, "$comment");
        CommentViewHolder holder = this.holder;
        qr.b_2.i(holder, "$holder");
        ((BralaVoThreadFragment) adapter.hostCallbacks).setupCommentOptionPopup(comment.id, comment.author, holder);
        // Returning true consumes the long press, so Android does not also run the view's click
        // handling when the finger lifts.
        return true;
    }
}
