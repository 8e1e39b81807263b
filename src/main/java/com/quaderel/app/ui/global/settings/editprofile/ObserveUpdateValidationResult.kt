/*
 * Casts the result to EditProfileDomainModel, maps it with UIMapper.toEditProfileUI and passes the
 * UI model to updateState.i.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.app.ui.UIMapper
import com.quaderel.domain.settings.editprofile.EditProfileDomainModel

class ObserveUpdateValidationResult(
    private val viewModel: EditProfileViewModel
) : (Any) -> Unit {
    override fun invoke(domainModel: Any) {
        viewModel.updateState.i(
            UIMapper.toEditProfileUI(domainModel as EditProfileDomainModel))
    }
}
