/*
 * Converts domain models, validation results and push payloads into the rows, UI states and
 * messages that screens and handlers use. It is one object with no fields, so each function builds
 * its result only from its arguments, plus resources read through a Context where one is passed.
 * The agenda functions turn sessions into either a flat list with hour headers or per-place grid
 * columns padded with empty time slots. The media and exhibitor functions split items into groups
 * and order them into sections. The push functions pick a message type by looking for substrings
 * in an activity text.
 */
package com.quaderel.app.ui

import agenda.domain.AgendaSessionDomainModel
import agenda.domain.SectionItem
import agenda.domain.SessionItem
import agendagrid.AgendaColumn
import agendagrid.AgendaItem
import android.content.Context
import android.text.format.DateFormat
import app.jalvetec.ContentItem
import app.jalvetec.FileItem
import app.jalvetec.PhotoGalleryItem
import pelravan.PelraVanMeetingUIModel
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.bralavo.BralaVoPusherMessageModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.socialmedia.SocialMediaNewsType
import com.quaderel.kongresmeblarstwa.R
import x.DaySorter
import dates.formatEventPeriod
import dates.withZeroMinutes
import editprofile.CountryAutoCompletedAction
import editprofile.CountryInvalidAction
import editprofile.EditProfileAction
import editprofile.IdleAction
import editprofile.LoadingCountriesAction
import editprofile.ShowCountriesAction
import editprofile.TagInvalidAction
import editprofile.TagValidAction
import bravano.Exhibitor
import bravano.ExhibitorListItem
import bravano.ExhibitorSectionItem
import bravano.ExhibitorVipItem
import inbox.InboxThread
import java.util.Properties
import org.joda.time.DateTime
import app.ui.avatar.CountriesList
import app.ui.avatar.CountryAutoCompleted
import app.ui.avatar.CountryInvalid
import app.ui.avatar.Idle
import app.ui.avatar.LoadingCountries
import app.ui.avatar.TagInvalid
import app.ui.avatar.TagValid
import app.ui.avatar.UiModel
import pusher.AgendaSessionDestroyedMessage
import pusher.AgendaSessionUpdatedMessage
import pusher.ChannelDestroyedMessage
import pusher.ChannelUpdatedMessage
import pusher.CommentDestroyedMessage
import pusher.CommentUpdatedMessage
import pusher.ComponentUpdateMessage
import pusher.PusherMessage
import pusher.SurveyQuestionDestroyedMessage
import pusher.SurveyQuestionUpdatedMessage
import pusher.ThreadDestroyedMessage
import pusher.ThreadUpdatedMessage
import register.EmailInvalidViewAction
import register.EmailValidViewAction
import register.FirstNameInvalidViewAction
import register.FirstNameValidViewAction
import register.LastNameInvalidViewAction
import register.LastNameValidViewAction
import register.PasswordConfirmationInvalidViewAction
import register.PasswordConfirmationValidViewAction
import register.PasswordInvalidViewAction
import register.PasswordValidViewAction
import register.TermsAcceptedViewAction
import register.TermsNotAcceptedViewAction
import register.ValidationViewAction
import app.search.SessionResult
import app.socialmedia2.SocialMediaChannelDomainModel
import validation.EmailInvalid
import validation.EmailValid
import validation.FirstNameInvalid
import validation.FirstNameValid
import validation.LastNameInvalid
import validation.LastNameValid
import validation.PasswordConfirmationInvalid
import validation.PasswordConfirmationValid
import validation.PasswordInvalid
import validation.PasswordValid
import validation.TermsAccepted
import validation.TermsNotAccepted
import validation.ValidationRule

object UIMapper {

