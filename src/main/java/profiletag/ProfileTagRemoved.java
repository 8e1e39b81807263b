/*
 * Tag change for a removed tag; unlike ProfileTagAdded, it is not a shared.ProfileTagSelected.
 */
package profiletag;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import qr.b_2;

public final class ProfileTagRemoved extends ProfileTagAction {
    public ProfileTagRemoved(ProfileTagDomainModel profileTagDomainModel) {
        super(profileTagDomainModel);
        b_2.i(profileTagDomainModel, "tag");
    }
}
