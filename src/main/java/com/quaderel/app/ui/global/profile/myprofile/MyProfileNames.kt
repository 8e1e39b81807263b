package com.quaderel.app.ui.global.profile.myprofile

/** The profile screen's view model (profile.MyProfileViewModel) under the name the screen uses. */
typealias MyProfileViewModel = profile.MyProfileViewModel

/** The profile's tags with a Kotlin click handler (the layout takes the raw callback form). */
internal fun com.quaderel.app.ui.widget.person.profile.PersonProfileLayout.setupTags(
    tags: List<com.quaderel.domain.common.ITag>?,
    onTagClick: (com.quaderel.domain.common.ITag) -> Unit
) = setupTags(tags, object : callbacks.Callback {
    override fun invoke(tag: Any?): Any {
        onTagClick(tag as com.quaderel.domain.common.ITag)
        return Unit
    }
})
