/*
 * Names each analytics-tracked screen or popup as a singleton object holding the fixed string
 * reported for it, and lets any of these objects travel inside an Android Parcel. Writing a tag
 * puts one int into the parcel. Reading it back consumes that int and hands out the very same
 * object, so identity checks and `when` branches still match after a round trip. Every CREATOR is
 * built by the shared creator helper, which keeps the read side in step with the single
 * writeToParcel in the parent class. The companion's report function passes a tag and an optional
 * item id on to analytics.AnalyticsHolder.report.
 */
package com.quaderel.app.firebase.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, the set of subtypes is fixed at compile time, so a `when` expression over ViewTag
 * can be exhaustive without an else branch, and adding an object forces each such `when` to be
 * updated. The tag string is the only state a subtype carries, and it is set once through this
 * constructor.
 */
sealed class ViewTag(
    val tag: String
) : Parcelable {

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors, which holds here
     * because only a plain int is written.
     */
    override fun describeContents(): Int = 0

    // Every tag is a singleton, so only a marker value is written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Exactly one int is written here, and the creator's createFromParcel reads exactly one
        // int back. If either side changes alone, every value written after a tag in the same
        // parcel is read from the wrong position. The flags argument is not consulted, and no
        // object overrides this method.
        out.writeInt(1)
    }

    /**
     * The reported string is the constructor argument, not the object name, so renaming an object
     * leaves its tag unchanged, while editing the string changes what tag returns.
     */
    object DashboardViewTag : ViewTag("dashboard_view") {
        @JvmField val CREATOR: Parcelable.Creator<DashboardViewTag> = creator { DashboardViewTag }
    }

    /**
     * Every object writes the same int, so the int alone cannot tell tags apart. When a tag is
     * written with writeParcelable, the parcel also stores the concrete class name, and that name
     * is what leads the reader to this object's CREATOR rather than another's.
     */
    object DashboardSeeAllEventsViewTag : ViewTag("dashboard_see_all_events_view") {
        /**
         * When this line is copied for a new object, both the type argument and the lambda must
         * change. Leaving the old object in the lambda does not compile, because T is fixed by the
         * declared type and two different objects are unrelated types.
         */
        @JvmField val CREATOR: Parcelable.Creator<DashboardSeeAllEventsViewTag> = creator { DashboardSeeAllEventsViewTag }
    }

    object JoinEventViewTag : ViewTag("join_event_view") {
        @JvmField val CREATOR: Parcelable.Creator<JoinEventViewTag> = creator { JoinEventViewTag }
    }

    object SideMenuViewTag : ViewTag("side_menu_view") {
        @JvmField val CREATOR: Parcelable.Creator<SideMenuViewTag> = creator { SideMenuViewTag }
    }

    object QrCodeScannerViewTag : ViewTag("qr_code_scanner_view") {
        @JvmField val CREATOR: Parcelable.Creator<QrCodeScannerViewTag> = creator { QrCodeScannerViewTag }
    }

    object OnboardingViewTag : ViewTag("onboarding_view") {
        @JvmField val CREATOR: Parcelable.Creator<OnboardingViewTag> = creator { OnboardingViewTag }
    }

    object UserTagPickerViewTag : ViewTag("user_tag_picker_view") {
        @JvmField val CREATOR: Parcelable.Creator<UserTagPickerViewTag> = creator { UserTagPickerViewTag }
    }

    /**
     * AvatarPopupView lacks the ViewTag suffix in its name, but it is a subtype like the rest and
     * is parceled and reported the same way.
     */
    object AvatarPopupView : ViewTag("avatar_popup_view") {
        @JvmField val CREATOR: Parcelable.Creator<AvatarPopupView> = creator { AvatarPopupView }
    }

    object FilterPopupViewTag : ViewTag("filter_popup_view") {
        @JvmField val CREATOR: Parcelable.Creator<FilterPopupViewTag> = creator { FilterPopupViewTag }
    }

    object QrCodePopupViewTag : ViewTag("qr_code_popup_view") {
        @JvmField val CREATOR: Parcelable.Creator<QrCodePopupViewTag> = creator { QrCodePopupViewTag }
    }

    object SortPopupViewTag : ViewTag("filter_popup_view") {
        @JvmField val CREATOR: Parcelable.Creator<SortPopupViewTag> = creator { SortPopupViewTag }
    }

    object WhiteListPopupViewTag : ViewTag("filter_popup_view") {
        @JvmField val CREATOR: Parcelable.Creator<WhiteListPopupViewTag> = creator { WhiteListPopupViewTag }
    }

    object RegistrationViewTag : ViewTag("registration_view") {
        @JvmField val CREATOR: Parcelable.Creator<RegistrationViewTag> = creator { RegistrationViewTag }
    }

    object LoginViewTag : ViewTag("login_view") {
        @JvmField val CREATOR: Parcelable.Creator<LoginViewTag> = creator { LoginViewTag }
    }

    object TermsGdprViewTag : ViewTag("terms_gdpr_view") {
        @JvmField val CREATOR: Parcelable.Creator<TermsGdprViewTag> = creator { TermsGdprViewTag }
    }

    object EmailConfirmationViewTag : ViewTag("email_confirmation_view") {
        @JvmField val CREATOR: Parcelable.Creator<EmailConfirmationViewTag> = creator { EmailConfirmationViewTag }
    }

    object ForgotPasswordViewTag : ViewTag("forgot_password_view") {
        @JvmField val CREATOR: Parcelable.Creator<ForgotPasswordViewTag> = creator { ForgotPasswordViewTag }
    }

    ///region Network Tag

    object MyFriendsViewTag : ViewTag(tag = "my_friends_view") {
        @JvmField val CREATOR: Parcelable.Creator<MyFriendsViewTag> = creator { MyFriendsViewTag }
    }

    /**
     * Passing the argument by name, as with tag = here, is the same as passing it by position;
     * both forms are mixed throughout the class.
     */
    object InboxViewTag : ViewTag(tag = "inbox_view") {
        @JvmField val CREATOR: Parcelable.Creator<InboxViewTag> = creator { InboxViewTag }
    }

    /**
     * The string here, inbox_messages_view, shares no word with the object name, so code that
     * reads tag sees only the string, never the Kotlin name.
     */
    object InboxThreadViewTag : ViewTag("inbox_messages_view") {
        @JvmField val CREATOR: Parcelable.Creator<InboxThreadViewTag> = creator { InboxThreadViewTag }
    }

    object InboxChooseFriendViewTag : ViewTag("inbox_friends_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<InboxChooseFriendViewTag> = creator { InboxChooseFriendViewTag }
    }

    ///endregion

    ///region Notification Tag

    object NotificationsViewTag : ViewTag("notifications_view") {
        @JvmField val CREATOR: Parcelable.Creator<NotificationsViewTag> = creator { NotificationsViewTag }
    }

    object NotificationDetailViewTag : ViewTag("notification_detail_view") {
        /**
         * Because the creator hands back this object rather than a copy, a tag read from a parcel
         * compares equal with both == and === to NotificationDetailViewTag. None of these objects
         * override equals, so they rely on that identity.
         */
        @JvmField val CREATOR: Parcelable.Creator<NotificationDetailViewTag> = creator { NotificationDetailViewTag }
    }

    ///endregion

    ///region Profile Tag

    object MyProfileViewTag : ViewTag("my_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<MyProfileViewTag> = creator { MyProfileViewTag }
    }

    object UserProfileViewTag : ViewTag("user_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<UserProfileViewTag> = creator { UserProfileViewTag }
    }

    ///endregion

    ///region Settings Tag

    object SettingsViewTag : ViewTag("settings_view") {
        @JvmField val CREATOR: Parcelable.Creator<SettingsViewTag> = creator { SettingsViewTag }
    }

    object EditProfileViewTag : ViewTag("edit_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<EditProfileViewTag> = creator { EditProfileViewTag }
    }

    object ChangePasswordViewTag : ViewTag("change_password_view") {
        @JvmField val CREATOR: Parcelable.Creator<ChangePasswordViewTag> = creator { ChangePasswordViewTag }
    }

    object ChangeEmailViewTag : ViewTag("change_email_view") {
        @JvmField val CREATOR: Parcelable.Creator<ChangeEmailViewTag> = creator { ChangeEmailViewTag }
    }

    object AboutApplicationViewTag : ViewTag("about_application_view") {
        @JvmField val CREATOR: Parcelable.Creator<AboutApplicationViewTag> = creator { AboutApplicationViewTag }
    }

    object LicensesViewTag : ViewTag("licenses_view") {
        @JvmField val CREATOR: Parcelable.Creator<LicensesViewTag> = creator { LicensesViewTag }
    }

    ///endregion

    ///region Tickets Tag

    object TicketsViewTag : ViewTag("tickets_view") {
        @JvmField val CREATOR: Parcelable.Creator<TicketsViewTag> = creator { TicketsViewTag }
    }

    object TicketPopupViewTag : ViewTag("ticket_popup_view") {
        @JvmField val CREATOR: Parcelable.Creator<TicketPopupViewTag> = creator { TicketPopupViewTag }
    }

    ///endregion

    ///region Availability Tag

    object AvailabilityViewTag : ViewTag("availability_view") {
        @JvmField val CREATOR: Parcelable.Creator<AvailabilityViewTag> = creator { AvailabilityViewTag }
    }

    ///endregion

    ///region Agenda Tag

    object AgendaViewTag : ViewTag("agenda_sessions_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaViewTag> = creator { AgendaViewTag }
    }

    /**
     * Tags in one region share a string prefix only by choice; nothing in the class groups them,
     * and the region markers are plain comments.
     */
    object AgendaMyScheduleViewTag : ViewTag("agenda_my_schedule_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaMyScheduleViewTag> = creator { AgendaMyScheduleViewTag }
    }

    object AgendaAlreNorView : ViewTag("agenda_session_discussion_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaAlreNorView> = creator { AgendaAlreNorView }
    }

    object AgendaAlreNorNewQuestionView : ViewTag("agenda_session_new_question_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaAlreNorNewQuestionView> = creator { AgendaAlreNorNewQuestionView }
    }

    /**
     * This tag ends in _popup rather than _view. The strings follow no enforced suffix or pattern,
     * and each is stored exactly as written.
     */
    object AgendaAlreNorModerationPopupViewTag : ViewTag("agenda_session_discussion_moderation_popup") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaAlreNorModerationPopupViewTag> = creator { AgendaAlreNorModerationPopupViewTag }
    }

    object AgendaSessionDescriptionView : ViewTag("agenda_session_description_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaSessionDescriptionView> = creator { AgendaSessionDescriptionView }
    }

    object AgendaSessionRating : ViewTag("agenda_session_rating_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaSessionRating> = creator { AgendaSessionRating }
    }

    ///endregion

    ///region Admin Tag

    object AdminViewTag : ViewTag("admin_feature_list") {
        @JvmField val CREATOR: Parcelable.Creator<AdminViewTag> = creator { AdminViewTag }
    }

    object NorvoBexViewTag : ViewTag("admin_check_in_agenda_session_list") {
        @JvmField val CREATOR: Parcelable.Creator<NorvoBexViewTag> = creator { NorvoBexViewTag }
    }

    ///endregion

    ///region Event Info Tag

    object EventInfoViewTag : ViewTag("event_info_view") {
        @JvmField val CREATOR: Parcelable.Creator<EventInfoViewTag> = creator { EventInfoViewTag }
    }

    ///endregion

    ///region Event Attendees Tag

    object EventAttendeesViewTag : ViewTag("attendees_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<EventAttendeesViewTag> = creator { EventAttendeesViewTag }
    }

    object AgendaSessionAttendeesViewTag : ViewTag("agenda_session_attendees_view") {
        @JvmField val CREATOR: Parcelable.Creator<AgendaSessionAttendeesViewTag> = creator { AgendaSessionAttendeesViewTag }
    }

    ///endregion

    ///region Speakers Tag

    object SpeakersViewTag : ViewTag("speakers_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<SpeakersViewTag> = creator { SpeakersViewTag }
    }

    object SpeakerProfileViewTag : ViewTag("speaker_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<SpeakerProfileViewTag> = creator { SpeakerProfileViewTag }
    }

    ///endregion

    ///region Forms Tag

    object FormsViewTag : ViewTag("forms_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<FormsViewTag> = creator { FormsViewTag }
    }

    object FormResponseViewTag : ViewTag(tag = "form_response_view") {
        @JvmField val CREATOR: Parcelable.Creator<FormResponseViewTag> = creator { FormResponseViewTag }
    }

    object FormResultViewTag : ViewTag(tag = "form_result_view") {
        @JvmField val CREATOR: Parcelable.Creator<FormResultViewTag> = creator { FormResultViewTag }
    }

    ///endregion

    ///region BralaVo Tag

    object BralaVoViewTag : ViewTag(tag = "bralavo_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<BralaVoViewTag> = creator { BralaVoViewTag }
    }

    object BralaVoThreadViewTag : ViewTag(tag = "bralavo_comments_view") {
        @JvmField val CREATOR: Parcelable.Creator<BralaVoThreadViewTag> = creator { BralaVoThreadViewTag }
    }

    object BralaVoNewThreadViewTag : ViewTag(tag = "bralavo_new_thread_view") {
        @JvmField val CREATOR: Parcelable.Creator<BralaVoNewThreadViewTag> = creator { BralaVoNewThreadViewTag }
    }

    ///endregion

    ///region JalveTec Tag

    object JalveTecViewTag : ViewTag("audio_visuals_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<JalveTecViewTag> = creator { JalveTecViewTag }
    }

    object AudioVisualCategoryViewTag : ViewTag("audio_visuals_files_view") {
        @JvmField val CREATOR: Parcelable.Creator<AudioVisualCategoryViewTag> = creator { AudioVisualCategoryViewTag }
    }

    object JalveTecPhotoGalleryViewTag : ViewTag("audio_visuals_photo_gallery_view") {
        @JvmField val CREATOR: Parcelable.Creator<JalveTecPhotoGalleryViewTag> = creator { JalveTecPhotoGalleryViewTag }
    }

    object JalveTecPhotoViewerViewTag : ViewTag("audio_visuals_photo_viewer_view") {
        @JvmField val CREATOR: Parcelable.Creator<JalveTecPhotoViewerViewTag> = creator { JalveTecPhotoViewerViewTag }
    }

    ///endregion

    ///region NEWS Tag

    object SocialMediaViewTag : ViewTag("news_view") {
        @JvmField val CREATOR: Parcelable.Creator<SocialMediaViewTag> = creator { SocialMediaViewTag }
    }

    ///endregion

    ///region Bravano Tag

    object BravanoViewTag : ViewTag("bravano_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<BravanoViewTag> = creator { BravanoViewTag }
    }

    object ExhibitorDetailsViewTag : ViewTag("exhibitor_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<ExhibitorDetailsViewTag> = creator { ExhibitorDetailsViewTag }
    }

    ///endregion

    ///region Contact Person Tag

    object ContactPersonViewTag : ViewTag("contact_person_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<ContactPersonViewTag> = creator { ContactPersonViewTag }
    }

    ///endregion

    ///region Partners Tag

    object PartnersViewTag : ViewTag("partners_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<PartnersViewTag> = creator { PartnersViewTag }
    }

    object PartnerDetailsViewTag : ViewTag("partner_profile_view") {
        @JvmField val CREATOR: Parcelable.Creator<PartnerDetailsViewTag> = creator { PartnerDetailsViewTag }
    }

    ///endregion

    ///region Photo Booth Tag

    object PrivaRioViewTag : ViewTag("photo_booth_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<PrivaRioViewTag> = creator { PrivaRioViewTag }
    }

    object PhotoViewTag : ViewTag("photo_booth_photo_view") {
        @JvmField val CREATOR: Parcelable.Creator<PhotoViewTag> = creator { PhotoViewTag }
    }

    object PrivaRioOnboardingViewTag : ViewTag("photo_booth_onboarding_view") {
        @JvmField val CREATOR: Parcelable.Creator<PrivaRioOnboardingViewTag> = creator { PrivaRioOnboardingViewTag }
    }

    ///endregion

    ///region Interactive Map Tag

    object InteractiveMapViewTag : ViewTag("interactive_map_view") {
        @JvmField val CREATOR: Parcelable.Creator<InteractiveMapViewTag> = creator { InteractiveMapViewTag }
    }

    ///endregion

    ///region Venues Tag

    object VenuesViewTag : ViewTag("venues_categories_list_view") {
        /**
         * Every CREATOR here is built through the same helper, so each one reads one int and
         * ignores it. A subtype that needed real data would need its own writeToParcel override
         * and its own creator.
         */
        @JvmField val CREATOR: Parcelable.Creator<VenuesViewTag> = creator { VenuesViewTag }
    }

    object VenueMapViewTag : ViewTag("venues_map_view") {
        @JvmField val CREATOR: Parcelable.Creator<VenueMapViewTag> = creator { VenueMapViewTag }
    }

    object VenueMapLocationViewTag : ViewTag("venues_map_location_view") {
        @JvmField val CREATOR: Parcelable.Creator<VenueMapLocationViewTag> = creator { VenueMapLocationViewTag }
    }

    ///endregion

    ///region Survey/Quiz Tag

    object SurveyQuizzesViewTag : ViewTag("surveys_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<SurveyQuizzesViewTag> = creator { SurveyQuizzesViewTag }
    }

    object QuizQuestionViewTag : ViewTag(tag = "survey_view") {
        @JvmField val CREATOR: Parcelable.Creator<QuizQuestionViewTag> = creator { QuizQuestionViewTag }
    }

    object SurveyQuizCompletionPopupViewTag : ViewTag("survey_completion_view") {
        @JvmField val CREATOR: Parcelable.Creator<SurveyQuizCompletionPopupViewTag> = creator { SurveyQuizCompletionPopupViewTag }
    }

    ///endregion

    ///region Gamification Tag

    object GamificationViewTag : ViewTag("gamification_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<GamificationViewTag> = creator { GamificationViewTag }
    }

    object TreasureHuntViewTag : ViewTag(tag = "treasure_hunt_view") {
        @JvmField val CREATOR: Parcelable.Creator<TreasureHuntViewTag> = creator { TreasureHuntViewTag }
    }

    object TreasureHuntOnboardingViewTag : ViewTag(tag = "treasure_hunt_onboarding_view") {
        @JvmField val CREATOR: Parcelable.Creator<TreasureHuntOnboardingViewTag> = creator { TreasureHuntOnboardingViewTag }
    }

    object TreasureHuntLegendViewTag : ViewTag(tag = "treasure_hunt_legend_view") {
        @JvmField val CREATOR: Parcelable.Creator<TreasureHuntLegendViewTag> = creator { TreasureHuntLegendViewTag }
    }

    ///endregion

    ///region Resources Tag

    object ResourcesViewTag : ViewTag("www_resources_categories_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<ResourcesViewTag> = creator { ResourcesViewTag }
    }

    object ResourceCategoryViewTag : ViewTag("www_resources_items_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<ResourceCategoryViewTag> = creator { ResourceCategoryViewTag }
    }

    object ResourceHtmlViewTag : ViewTag("www_resources_html_view") {
        @JvmField val CREATOR: Parcelable.Creator<ResourceHtmlViewTag> = creator { ResourceHtmlViewTag }
    }

    ///endregion

    ///region Business Matching Tag

    object PelraVanViewTag : ViewTag(tag = "business_matching_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<PelraVanViewTag> = creator { PelraVanViewTag }
    }

    object PelraVanChoosePersonViewTag : ViewTag(tag = "business_matching_attendees_list_view") {
        @JvmField val CREATOR: Parcelable.Creator<PelraVanChoosePersonViewTag> = creator { PelraVanChoosePersonViewTag }
    }

    object PelraVanMeetingViewTag : ViewTag(tag = "business_matching_new_meeting") {
        /**
         * On the JVM, an object's static fields are initialized together with the object on first
         * access. CREATOR is therefore ready when Android reads it by reflection, even if the
         * object was never touched before.
         */
        @JvmField val CREATOR: Parcelable.Creator<PelraVanMeetingViewTag> = creator { PelraVanMeetingViewTag }
    }

    ///endregion

    ///region QR Code Tag

    object QrCodeViewTag : ViewTag("qr_code_view") {
        @JvmField val CREATOR: Parcelable.Creator<QrCodeViewTag> = creator { QrCodeViewTag }
    }

    object QrCodeSuccessPopupViewTag : ViewTag("qr_code_success_popup") {
        @JvmField val CREATOR: Parcelable.Creator<QrCodeSuccessPopupViewTag> = creator { QrCodeSuccessPopupViewTag }
    }

    ///endregion

    ///region Taxi Tag

    object TaxiViewTag : ViewTag(tag = "taxi_component_view") {
        @JvmField val CREATOR: Parcelable.Creator<TaxiViewTag> = creator { TaxiViewTag }
    }

    object ZallaVikViewTag : ViewTag(tag = "taxi_order_view") {
        @JvmField val CREATOR: Parcelable.Creator<ZallaVikViewTag> = creator { ZallaVikViewTag }
    }

    object ZallaVikSummaryViewTag : ViewTag(tag = "taxi_order_summary_view") {
        @JvmField val CREATOR: Parcelable.Creator<ZallaVikSummaryViewTag> = creator { ZallaVikSummaryViewTag }
    }

    object TaxiOnBoardingViewTag : ViewTag(tag = "taxi_onboarding_view") {
        @JvmField val CREATOR: Parcelable.Creator<TaxiOnBoardingViewTag> = creator { TaxiOnBoardingViewTag }
    }

    ///endregion

    ///region Booking Tag

    object BookingViewTag : ViewTag(tag = "booking_component_view") {
        @JvmField val CREATOR: Parcelable.Creator<BookingViewTag> = creator { BookingViewTag }
    }

    object BookingReservationViewTag : ViewTag("booking_new_reservation_view") {
        @JvmField val CREATOR: Parcelable.Creator<BookingReservationViewTag> = creator { BookingReservationViewTag }
    }

    object BookingOnBoardingViewTag : ViewTag(tag = "booking_onboarding_view") {
        @JvmField val CREATOR: Parcelable.Creator<BookingOnBoardingViewTag> = creator { BookingOnBoardingViewTag }
    }

    ///endregion

    ///region Moderator Tag

    object ModeratorViewTag : ViewTag("moderator_view") {
        @JvmField val CREATOR: Parcelable.Creator<ModeratorViewTag> = creator { ModeratorViewTag }
    }

    object ExhibitorModeratorViewTag : ViewTag("exhibitor_moderator_view") {
        @JvmField val CREATOR: Parcelable.Creator<ExhibitorModeratorViewTag> = creator { ExhibitorModeratorViewTag }
    }

    object ModeratorCouponsViewTag : ViewTag("moderator_coupons_view") {
        @JvmField val CREATOR: Parcelable.Creator<ModeratorCouponsViewTag> = creator { ModeratorCouponsViewTag }
    }

    ///endregion

    ///region Help Desk Tag

    object HelpDeskViewTag : ViewTag("help_desk_component_view") {
        /**
         * A new object added to this class needs its own CREATOR field following the same pattern.
         * Without it the class still compiles, but reading that tag back from a parcel fails at
         * run time because Android finds no CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<HelpDeskViewTag> = creator { HelpDeskViewTag }
    }

    ///endregion

    companion object {
        /** Logs a view of the screen with this tag (AnalyticsHolder.report), the item being [itemId]. */
        fun report(tag: ViewTag, itemId: Any? = null) = analytics.AnalyticsHolder.report(tag, itemId = itemId)
    }
}

/**
 * As a private top-level function, this helper is usable only inside this file. It must be inline
 * so that T can be reified, and reification is what lets newArray build an Array<T?> whose element
 * type is known at run time. create is crossinline because it is called from inside the anonymous
 * object's method, a separate call frame where a non-local return out of the lambda could not
 * happen.
 */
private inline fun <reified T> creator(
    crossinline create: () -> T
) = object : Parcelable.Creator<T> {
    // Android calls this when reading a tag back, and it relies on the parcel being positioned at
    // the int that writeToParcel wrote for this tag.
    override fun createFromParcel(parcel: Parcel): T {
        // Consume the marker value written by writeToParcel.
        parcel.readInt()
        // The marker's value is discarded and create() returns the singleton, so any int at this
        // position yields the same object.
        return create()
    }
    // This returns an array of the requested size with every slot null; Android fills the slots
    // afterwards, one createFromParcel result at a time, when it reads an array of tags.
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
