package personprofile;

import com.quaderel.domain.common.IPerson;

/**
 * Callbacks from the person profile widget.
 */
public interface PersonProfileListener {
    void onEmailClick(String email);

    void onPersonClick(IPerson person);

    void onPhoneClick(String phone);

    void onWebsiteClick(String webSite);
}
