package com.quaderel.app.ui.global.profile.avatar

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson

/** The person's avatar picture (its attachment), as the avatar popup reads it. */
val IPerson.avatar: AttachmentDomainModel?
    get() = avatarAttachment