    /**
     * Turns an edit-profile action into the form's UI state, one branch per action type. A
     * ShowCountriesAction keeps only its map's keys, in the map's iteration order, as the country
     * list. Any other action type throws IllegalStateException, so a new action type needs a
     * branch here.
     */
    fun toEditProfileViewAction(editProfileDomainModel: EditProfileAction): UiModel {
        return when (editProfileDomainModel) {
            is ShowCountriesAction -> CountriesList(
                editProfileDomainModel.countries.keys.toList()
            )
            is LoadingCountriesAction -> LoadingCountries.INSTANCE
            is CountryInvalidAction ->
                CountryInvalid(
                    editProfileDomainModel.correctCountry
                )
            is CountryAutoCompletedAction ->
                CountryAutoCompleted(
                    editProfileDomainModel.autoCompletedCountry
                )
            is TagValidAction ->
                TagValid(
                    editProfileDomainModel.currentText
                )
            is TagInvalidAction -> TagInvalid(
                editProfileDomainModel.validTag
            )
            is IdleAction -> Idle.INSTANCE
            else -> throw IllegalStateException("There is an action that is not handled in this ViewModel!")
        }
    }

    /**
     * What the form shows for a country or tag check's result: a country of the list clears the
     * country's error, one that only one country begins is completed, one that none begins is cut
     * back to its longest valid start; a known tag opens the tag list, an unknown one is cut back.
     */
    fun toEditProfileUI(validationResult: jo.ValidationResult): UiModel = when (validationResult) {
        is jo.NoChange -> LoadingCountries.INSTANCE
        is jo.MatchedCountry -> CountryAutoCompleted(validationResult.country)
        is jo.PartialCountry -> CountryInvalid(validationResult.country)
        is jo.ValidTag -> TagValid(validationResult.tag)
        is jo.PartialTag -> TagInvalid(validationResult.tag)
    }

    /**
     * Splits audio-visual items into one photo gallery and single file rows. The result holds at
     * most one PhotoGalleryItem, always first, followed by every file. For example, two photos and
     * one PDF give [gallery of 2, file], and an empty input gives an empty list.
     */
    fun toAudioVisualListItems(jalveTec: List<AudioVisualDomainModel>): ArrayList<ContentItem> {
        val items = arrayListOf<ContentItem>()

        val photos = mutableListOf<AudioVisualDomainModel>()
        val files = mutableListOf<FileItem>()
        jalveTec.forEach {
            // An item with no attachment always becomes a file row.
            val attachment = it.attachment
            // Attachments whose content type is one of their photo types go to the gallery
            if (attachment != null &&
                attachment.supportedContentTypes.contains(attachment.contentType)
            ) {
                photos.add(it)
            } else {
                files.add(FileItem(it))
            }
        }

        // No gallery item is added when there are no photos, so a list of only files starts with a
        // file row.
        if (photos.isNotEmpty()) {
            // Photos and files share the same ordering: the items' order, then id as a
            // tiebreak.
            val sortedPhotos = photos.sortedWith(
                compareBy<AudioVisualDomainModel>(
                    { it.order },
                    { it.id }
                )
            )

            items.add(
                PhotoGalleryItem(
                    sortedPhotos
                )
            )
        }

        val sortedFiles = files.sortedWith(
            compareBy<FileItem>(
                { it.audioVisual.order },
                { it.audioVisual.id }
            )
        )

        items.addAll(sortedFiles)

        return items
    }

    /**
     * Maps each registration validation rule to its view action one to one; a rule type without a
     * branch throws IllegalStateException.
     */
    fun toValidationViewAction(validationResult: ValidationRule): ValidationViewAction {
        return when (validationResult) {
            is EmailValid -> EmailValidViewAction
            is EmailInvalid -> EmailInvalidViewAction
            is FirstNameValid -> FirstNameValidViewAction
            is FirstNameInvalid -> FirstNameInvalidViewAction
            is LastNameValid -> LastNameValidViewAction
            is LastNameInvalid -> LastNameInvalidViewAction
            is PasswordValid -> PasswordValidViewAction
            is PasswordInvalid -> PasswordInvalidViewAction
            is PasswordConfirmationValid -> PasswordConfirmationValidViewAction
            is PasswordConfirmationInvalid -> PasswordConfirmationInvalidViewAction
            is TermsAccepted -> TermsAcceptedViewAction
            is TermsNotAccepted -> TermsNotAcceptedViewAction
            else -> throw IllegalStateException("There is a validation that is not handled in this ViewModel!")
        }
    }

