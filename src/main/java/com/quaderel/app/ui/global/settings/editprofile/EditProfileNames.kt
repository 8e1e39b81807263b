package com.quaderel.app.ui.global.settings.editprofile

/** The profile editor's view model under the screen's package (one class, app.ui.avatar.EditProfileViewModel). */
typealias EditProfileViewModel = app.ui.avatar.EditProfileViewModel
