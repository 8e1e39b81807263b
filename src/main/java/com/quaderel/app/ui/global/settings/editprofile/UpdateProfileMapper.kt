/*
 * Typed mapper from EditProfileDomainModel to EditProfileUIModel that delegates to
 * UIMapper.toEditProfileUI and needs no cast.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.app.ui.UIMapper
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel

class UpdateProfileMapper : (EditProfileDomainModel) -> EditProfileUIModel {
    override fun invoke(domainModel: EditProfileDomainModel): EditProfileUIModel {
        return UIMapper.toEditProfileUI(domainModel)
    }
}
