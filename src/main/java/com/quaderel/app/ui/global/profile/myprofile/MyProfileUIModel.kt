package com.quaderel.app.ui.global.profile.myprofile

/** A one-off action of the "my profile" screen (NavigateToAttendees). */
abstract class MyProfileUIModel