    /**
     * Builds one grid column per distinct place. Each column is a run of AgendaItems that
     * alternates sessions with session-less filler slots, and every item's pxHours is its length
     * in hours. Empty input returns an empty list before any DateTime work, which also keeps the
     * index 0 and last() calls below from failing.
     */
    fun toAgendaGridColumnUIModels(sessions: ArrayList<AgendaSessionDomainModel>):
            List<AgendaColumn> {
        if (sessions.isEmpty()) {
            return emptyList()
        }

        // One column is made for each distinct placeTag in this set.
        val places = sessions.map { it.placeTag }.toSet()
        // Sorting by start, then end, then place name puts each column's sessions in time order,
        // which the gap calculation below relies on.
        val sortedSessions = sessions.sortedWith(
            compareBy<AgendaSessionDomainModel>(
                { DateTime(it.dateStartTimestamp) },
                { DateTime(it.dateEndTimestamp) },
                { it.placeTag.name }
            )
        )

        // startAgenda is the earliest start of all sessions. endAgenda is the end of the session
        // sorted last, that is the one with the latest start (the latest end among ties), which
        // need not be the latest end overall.
        val startAgenda = DateTime(sortedSessions[0].dateStartTimestamp)
        val endAgenda = DateTime(sortedSessions.last().dateEndTimestamp)

        val agendaColumns = mutableListOf<AgendaColumn>()
        places.forEach { placeTag ->
            val sessionsWithPlaceTag = mutableListOf<AgendaSessionDomainModel>()
            // sortedSessions is already in time order, so each column's list keeps that order.
            sortedSessions.forEach { session ->
                if (session.placeTag.id == placeTag.id) {
                    sessionsWithPlaceTag.add(session)
                }
            }
            val sessionItems = mutableListOf<AgendaItem>()

            val sessionsWithPlaceTagSize = sessionsWithPlaceTag.size
            for (i in 0 until sessionsWithPlaceTagSize) {
                val currentSession = sessionsWithPlaceTag[i]
                // For a column's first session, a leading filler is added unless its start equals
                // startAgenda and I() is zero. The filler runs from startAgenda.R(0) to the
                // session's start.
                if (i == 0) {
                    val currentSessionStart = DateTime(
                        currentSession.dateStartTimestamp
                    )
                    // First session then we should initialize our time slot to start date of agenda
                    if (!currentSessionStart.isEqual(startAgenda) || currentSessionStart.I() != 0) {
                        // The filler's pxHours is the span in hours; for example, a session
                        // starting 9,000,000 ms after currentStart gives 9,000,000 / 3,600,000 =
                        // 2.5.
                        val currentStart = startAgenda.R(0)

                        sessionItems.add(
                            AgendaItem(
                                session = null,
                                pxHours = (
                                        currentSessionStart.millis - currentStart.millis) / (
                                        1000.0 * 60
                                                * 60
                                        ),
                                currentStart.millis,
                                currentSessionStart.millis
                            )
                        )
                    }
                } else {
                    val previousSession = sessionsWithPlaceTag[i - 1]
                    // Gap in hours between the previous session's end and this one's start. For
                    // example, if the previous session ends at 10:00 and this one starts at 11:30,
                    // that is 5,400,000 ms / 3,600,000 = 1.5.
                    val diff = (currentSession.dateStartTimestamp -
                            previousSession.dateEndTimestamp) /
                            (1000 * 60 * 60).toDouble()
                    // Back-to-back or overlapping sessions give a diff of zero or less, so no
                    // filler is added and their session items follow each other directly.
                    if (diff > 0) {
                        // It was a time slot without any session
                        // We should add automatic another item
                        sessionItems.add(
                            AgendaItem(
                                session = null,
                                pxHours = diff,
                                previousSession.dateEndTimestamp,
                                currentSession.dateStartTimestamp
                            )
                        )
                    }
                }
                // We add current session (should have a timeslot)
                sessionItems.add(
                    AgendaItem(
                        session = currentSession,
                        pxHours = (currentSession.dateEndTimestamp -
                                currentSession.dateStartTimestamp) /
                                (1000 * 60 * 60).toDouble(),
                        currentSession.dateStartTimestamp,
                        currentSession.dateEndTimestamp
                    )
                )

                // For a column's last session, a trailing filler is added unless its end equals
                // endAgenda and I() is zero. The filler runs from the session's end to
                // endAgenda.R(0) plus one day.
                if (i == sessionsWithPlaceTag.size - 1) {
                    val currentSessionEnd = DateTime(
                        currentSession.dateEndTimestamp
                    )
                    // Last session then we should finalize our time slot with end date of agenda
                    if (!currentSessionEnd.isEqual(endAgenda) || currentSessionEnd.I() != 0) {
                        val currentStart = endAgenda.R(0).plusDays(1)

                        sessionItems.add(
                            AgendaItem(
                                session = null,
                                pxHours = (
                                        currentStart.millis - currentSessionEnd.millis) /
                                        (1000.0 * 60 * 60
                                                ),
                                currentSessionEnd.millis,
                                currentStart.millis
                            )
                        )
                    }
                }
            }

            val agendaColumn = AgendaColumn(
                place = placeTag,
                agendaItems = sessionItems
            )
            agendaColumns.add(agendaColumn)
        }

        // Columns are ordered by their order value, then place name, so the order in which places
        // were taken from the set does not affect the result.
        return agendaColumns.sortedWith(
            compareBy<AgendaColumn>(
                { it.order },
                { it.place.name }
            )
        )
    }

