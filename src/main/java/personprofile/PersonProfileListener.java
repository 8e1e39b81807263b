package personprofile;

import com.quaderel.domain.common.IPerson;

/**
 * Callbacks from the person profile widget.
 */
public interface PersonProfileListener {
    void onEmailClick(String email);

    void onPersonClick(IPerson person);

    void onPhoneClick(String phone);

    /** A website link was tapped; screens without one ignore it. */
    default void onWebsiteClick(String webSite) {
    }

    /** A social profile link was tapped (Twitter, LinkedIn, Facebook); screens without them ignore it. */
    default void onTwitterClick(String twitterProfileUrl) {
    }

    default void onLinkedInClick(String linkedInProfileUrl) {
    }

    default void onFacebookClick(String facebookProfileUrl) {
    }
}
