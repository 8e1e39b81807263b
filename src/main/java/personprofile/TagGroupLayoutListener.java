/*
 * Waits until a tag group has been laid out with a nonzero height, then unregisters itself and
 * asks the profile layout to collapse that group once. Kind 0 collapses the bm tags group and any
 * other kind the main tags group. layoutHandled keeps a second callback from collapsing again.
 */
package personprofile;

import android.view.View;
import android.view.ViewTreeObserver;

import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;

public final class TagGroupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public boolean layoutHandled;
    public final View tagGroup;
    public final PersonProfileLayout layout;

    public TagGroupLayoutListener(MeetingTagGroup meetingTagGroup, PersonProfileLayout personProfileLayout, int kind) {
        this.kind = kind;
        this.tagGroup = meetingTagGroup;
        this.layout = personProfileLayout;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        PersonProfileLayout personProfileLayout = this.layout;
        View view = this.tagGroup;
        switch (kind) {
            case 0:
                // A layout pass that leaves the height at 0 keeps the listener registered, so it
                // tries again on the next pass.
                if (view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The listener is removed first; the flag then guards against a callback
                    // already under way running the collapse twice.
                    if (!this.layoutHandled) {
                        this.layoutHandled = true;
                        PersonProfileLayout.collapseBmTagsLayout(personProfileLayout, (MeetingTagGroup) view);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (view.getMeasuredHeight() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!this.layoutHandled) {
                        this.layoutHandled = true;
                        PersonProfileLayout.collapseTagsLayout(personProfileLayout, (MeetingTagGroup) view);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