    /**
     * Sorts sessions by start, end and name, and returns a flat list of SectionItem headers and
     * SessionItem rows. Each session gets a header built by withZeroMinutes from its formatted
     * start time. The header is added only if an equal one is not already in the list, so sessions
     * sharing a header follow it without repeating it.
     */
    @JvmStatic
    fun toSessionsItemListWithHourSections(list: List<AgendaSessionDomainModel>) = list
        .sortedWith(
            compareBy<AgendaSessionDomainModel>(
                { DateTime(it.dateStartTimestamp) },
                { DateTime(it.dateEndTimestamp) },
                { it.name }
            )
        )
        .let {
            val items = ArrayList<Any>()

            it.forEach {
                with(
                    SectionItem(withZeroMinutes(it.formattedStartTime))
                ) {
                    // contains scans the whole list using SectionItem equality, so a header that
                    // matches any earlier one is skipped, not only the one just before it.
                    if (!items.contains(this))
                        items.add(this)
                }
                items.add(SessionItem(it))
            }
            items
        }

    /** The search screen's session rows (toSessionItems). */
    fun toSessionsSearchResult(sessions: List<AgendaSessionDomainModel>): List<Any> = toSessionItems(sessions)

    /** The general schedule's list rows of a day's sessions: toSessionsItemListWithHourSections. */
    @JvmStatic
    fun mapSessions(sessions: ArrayList<AgendaSessionDomainModel>) = toSessionsItemListWithHourSections(sessions)

    /** The general schedule's grid columns of a day's sessions: toAgendaGridColumnUIModels. */
    @JvmStatic
    fun mapColumns(sessions: ArrayList<AgendaSessionDomainModel>) = toAgendaGridColumnUIModels(sessions)

    /**
     * Wraps each session in a SessionResult, keeping the input order with no sorting or headers,
     * and returns a new ArrayList.
     */
    fun toSessionItems(sessions: List<AgendaSessionDomainModel>) =
        sessions.map {
            SessionResult(
                it
            )
        }.let {
            ArrayList(it)
        }

    /**
     * Builds the meeting's UI model. fullDateText is the formatted start-to-end period only when
     * startTimestamp is set, and null otherwise. When the start is set, endTimestamp must be set
     * too, or the !! below throws NullPointerException.
     */
    fun toPelraVanMeetingUIModel(
        model: PelraVanMeetingDomainModel,
        context: Context,
        dateText: String,
        dateFormatExtended: String
    ) = when {
        model.startTimestamp != null -> model
        else -> null
    }.let { filtered ->
        val dateTimeString =
            filtered?.let {
                formatEventPeriod(
                    startDate = model.startTimestamp!!,
                    endDate = model.endTimestamp!!,
                    is24HourFormat = DateFormat.is24HourFormat(context),
                    dateFormatExtended = dateFormatExtended
                )
            }

        PelraVanMeetingUIModel(
            meeting = model,
            dateText = dateText,
            fullDateText = dateTimeString
        )
    }

