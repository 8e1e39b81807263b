package com.quaderel.domain.common

import com.quaderel.domain.attachment.AttachmentDomainModel

import java.io.Serializable

/**
 * Serializable so any implementation can travel whole, for example in a Bundle; every property
 * type must stay serializable too.
 */
interface IPerson : Serializable {

    val id: String

    val photo: AttachmentDomainModel?

    val fullName: String

    /**
     * Never null; a person without tags or attachments carries an empty list.
     */
    val tags: List<ITag>

    val isVip: Boolean

    val firstName: String?

    val lastName: String?

    val mobile: String?

    val email: String?

    val country: String?

    val company: String?

    val position: String?

    val department: String?

    val website: String?

    val biography: String?

    val language: String?

    val linkedInUrl: String?

    val attachments: List<AttachmentDomainModel>

}
