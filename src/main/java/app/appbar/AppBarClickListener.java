/*
 * Turns a button click into one call of a Kotlin Function1 callback, with the argument chosen by
 * the kind fixed at construction. Kind 3 passes the app bar's dots button view, looked up through
 * findCachedView; kinds 0 to 2, 4 to 8 and any other value pass the MeetingAppBar itself. The
 * listener keeps no state beyond its three final fields, so one instance handles repeated clicks
 * the same way each time.
 */
package app.appbar;

import android.view.View;
import android.widget.ImageView;

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.kongresmeblarstwa.R;

import mt.l_2;
import qr.b_2;

/** Click handler for the app bar's buttons; kind tells which button it serves. */
public final class AppBarClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; values outside 0 to 8 take the default branch, which
     * behaves like kind 0.
     */
    public final int kind;
    public final MeetingAppBar bar;
    /**
     * Receives the MeetingAppBar for every kind except 3, which gets the dots button's ImageView;
     * whatever it returns is ignored.
     */
    public final kotlin.jvm.functions.Function1 listener;

    /**
     * Arguments are taken as callback, bar, kind, which is not the order the fields are declared
     * in.
     */
    public AppBarClickListener(kotlin.jvm.functions.Function1 callback, MeetingAppBar meetingAppBar, int i) {
        super();
        this.kind = i;
        this.listener = callback;
        this.bar = meetingAppBar;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MeetingAppBar meetingAppBar = this.bar;
        kotlin.jvm.functions.Function1 callback = this.listener;
        switch (kind) {
            case 0: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 1: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 2: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 3: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                // The button is looked up by its resource id on each click; the cast throws
                // ClassCastException if that id names a view that is not an ImageView.
                ImageView imageView = (ImageView) meetingAppBar.findCachedView(R.id.appbar_dots_button);
                b_2.h(imageView, "appbar_dots_button");
                // So with kind 3 the callback gets this ImageView, never the MeetingAppBar.
                callback.invoke(imageView);
                return;
            }
            case 4: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 5: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 6: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 7: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            case 8: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
            // Catches every kind other than 0 to 8, for example 12, and passes the bar just as
            // kind 0 does.
            default: {
                int mode = MeetingAppBar.DEFAULT_MODE;
                b_2.i(callback, "$listener");
                b_2.i(meetingAppBar, "this$0");
                callback.invoke(meetingAppBar);
                return;
            }
        }
    }
}
