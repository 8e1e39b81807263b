/*
 * Tag change for an added tag; it is also a shared.ProfileTagSelected, and its tag goes to b_2.i
 * as "tag".
 */
package profiletag;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import qr.b_2;

public final class ProfileTagAdded extends ProfileTagAction implements shared.ProfileTagSelected {
    public ProfileTagAdded(ProfileTagDomainModel profileTagDomainModel) {
        super(profileTagDomainModel);
        b_2.i(profileTagDomainModel, "tag");
    }
}