    /**
     * A thread counts as active when lastActivity, or fallbackActivity if that is null, is at
     * least threshold; when both are null the result is false. For example, lastActivity null,
     * fallbackActivity 50 and threshold 40 give true.
     */
    @JvmStatic
    fun isActive(thread: InboxThread): Boolean {
        return (thread.lastActivity ?: thread.fallbackActivity)?.let {
            it >= thread.threshold
        } ?: false
    }

    /**
     * Turns a push payload into a message. All three keys must be present with String values, and
     * the component and item ids must parse as Int; otherwise the cast or toInt throws.
     */
    fun toPushNotificationAction(properties: Properties): PusherMessage {
        val activity = properties[PUSH_KEY_ACTIVITY] as String
        val componentId = (properties[PUSH_KEY_COMPONENT_ID] as String).toInt()
        val itemId = (properties[PUSH_KEY_ITEM_ID] as String).toInt()

        return when {
            // The type words are matched ignoring case, but "destroy" is matched case-sensitively.
            // Survey questions are tested before agenda sessions, and any other activity becomes a
            // ComponentUpdateMessage carrying the item id.
            activity.contains(
                other = "survey_q",
                ignoreCase = true
            ) -> {
                when {
                    // Only a destroyed question carries the item id, as questionId; an update
                    // message carries just the component id.
                    activity.contains("destroy") -> SurveyQuestionDestroyedMessage(
                        componentId = componentId,
                        questionId = itemId
                    )

                    else -> SurveyQuestionUpdatedMessage(
                        componentId = componentId
                    )
                }
            }
            activity.contains(
                other = "agenda-session",
                ignoreCase = true
            ) -> {
                when {
                    activity.contains("destroy") -> AgendaSessionDestroyedMessage(
                        componentId = componentId,
                        sessionId = itemId
                    )

                    else -> AgendaSessionUpdatedMessage(
                        componentId = componentId,
                        sessionId = itemId
                    )
                }
            }
            else -> ComponentUpdateMessage(
                componentId = componentId,
                id = itemId
            )
        }
    }

    /**
     * Returns VIP exhibitors as ExhibitorVipItem rows, then the rest as ExhibitorListItem rows.
     * For 2 VIPs and 3 others with isSortByPriority true, the result is 7 items: [VIP title, 2
     * VIPs, all title, 3 others]. With the flag false the same input gives 5 items, and an empty
     * input gives an empty list.
     */
    fun toExhibitorListItems(
        bravano: List<Exhibitor>,
        context: Context,
        isSortByPriority: Boolean
    ): ArrayList<ExhibitorListItem> =
        arrayListOf<ExhibitorListItem>().apply {
            // VIP and non-VIP bravano are sorted separately with different DaySorter arguments.
            val vipList: List<ExhibitorVipItem> =
                bravano.filter {
                    it.vip
                }.sortedWith(DaySorter(7)).map {
                    ExhibitorVipItem(it)
                }

            val bravanoWithoutVip: List<ExhibitorListItem> =
                bravano.filter {
                    !it.vip
                }.sortedWith(DaySorter(8)).map {
                    ExhibitorListItem(it)
                }

            // Section headers appear only when both VIP and non-VIP bravano exist and priority
            // sorting is on. Otherwise the lists are simply concatenated with VIPs first.
            if (vipList.isNotEmpty() && bravanoWithoutVip.isNotEmpty()) {
                if (isSortByPriority) {
                    // Section titles come from string resources, so they follow the context's
                    // locale.
                    context.getString(
                        R.string.bravano_vip_section_title
                    ).let {
                        add(ExhibitorSectionItem(it))
                    }
                }

                addAll(vipList)

                if (isSortByPriority) {
                    context.getString(
                        R.string.bravano_all_section_title
                    ).let {
                        add(ExhibitorSectionItem(it))
                    }
                }

                addAll(bravanoWithoutVip)
            } else if (vipList.isNotEmpty()) {
                addAll(vipList)
            } else if (bravanoWithoutVip.isNotEmpty()) {
                addAll(bravanoWithoutVip)
            }
        }

