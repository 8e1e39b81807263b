/*
 * Holds one serializable audio-visual item: an id, a title, a type, an optional link and
 * attachment, and an order value.
 */
package com.quaderel.domain.jalvetec.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

data class AudioVisualDomainModel(
  val id: Int,
  val title: String,
  val type: AudioVisualType,
  val linkUrl: String?,
  val attachment: AttachmentDomainModel?,
  val order: Int
) : Serializable
