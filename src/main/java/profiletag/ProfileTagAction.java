/*
 * Base for tag changes, holding the profile tag passed up by a subclass constructor.
 */
package profiletag;

import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

public abstract class ProfileTagAction {
    public final ProfileTagDomainModel tag;

    public ProfileTagAction(ProfileTagDomainModel profileTagDomainModel) {
        this.tag = profileTagDomainModel;
    }
}
