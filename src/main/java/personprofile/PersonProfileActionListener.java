package personprofile;

import android.content.Context;
import android.view.View;

import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout;
import com.quaderel.domain.common.IPerson;

import internal.Intrinsics;

import links.ExternalLinkUtils;

/**
 * kind selects the action for one person: 0 opens the person, 1 mails, 2 opens a link, 3 to 5
 * forward a field to the layout's profile listener.
 */
public final class PersonProfileActionListener implements View.OnClickListener {
    public final int kind;
    public final IPerson person;
    public final PersonProfileLayout layout;

    public PersonProfileActionListener(PersonProfileLayout personProfileLayout, IPerson iPerson, int kind) {
        this.kind = kind;
        this.layout = personProfileLayout;
        this.person = iPerson;
    }

    /**
     * Same as the other constructor with the arguments swapped; both set identical fields.
     */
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
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    personProfileListener.onPersonClick(this.person);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                    throw null;
                }
            }
            case 1: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.person, "$person");
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                String email = this.person.getEmail();
                // With no email the click does nothing, unlike the listener cases, which throw.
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
                // The full name is the value handed to openLink.
                String fullName = this.person.getFullName();
                if (fullName != null) {
                    Context context = this.layout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ExternalLinkUtils.openLink(context, fullName);
                    return;
                }
                return;
            }
            case 3: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                Intrinsics.checkNotNullParameter(this.person, "$person");
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    String department = this.person.getDepartment();
                    // Throws on a null department, so the button needs a value before it is shown.
                    Intrinsics.checkNotNull(department);
                    // onPhoneClick receives the department value.
                    personProfileListener.onPhoneClick(department);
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
                    String company = this.person.getCompany();
                    Intrinsics.checkNotNull(company);
                    // onWebsiteClick receives the company value.
                    personProfileListener.onWebsiteClick(company);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                throw null;
            }
            default: {
                int marker = PersonProfileLayout.initMarker;
                Intrinsics.checkNotNullParameter(this.layout, "this$0");
                Intrinsics.checkNotNullParameter(this.person, "$person");
                PersonProfileListener personProfileListener = this.layout.profileListener;
                if (personProfileListener != null) {
                    String website = this.person.getWebsite();
                    Intrinsics.checkNotNull(website);
                    // onEmailClick receives the website value.
                    personProfileListener.onEmailClick(website);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_profileListener");
                throw null;
            }
        }
    }
}
