/*
 * Handles taps on one person's profile actions, with the kind fixed at construction choosing the
 * branch. Listener branches read the layout's profileListener at tap time and throw an
 * uninitialized-property error if it was never set. The email and phone branches call
 * ExternalLinkUtils directly with the layout's context and do nothing when the value is null. The
 * social branches go through onWebsiteClick, whose default in PersonProfileListener is empty, so a
 * screen that doesn't override it sees nothing happen.
 */
package personprofile;

import android.content.Context;
import android.view.View;

import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout;
import com.quaderel.domain.common.IPerson;

import kotlin.jvm.internal.Intrinsics;

import links.ExternalLinkUtils;

/**
 * kind selects the action for one person: 0 opens the person, 1 mails, 2 dials, 3 to 5 hand the
 * Facebook, LinkedIn and Twitter profile to the layout's profile listener as a website.
 */
public final class PersonProfileActionListener implements View.OnClickListener {
    public final int kind;
    public final IPerson person;
    public final PersonProfileLayout layout;

    /**
     * Both constructors take the same three values in opposite order and produce the same state.
     */
    public PersonProfileActionListener(PersonProfileLayout personProfileLayout, IPerson iPerson, int kind) {
        this.kind = kind;
        this.layout = personProfileLayout;
        this.person = iPerson;
    }

    public PersonProfileActionListener(IPerson iPerson, PersonProfileLayout personProfileLayout, int kind) {
        this.kind = kind;
        this.person = iPerson;
        this.layout = personProfileLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                Intrinsics.checkNotNullParameter(this.person, "$person");
                // Read at tap time, so a listener set after the layout was bound is still used.
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    personProfileListener.onPersonClick(this.person);
                    return;
                } else {
                    // This always throws, naming the property; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                    throw null;
                }
            }
            case 1: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.person, "$person");
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                String email = this.person.getEmail();
                // A person without an email makes this tap a no-op rather than an error.
                if (email != null) {
                    Context context = this.layout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openEmail(context, email);
                    return;
                }
                return;
            }
            case 2: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.person, "$person");
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                String phone = this.person.getPhoneNumber();
                // A null phone number likewise leaves the tap without effect.
                if (phone != null) {
                    Context context = this.layout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.dial(context, phone);
                    return;
                }
                return;
            }
            case 3: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                Intrinsics.checkNotNullParameter(this.person, "$person");
                // Facebook, LinkedIn and Twitter all reach the listener through onWebsiteClick;
                // onFacebookClick, onLinkedInClick and onTwitterClick are never called from here.
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    String facebook = this.person.getFacebookProfile();
                    // Throws on a null profile, so the button needs a value before it is shown.
                    Intrinsics.checkNotNull(facebook);
                    personProfileListener.onWebsiteClick(facebook);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                throw null;
            }
            case 4: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                Intrinsics.checkNotNullParameter(this.person, "$person");
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    String linkedIn = this.person.getLinkedInProfile();
                    // A null LinkedIn link throws, like the Facebook branch.
                    Intrinsics.checkNotNull(linkedIn);
                    personProfileListener.onWebsiteClick(linkedIn);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                throw null;
            }
            // Every kind above 4, and any negative kind, lands here as Twitter; for example kind 7
            // opens the Twitter profile.
            default: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                Intrinsics.checkNotNullParameter(this.person, "$person");
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    String twitter = this.person.getTwitterProfile();
                    Intrinsics.checkNotNull(twitter);
                    personProfileListener.onWebsiteClick(twitter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                throw null;
            }
        }
    }
}
