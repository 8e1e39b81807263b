/*
 * Passes the received list to countriesState.i; its element type is not checked.
 */
package com.quaderel.app.ui.global.settings.editprofile

class TagListSuccess(private val viewModel: EditProfileViewModel) : (Any) -> Unit {
    override fun invoke(tagList: Any) {
        viewModel.countriesState.i(tagList as List<*>)
    }
}
