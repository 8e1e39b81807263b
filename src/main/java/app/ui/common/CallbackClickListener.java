/*
 * One click listener class shared by many widgets. The action code picks a case, and every case
 * ends by invoking the stored callback once. The cases differ only in which widget constant they
 * read into a local and in the parameter name passed to the null check. Code 0 is the plain case
 * used by SnackbarView. Code 1 reads from CreateAccountLayout, 2 from SessionAttendeesView, 3 from
 * EventHorizontalListLayout and 4 to 9 from CommentItemView. Codes 10 to 15 read from
 * MeetingAppBar and 16 to 17 from PersonView; any other code reads from SessionItemLayout.
 */
package app.ui.common;

import android.view.View;

import com.quaderel.app.ui.widget.CreateAccountLayout;
import com.quaderel.app.ui.widget.SessionAttendeesView;
import com.quaderel.app.ui.widget.eventlist.EventHorizontalListLayout;
import com.quaderel.app.ui.widget.feed.CommentItemView;
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.app.ui.widget.person.PersonView;
import com.quaderel.app.ui.widget.session.SessionItemLayout;

import functions.ClickCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {

    public final int action;
    public final ClickCallback callback;

    public CallbackClickListener(int i, ClickCallback clickCallback) {
        this.action = i;
        this.callback = clickCallback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ClickCallback clickCallback = this.callback;

        // Codes outside 0 to 17, negative ones included, fall to the default case, so an unknown
        // code still invokes the callback.
        switch (i) {
            case 0:
                // A null callback makes this check throw, naming the parameter, before anything is
                // invoked.
                Intrinsics.checkNotNullParameter(clickCallback, "$callback");
                // The View argument is never passed on, so the callback cannot tell which view was
                // clicked.
                clickCallback.invoke();
                return;
            case 1: {
                int defaultCode = CreateAccountLayout.defaultCode;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 2: {
                int defaultInt = SessionAttendeesView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$onClickListener");
                clickCallback.invoke();
                return;
            }
            case 3: {
                int defaultInt = EventHorizontalListLayout.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$onPlaceholderClick");
                clickCallback.invoke();
                return;
            }
            // Cases 4 to 9 do exactly the same thing, so any of these codes gives the same
            // behavior.
            case 4: {
                int defaultInt = CommentItemView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 5: {
                int defaultInt = CommentItemView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 6: {
                int defaultInt = CommentItemView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 7: {
                int defaultInt = CommentItemView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 8: {
                int defaultInt = CommentItemView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 9: {
                int defaultInt = CommentItemView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            // Cases 10 to 15 read the same MeetingAppBar constant; only case 14 uses a different
            // name in its null-check message.
            case 10: {
                int defaultMode = MeetingAppBar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 11: {
                int defaultMode = MeetingAppBar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 12: {
                int defaultMode = MeetingAppBar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 13: {
                int defaultMode = MeetingAppBar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 14: {
                int defaultMode = MeetingAppBar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clickCallback, "$onAvatarClick");
                clickCallback.invoke();
                return;
            }
            case 15: {
                int defaultMode = MeetingAppBar.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            // Cases 16 and 17 do exactly the same thing for PersonView.
            case 16: {
                int defaultValue = PersonView.defaultValue;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            case 17: {
                int defaultValue = PersonView.defaultValue;
                Intrinsics.checkNotNullParameter(clickCallback, "$listener");
                clickCallback.invoke();
                return;
            }
            // The default case reads SessionItemLayout's constant and invokes the callback like
            // every other case.
            default: {
                int defaultInt = SessionItemLayout.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(clickCallback, "$onClickListener");
                clickCallback.invoke();
                return;
            }
        }
    }
}
