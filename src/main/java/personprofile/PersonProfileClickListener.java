/*
 * Handles the profile layout's toggle and action buttons, with kind choosing which. Kinds 0 and 1
 * expand or collapse one of two tag groups, swap the arrow icon and flip a boolean on the layout,
 * so that flag's current value decides the next animation. Kinds 2 and 3 forward to the
 * user-profile listener cast to UserProfileFragment, and any other kind asks the my-profile
 * listener to edit the profile. Each listener branch throws an uninitialized-property error if its
 * listener was never set.
 */
package personprofile;

import android.view.View;
import android.widget.ImageView;

import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment;
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout;
import com.quaderel.app.ui.widget.tag.MeetingTagGroup;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class PersonProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final PersonProfileLayout layout;

    public PersonProfileClickListener(PersonProfileLayout personProfileLayout, int kind) {
        this.kind = kind;
        this.layout = personProfileLayout;
    }

    @Override
    public final void onClick(View view) {
        PersonProfileLayout personProfileLayout = this.layout;
        switch (this.kind) {
            case 0: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(personProfileLayout, "this$0");
                // Example: with qrCodeEnabled true, a tap expands the main tags to tagsHeight,
                // shows the expand-less icon and sets the flag to false, so the next tap collapses
                // them.
                if (personProfileLayout.qrCodeEnabled) {
                    // Throws in the check below if the cached view lookup returns null.
                    MeetingTagGroup tagGroup = (MeetingTagGroup) personProfileLayout.findCachedView(R.id.person_profile_chip_group);
                    Intrinsics.checkNotNullExpressionValue(tagGroup, "person_profile_chip_group");
                    // The target height comes from tagsHeight stored on the layout.
                    PersonProfileLayout.animateTagsExpand(tagGroup, personProfileLayout.tagsHeight);
                    ((ImageView) personProfileLayout.findCachedView(R.id.person_profile_tags_expand_button)).setImageResource(R.drawable.icon_expand_less);
                } else {
                    MeetingTagGroup tagGroup = (MeetingTagGroup) personProfileLayout.findCachedView(R.id.person_profile_chip_group);
                    Intrinsics.checkNotNullExpressionValue(tagGroup, "person_profile_chip_group");
                    PersonProfileLayout.animateTagsCollapse(tagGroup);
                    ((ImageView) personProfileLayout.findCachedView(R.id.person_profile_tags_expand_button)).setImageResource(R.drawable.icon_expand_more);
                }
                // Flipped after every tap, so the flag always selects the opposite action next
                // time.
                personProfileLayout.qrCodeEnabled = !personProfileLayout.qrCodeEnabled;
                return;
            }
            case 1: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(personProfileLayout, "this$0");
                // Same toggle for the bm tags group, with contactClickable as its flag and
                // bmTagsHeight as the expanded height.
                if (personProfileLayout.contactClickable) {
                    MeetingTagGroup tagGroup = (MeetingTagGroup) personProfileLayout.findCachedView(R.id.person_profile_bm_tags_chip_group);
                    Intrinsics.checkNotNullExpressionValue(tagGroup, "person_profile_bm_tags_chip_group");
                    PersonProfileLayout.animateTagsExpand(tagGroup, personProfileLayout.bmTagsHeight);
                    ((ImageView) personProfileLayout.findCachedView(R.id.person_profile_bm_tags_expand_button)).setImageResource(R.drawable.icon_expand_less);
                } else {
                    MeetingTagGroup tagGroup = (MeetingTagGroup) personProfileLayout.findCachedView(R.id.person_profile_bm_tags_chip_group);
                    Intrinsics.checkNotNullExpressionValue(tagGroup, "person_profile_bm_tags_chip_group");
                    PersonProfileLayout.animateTagsCollapse(tagGroup);
                    ((ImageView) personProfileLayout.findCachedView(R.id.person_profile_bm_tags_expand_button)).setImageResource(R.drawable.icon_expand_more);
                }
                // Flipping here keeps this group's state apart from the main tags flag.
                personProfileLayout.contactClickable = !personProfileLayout.contactClickable;
                return;
            }
            case 2: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(personProfileLayout, "this$0");
                // The cast to UserProfileFragment throws ClassCastException if some other
                // UserProfileListener was set.
                UserProfileListener userProfileListener = personProfileLayout.userProfileListener;
                if (userProfileListener != null) {
                    ((UserProfileFragment) userProfileListener).onSendMessageClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_userProfileListener");
                    throw null;
                }
            }
            case 3: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(personProfileLayout, "this$0");
                // Same check and cast as the send-message branch.
                UserProfileListener userProfileListener = personProfileLayout.userProfileListener;
                if (userProfileListener != null) {
                    ((UserProfileFragment) userProfileListener).onAddToFriendsClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_userProfileListener");
                    throw null;
                }
            }
            // Any kind other than 0 to 3 opens profile editing.
            default: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(personProfileLayout, "this$0");
                MyProfileListener myProfileListener = personProfileLayout.listener;
                if (myProfileListener != null) {
                    myProfileListener.onEditProfile();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_myProfileListener");
                    throw null;
                }
            }
        }
    }
}
