package com.quaderel.app.ui.global.settings.editprofile

/** The profile editor's view model under the screen's package (one class, app.ui.avatar.EditProfileViewModel). */
typealias EditProfileViewModel = app.ui.avatar.EditProfileViewModel

// The form's states and the stream step under the names this package's result steps use.
typealias EditProfileUIModel = app.ui.avatar.UiModel

typealias AvatarUploaded = app.ui.avatar.AvatarUploaded

typealias RxLambdaAdapter = app.ui.avatar.RxLambdaAdapter

val CountryReset: app.ui.avatar.CountryReset get() = app.ui.avatar.CountryReset.INSTANCE

val AutoCompleteDismissed: app.ui.avatar.AutoCompleteDismissed get() = app.ui.avatar.AutoCompleteDismissed.INSTANCE

val CountriesEmpty: app.ui.avatar.CountriesEmpty get() = app.ui.avatar.CountriesEmpty.INSTANCE

val Loading: app.ui.avatar.Loading get() = app.ui.avatar.Loading.instance

val Idle: app.ui.avatar.Idle get() = app.ui.avatar.Idle.INSTANCE

val CountryCleared: app.ui.avatar.CountryCleared get() = app.ui.avatar.CountryCleared.INSTANCE

/** Reports a failure of the form's requests as its network state ([NetworkErrorLiveData.postError]). */
fun app.base.networkobserver.NetworkErrorLiveData.post(
    tException: Throwable,
    tMode: com.quaderel.app.base.networkobserver.NetworkObserverMode,
) = postError(tException, tMode)

/** The same user without an avatar, as the form keeps it once the avatar is removed. */
fun com.quaderel.domain.user.UserDomainModel.withoutAvatar() = copy(avatarAttachment = null)

/** The tag list of the form's tag field (the pick handler reads the tags it shows). */
typealias TagArrayAdapter = app.ui.avatar.TagDropdownAdapter