    /**
     * Gives each social media channel a FilterItem whose id is the channel id as text and whose
     * color value comes from resources, chosen by channel type. A channel type other than the five
     * listed throws IllegalStateException and fails the whole list.
     */
    fun toSocialMediaFilterItems(context: Context, socialMediaChannels: List<SocialMediaChannelDomainModel>): ArrayList<FilterItem> {
        return socialMediaChannels.map {
            when {
                // channelType is compared with each type's value in turn, and the first match
                // decides the resource.
                it.channelType == SocialMediaNewsType.YOUTUBE.value ->
                    context.resources.getString(
                        R.color.social_media_type_youtube_filter_color
                    )
                it.channelType == SocialMediaNewsType.RSS.value ->
                    context.resources.getString(
                        R.color.social_media_type_rss_filter_color
                    )
                it.channelType == SocialMediaNewsType.TWITTER.value ->
                    context.resources.getString(
                        R.color.social_media_type_twitter_filter_color
                    )
                it.channelType == SocialMediaNewsType.NEWS.value ->
                    context.resources.getString(
                        R.color.social_media_type_news_filter_color
                    )
                it.channelType == SocialMediaNewsType.FACEBOOK.value ->
                    context.resources.getString(
                        R.color.social_media_type_facebook_filter_color
                    )
                else -> throw IllegalStateException(
                    "Illegal social media channel type for filters"
                )
            }.let { color ->
                FilterItem(
                    id = it.id.toString(),
                    name = it.name,
                    color = color
                )
            }
        }.let {
            ArrayList(
                it
            )
        }
    }
    
    /**
     * Turns a real-time message model into a typed PusherMessage. Each destroy message needs every
     * id down to the removed item, and a missing one throws NullPointerException through !!. A
     * channel update needs only componentId, and a comment update needs channelId and threadId. An
     * activity without "bralavo", or matching none of channel, thread or comment, throws
     * IllegalStateException.
     */
    fun toBralaVoPusherAction(model: BralaVoPusherMessageModel): PusherMessage {
        val activity = model.action

        // Only activities containing "bralavo" (any case) are accepted. The inner "channel",
        // "thread", "comment" and "destroy" checks are case-sensitive, and "channel" is tested
        // first.
        return when {
            activity.contains(
                other = "bralavo",
                ignoreCase = true
            ) -> {
                when {
                    activity.contains(
                        other = "channel"
                    ) -> {
                        when {
                            activity.contains(
                                other = "destroy"
                            ) -> ChannelDestroyedMessage(
                                componentId = model.componentId,
                                channelId = model.channelId!!
                            )

                            else -> ChannelUpdatedMessage(
                                componentId = model.componentId
                            )
                        }
                    }

                    activity.contains(
                        other = "thread"
                    ) -> {
                        when {
                            activity.contains(
                                other = "destroy"
                            ) -> ThreadDestroyedMessage(
                                componentId = model.componentId,
                                channelId = model.channelId!!,
                                threadId = model.threadId!!
                            )

                            else -> ThreadUpdatedMessage(
                                componentId = model.componentId,
                                channelId = model.channelId!!,
                                threadId = model.threadId ?: 0
                            )
                        }
                    }

                    activity.contains(
                        other = "comment"
                    ) -> {
                        when {
                            activity.contains(
                                other = "destroy"
                            ) -> CommentDestroyedMessage(
                                componentId = model.componentId,
                                channelId = model.channelId!!,
                                threadId = model.threadId!!,
                                commentId = model.commentId!!
                            )

                            else -> CommentUpdatedMessage(
                                componentId = model.componentId,
                                channelId = model.channelId!!,
                                threadId = model.threadId!!
                            )
                        }
                    }

                    else -> throw IllegalStateException(
                        "Invalid bralavo pusher model"
                    )
                }
            }

            else -> throw IllegalStateException(
                "Invalid bralavo pusher model"
            )
        }
    }
}

/**
 * Property keys read by toPushNotificationAction; each must be present with a String value.
 */
private const val PUSH_KEY_ITEM_ID = "item_id"
private const val PUSH_KEY_COMPONENT_ID = "component_id"
private const val PUSH_KEY_ACTIVITY = "activity"
