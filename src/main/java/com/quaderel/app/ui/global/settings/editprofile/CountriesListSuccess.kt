/*
 * Success callback for the countries load: it stores the country list in the view model's
 * fieldErrors, then passes the mapped edit-profile view action to uiState.i.
 */
package com.quaderel.app.ui.global.settings.editprofile

import com.quaderel.app.ui.UIMapper
import com.quaderel.domain.country.CountriesDomainModel

class CountriesListSuccess(private val viewModel: EditProfileViewModel) :
    (Any) -> Unit {
    override fun invoke(domainModel: Any) {
        (domainModel as CountriesDomainModel).let {
            viewModel.fieldErrors = it.countries
            val uiModels = UIMapper.toEditProfileViewAction(it)
            viewModel.uiState.i(uiModels)
        }
    }
}
