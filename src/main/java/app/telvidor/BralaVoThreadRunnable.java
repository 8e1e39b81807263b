/*
 * Two-step routine for the thread screen's comment editing. Variant 0 scrolls the nested scroll
 * view so the bottom of the held comment row meets the top of the comment bar, then posts variant
 * 1 after 100 ms. Variant 1 tints that comment's root layout with the highlight colour, makes its
 * row swallow touches and shows the exit button. Both steps read the fragment's commentHolder,
 * which must still be set when each step runs.
 */
package app.telvidor;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.CommentViewHolder;

import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.kongresmeblarstwa.R;

import compat.EmptyValue;
import compat.resources.ColorResolver;

import kotlin.jvm.internal.Intrinsics;

import ui.util.ViewUtils;

public final class BralaVoThreadRunnable implements Runnable {
    public final int variant;
    public final BralaVoThreadFragment fragment;

    public BralaVoThreadRunnable(BralaVoThreadFragment bralaVoThreadFragment, int i) {
        this.variant = i;
        this.fragment = bralaVoThreadFragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                NestedScrollView scrollView = (NestedScrollView) this.fragment.findCachedView(R.id.thread_nested_scroll_view);
                int top = ((RecyclerView) this.fragment.findCachedView(R.id.thread_comments_recycler_view)).getTop();
                // If commentHolder is null, the checkNotNull below throws before any scrolling
                // happens.
                RecyclerView.ViewHolder viewHolder = this.fragment.commentHolder;
                Intrinsics.checkNotNull(viewHolder);
                // The row's bottom is relative to the recycler, so the recycler's top is added and
                // the bar's top subtracted. With a row bottom of 400, a recycler top of 200 and a
                // bar top of 500, scrollY becomes 100.
                scrollView.setScrollY(viewHolder.itemView.getBottom() + top - this.fragment.findCachedView(R.id.thread_comment_bar_view).getTop());
                // The delay lets the scroll settle before the highlight step. new Handler() uses
                // the calling thread's Looper, so this must run on a thread that has one.
                new Handler().postDelayed(new BralaVoThreadRunnable(this.fragment, 1), 100L);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CommentViewHolder commentHolder = this.fragment.commentHolder;
                // Each lookup is null-checked, so a missing holder, item view or root layout only
                // skips the tint.
                if (commentHolder != null) {
                    View view = commentHolder.commentItemView;
                    if (view != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.comment_root_view);
                        if (constraintLayout != null) {
                            Context context = this.fragment.getContext();
                            // getContext() returns null once the fragment is detached, and this
                            // check then throws instead of tinting.
                            Intrinsics.checkNotNull(context);
                            Object emptyValue = EmptyValue.INSTANCE;
                            constraintLayout.setBackgroundColor(ColorResolver.resolve(context, R.color.bralavo_edit_comment_highlight_color));
                        }
                    }
                }
                RecyclerView.ViewHolder holder = this.fragment.commentHolder;
                // Unlike the tint step, the touch and button steps need the holder and throw if it
                // has been cleared during the delay.
                Intrinsics.checkNotNull(holder);
                // ConsumeTouchListener returns true for every event, so the row ignores touches
                // until a different listener is set on it.
                holder.itemView.setOnTouchListener(new ConsumeTouchListener(0));
                ImageView imageView2 = (ImageView) this.fragment.findCachedView(R.id.thread_exit_comment_mode_button);
                // Throws if the cached lookup finds no exit button in the current layout.
                Intrinsics.checkNotNullExpressionValue(imageView2, "thread_exit_comment_mode_button");
                ViewUtils.showView(imageView2);
                break;
        }
    }
}
