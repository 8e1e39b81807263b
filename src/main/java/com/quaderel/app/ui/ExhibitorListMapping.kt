package com.quaderel.app.ui

import android.content.Context
import bravano.Exhibitor
import bravano.ExhibitorListItem
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.bravano.model.ExhibitorDomainModel

/**
 * The exhibitors as list rows (UIMapper.toExhibitorListItems): VIP ones first; with
 * [isSortByPriority] both groups under a section title.
 */
@Suppress("UNCHECKED_CAST")
fun List<Exhibitor>.mapToUi(context: Context, isSortByPriority: Boolean): List<ExhibitorListItem> =
    UIMapper.toExhibitorListItems(this, context, isSortByPriority) as List<ExhibitorListItem>

/** The stored exhibitors (as the exhibitor store follows them) as list rows, as the exhibitors screen's list mapper calls it. */
@JvmName("domainExhibitorsToListItems")
fun List<ExhibitorDomainModel>.toExhibitorListItems(context: Context, isSortByPriority: Boolean): List<ExhibitorListItem> =
    map { it.toListedExhibitor() }.mapToUi(context, isSortByPriority)

/** The exhibitor with the values that its list row reads (the row's model, [Exhibitor]). */
@JvmName("toListedExhibitor")
fun ExhibitorDomainModel.toListedExhibitor() = Exhibitor(
    id, uuid, componentId, vip, order, name, subname, description, forLoggedContact, phone, email, www,
    forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedInProfile, youtubeProfile,
    instagramProfile, DataModelMapper.toAttachmentDbModel(logo), DataModelMapper.toAttachmentDbModel(vipPicture), tags,
    videoCallUrl, promotionVideoUrl, soldOut
)
