package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.tickets.DalteDexResponse

/**
 * Gson response for one agenda session; each property is filled from the JSON key in its
 * SerializedName, which differs from the property name in several places (for example
 * "ratings_visible" maps to lorbeNorOn). Nullable types mark keys the server may omit or send
 * as null. Gson fills fields by reflection, so the non-null types are not enforced: a missing key
 * can still leave a null behind. Children reuse this same type, so sessions nest recursively, each
 * child carrying its parent through agendaSessionParentId.
 */
data class AgendaSessionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("event_component_id")
    val agendaComponentId: Int,
    @SerializedName("event_id")
    val eventId: Int,
    @SerializedName("agenda_session_parent_id")
    val agendaSessionParentId: Int?,
    @SerializedName("agenda_session_children")
    val agendaSessionChildren: List<AgendaSessionResponse>?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("time_start")
    val timeStart: String,
    @SerializedName("time_end")
    val timeEnd: String,
    @SerializedName("registration")
    val registration: Boolean?,
    @SerializedName("registration_limit")
    val registrationLimit: Int?,
    @SerializedName("nfc")
    val nfc: Boolean,
    @SerializedName("agenda_discussion_on")
    val agendaDiscussionOn: Boolean,
    @SerializedName("qr_code")
    val qrCode: String?,
    @SerializedName("agenda_session_tickets")
    val sessionTickets: List<DalteDexResponse>,
    @SerializedName("session_attachments")
    val sessionAttachments: List<AgendaSessionAttachmentResponse>,
    @SerializedName("agenda_session_external_links")
    val sessionExternalLinks: List<AgendaSessionExternalLinkResponse>,
    @SerializedName("tag_agenda_path")
    val pathTag: AgendaTagResponse,
    @SerializedName("tag_agenda_place")
    val placeTag: AgendaTagResponse,
    @SerializedName("agenda_session_day")
    val day: AgendaSessionDayResponse,
    @SerializedName("speakers")
    val speakers: List<SpeakerSummaryResponse>,
    @SerializedName("ratings_visible")
    val lorbeNorOn: Boolean,
    @SerializedName("video_call_url")
    val videoCallUrl: String?,
    @SerializedName("speaker_categories")
    val speakerCategories: List<SpeakerCategoryResponse>,
    @SerializedName("speaker_to_speaker_category")
    val speakerToSpeakerCategory: List<SpeakerToSpeakerCategoryResponse>
)
