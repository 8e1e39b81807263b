/*
 * Renders a person's profile screen from one inflated layout and fills it differently for another
 * person, a speaker, a user, the signed-in user's own profile or a guest. Each bind method stores
 * the listener objects that later clicks report to and recolors accents when event colors are
 * given. It then fills details, social buttons, tags and goals, hides the loading placeholders
 * and, in most cases, ends with updateSectionVisibility. That last step reads the visibility the
 * earlier steps left, so it has to run last. Views are looked up by id through a cache. Tag groups
 * collapse once, after their first global layout, through companion helpers that Java listener
 * classes call.
 */
package com.quaderel.app.ui.widget.person.profile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import app.ui.animation2.HeightAnimation
import callbacks.Callback
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.event.speakers.SpeakerProfileFragment
import com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment
import com.quaderel.app.ui.widget.person.AvatarView
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.navigation2.AppConfig
import java.util.Locale
import personprofile.MyProfileClickListener
import personprofile.MyProfileListener
import personprofile.PersonContactClickListener
import personprofile.PersonProfileActionListener
import personprofile.PersonProfileClickListener
import personprofile.PersonProfileListener
import personprofile.TagGroupLayoutListener
import personprofile.UserProfileListener
import textutils.ClickableSpanHelper
import viewutils.hide
import viewutils.show

/**
 * Compound view that inflates its children in init, so it needs a real context and the XML
 * attribute set and cannot be built from code without attributes.
 */
class PersonProfileLayout constructor(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    @JvmField
    var tagsHeight = 0
    @JvmField
    var bmTagsHeight = 0
    @JvmField
    var profileListener: PersonProfileListener? = null
    @JvmField
    var listener: MyProfileListener? = null
    @JvmField
    var userProfileListener: UserProfileListener? = null

    /**
     * Once-only guards for the two collapse routines. They start false and are set true on the
     * first collapse, and nothing in this class ever sets them back.
     */
    var tagsLayoutDone = false
    var bmTagsLayoutDone = false

    @JvmField
    var qrCodeEnabled = true
    @JvmField
    var contactClickable = true

    /**
     * Maps a view id to the view found for it. A LinkedHashMap keeps insertion order, and only
     * hits are stored.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * Returns the cached view for the id, or falls back to findViewById and caches the result only
     * when it is non-null. A missing id is therefore searched again on every call, while a found
     * view is reused for the life of this layout.
     */
    fun findCachedView(@IdRes id: Int): View? {
        val cachedView = viewCache[id]
        if (cachedView != null) {
            return cachedView
        } else {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
            return view
        }
    }

    /**
     * Inflates the profile layout with this view as its parent, so every id used below is a
     * descendant of this layout. The viewCache initializer above runs before this block because it
     * is declared first.
     */
    init {
        View.inflate(context, R.layout.layout_person_profile, this)
    }

    /**
     * Tints the accent views with the event's main color. Color.parseColor throws
     * IllegalArgumentException when mainColor is not a color string it accepts, such as "#RRGGBB",
     * so that string must be valid before any bind method is called with the model.
     */
    private fun setupEventColors(eventColorsDomainModel: EventColorsDomainModel) {
        val eventColor = Color.parseColor(eventColorsDomainModel.mainColor)
        findCachedView(R.id.person_profile_qr_code_button)?.let {
            val button = it as ImageButton
            // MULTIPLY blends the color into the icon's own pixels instead of replacing them, so
            // transparent areas stay transparent.
            button.setColorFilter(
                eventColor,
                PorterDuff.Mode.MULTIPLY
            )
        }

        findCachedView(R.id.person_profile_qr_code_text_view)?.let {
            val textView = it as TextView
            textView.setTextColor(eventColor)
        }

        findCachedView(R.id.person_profile_log_in_button)?.let {
            val button = it as MaterialButton
            button.strokeColor = ColorStateList.valueOf(eventColor)
            button.setTextColor(eventColor)
            button.rippleColor = ColorStateList.valueOf(eventColor)
        }

        findCachedView(R.id.person_profile_message_icon)?.let {
            val imageButton = it as ImageButton
            imageButton.setColorFilter(eventColor)
            // An alpha of 50 out of 255 makes the circle behind the icon about 20% opaque, for
            // example a 0xFF3366CC color becomes 0x323366CC. The background must be a
            // GradientDrawable, or the cast throws.
            val colorAlpha = ColorUtils.setAlphaComponent(eventColor, 50)
            (imageButton.background as GradientDrawable).setColor(colorAlpha)
        }

        findCachedView(R.id.person_profile_message_title_text_view)?.let {
            val textView = it as TextView
            textView.setTextColor(eventColor)
        }

        findCachedView(R.id.person_profile_add_to_friends_icon)?.let {
            val imageButton = it as ImageButton
            imageButton.setColorFilter(eventColor)
            val colorAlpha = ColorUtils.setAlphaComponent(eventColor, 50)
            (imageButton.background as GradientDrawable).setColor(colorAlpha)
        }

        findCachedView(R.id.person_profile_add_to_friends_title_text_view)?.let {
            val textView = it as TextView
            textView.setTextColor(eventColor)
        }

        findCachedView(R.id.person_profile_meeting_icon)?.let {
            val imageButton = it as ImageButton
            imageButton.setColorFilter(eventColor)
            val colorAlpha = ColorUtils.setAlphaComponent(eventColor, 50)
            (imageButton.background as GradientDrawable).setColor(colorAlpha)
        }

        findCachedView(R.id.person_profile_meeting_title_text_view)?.let {
            val textView = it as TextView
            textView.setTextColor(eventColor)
        }

        findCachedView(R.id.person_profile_email_text_view)?.let {
            val textView = it as TextView
            textView.setTextColor(eventColor)
        }

        findCachedView(R.id.person_profile_phone_number_text_view)?.let {
            val textView = it as TextView
            textView.setTextColor(eventColor)
        }
    }

    /**
     * Shows or hides the tag title, chip group and expand button together. A null list leaves the
     * chip group's contents untouched, while an empty but non-null list still reaches setTags and
     * registers a layout listener.
     */
    fun setupTags(tags: List<*>?, tagClickListener: Callback?) {
        findCachedView(R.id.person_profile_tags_expand_button)?.let {
            val imageView = it as ImageView
            // The expand button gets its click listener on every call, even when the branch below
            // hides it.
            imageView.setOnClickListener(PersonProfileClickListener(this, 0))
        }

        if (tags.isNullOrEmpty()) {
            findCachedView(R.id.person_profile_tags_title)?.let {
                it.hide()
            }
            findCachedView(R.id.person_profile_chip_group)?.let {
                it.hide()
            }
            findCachedView(R.id.person_profile_tags_expand_button)?.let {
                it.hide()
            }
        } else {
            findCachedView(R.id.person_profile_tags_title)?.let {
                it.show()
            }
            findCachedView(R.id.person_profile_chip_group)?.let {
                it.show()
            }
            findCachedView(R.id.person_profile_tags_expand_button)?.let {
                it.show()
            }
        }

        // Each call registers another global layout listener on the chip group. The collapse only
        // happens once anyway, because setupCollapsingTagsLayout checks tagsLayoutDone.
        if (tags != null) {
            findCachedView(R.id.person_profile_chip_group)?.let {
                val meetingTagGroup = it as MeetingTagGroup
                meetingTagGroup.setTags(tags, tagClickListener, false)
                meetingTagGroup.viewTreeObserver.addOnGlobalLayoutListener(
                    TagGroupLayoutListener(
                        meetingTagGroup,
                        this,
                        1
                    )
                )
            }
        }
    }

    /**
     * Configures five social buttons, each driven by one person field. A button with data gets a
     * click action; a button without data is hidden only when myProfile is false, so on one's own
     * profile it keeps the visibility the layout gave it.
     */
    fun setupSocialMedia(person: IPerson, myProfile: Boolean) {
        // Facebook
        findCachedView(R.id.person_profile_social_facebook_image_button)?.let {
            val facebookImageButton = it as ImageView
            // The first three buttons also swap to a colored icon when they have data and report
            // to PersonProfileActionListener with this layout. They do not call show(), so they
            // depend on the layout's default visibility.
            if (person.department.isNullOrEmpty().not()) {
                facebookImageButton.setOnClickListener(PersonProfileActionListener(this, person, 3))
                facebookImageButton.setImageDrawable(facebookImageButton.context.getDrawable(R.drawable.icon_fb_color))
            } else {
                if (myProfile.not()) {
                    facebookImageButton.hide()
                }
            }
        }

        // Linked In
        findCachedView(R.id.person_profile_social_linkedin_image_button)?.let {
            val linkedInImageButton = it as ImageView
            if (person.linkedInProfile.isNullOrEmpty().not()) {
                linkedInImageButton.setOnClickListener(
                    PersonProfileActionListener(
                        this,
                        person,
                        4
                    )
                )
                linkedInImageButton.setImageDrawable(linkedInImageButton.context.getDrawable(R.drawable.icon_li_color))
            } else {
                if (myProfile.not()) {
                    linkedInImageButton.hide()
                }
            }
        }

        // Twitter
        findCachedView(R.id.person_profile_social_twitter_image_button)?.let {
            val twitterImageButton = it as ImageView
            if (person.website.isNullOrEmpty().not()) {
                twitterImageButton.setOnClickListener(
                    PersonProfileActionListener(
                        this,
                        person,
                        5
                    )
                )
                twitterImageButton.setImageDrawable(twitterImageButton.context.getDrawable(R.drawable.icon_tw_color))
            } else {
                if (myProfile.not()) {
                    twitterImageButton.hide()
                }
            }
        }

        // Instagram
        findCachedView(R.id.person_profile_social_instagram_image_button)?.let {
            val instagramImageButton = it as ImageView
            // Unlike the first three, Instagram and YouTube are shown explicitly and report
            // through PersonContactClickListener, which receives the button itself rather than
            // this layout.
            if (person.instagramProfile.isNullOrEmpty().not()) {
                instagramImageButton.show()
                instagramImageButton.setOnClickListener(
                    PersonContactClickListener(
                        instagramImageButton,
                        person,
                        0
                    )
                )
            } else {
                if (myProfile.not()) {
                    instagramImageButton.hide()
                }
            }
        }

        // Youtube
        findCachedView(R.id.person_profile_social_youtube_image_button)?.let {
            val youtubeImageButton = it as ImageView
            if (person.youtubeProfile.isNullOrEmpty().not()) {
                youtubeImageButton.show()
                youtubeImageButton.setOnClickListener(
                    PersonContactClickListener(
                        youtubeImageButton,
                        person,
                        1
                    )
                )
            } else {
                if (myProfile.not()) {
                    youtubeImageButton.hide()
                }
            }
        }
    }

    /**
     * Fills the header, contact and country views for any IPerson. When myProfile is true, email
     * and phone stay without click listeners, and the visibility checks below are the same in both
     * cases.
     */
    fun bindPersonDetails(person: IPerson, myProfile: Boolean) {
        // Avatar
        person.photo?.let {
            // The avatar becomes clickable only when a photo is present, but setPersonAvatar runs
            // in every case. The unchecked cast of the avatar lookup throws if the layout has no
            // avatar view.
            findCachedView(R.id.person_profile_avatar_view)?.setOnClickListener(
                PersonProfileActionListener(
                    this,
                    person,
                    0
                )
            )
        }
        (findCachedView(R.id.person_profile_avatar_view) as AvatarView).setPersonAvatar(person)

        // Full name
        findCachedView(R.id.person_profile_name_text_view)?.let {
            val nameTextView = it as TextView
            // The name line is built from language and linkedInUrl joined by a single space.
            ClickableSpanHelper.setClickableText(nameTextView, person.language + " " + person.linkedInUrl)
        }

        // Position
        findCachedView(R.id.person_profile_position_text_view)?.let {
            val positionTextView = it as TextView
            val position = person.position
            val mobile = person.mobile
            // Picks the text from whichever of position and mobile are non-empty, for example
            // "Manager" and "Sales" give "Manager, Sales" and only "Sales" gives "Sales". When
            // both are empty the view is hidden, and no branch here shows it again.
            if (position.isNullOrEmpty().not() && mobile.isNullOrEmpty().not()) {
                ClickableSpanHelper.setClickableText(positionTextView, person.position + ", " + mobile)
            } else if (position.isNullOrEmpty().not()) {
                ClickableSpanHelper.setClickableText(positionTextView, person.position)
            } else if (mobile.isNullOrEmpty().not()) {
                ClickableSpanHelper.setClickableText(positionTextView, mobile)
            } else {
                positionTextView.hide()
            }
        }

        // Email
        var emailTextView: TextView? = null
        // The email and phone views are captured first and receive their text only after both
        // listeners are attached. This listener takes the person before this layout, the reverse
        // of the avatar listener's argument order.
        findCachedView(R.id.person_profile_email_text_view)?.let {
            emailTextView = it as TextView
            if (!myProfile) {
                emailTextView?.setOnClickListener(
                    PersonProfileActionListener(
                        person,
                        this,
                        1
                    )
                )
            }
        }

        // Phone number
        var phoneNumberTextView: TextView? = null
        findCachedView(R.id.person_profile_phone_number_text_view)?.let {
            phoneNumberTextView = it as TextView
            if (!myProfile) {
                phoneNumberTextView?.setOnClickListener(
                    PersonProfileActionListener(
                        person,
                        this,
                        2
                    )
                )
            }
        }
        emailTextView?.let { ClickableSpanHelper.setClickableText(it, person.email) }
        phoneNumberTextView?.let { ClickableSpanHelper.setClickableText(it, person.phoneNumber) }

        // Biography
        findCachedView(R.id.person_profile_biography_text_view)?.let {
            val biographyTextView = it as TextView
            ClickableSpanHelper.setClickableText(biographyTextView, person.biography)
        }

        // Country
        findCachedView(R.id.person_profile_country_text_view)?.let {
            val countryTextView = it as TextView
            val countryString = person.country
            if (countryString.isNullOrEmpty()) {
                countryTextView.hide()
            } else {
                // Splits on commas with no trimming and keeps entries of exactly two characters.
                // For example "pl,DE, FR,XYZ" keeps "pl" and "DE", because " FR" is three
                // characters with the space.
                val countryCodes = countryString.split(",").filter { it.length == 2 }
                val result = StringBuffer()
                // Each code becomes its flag, a space and the country name in the default locale,
                // with ", " between entries. If no entry survives the filter, the view is still
                // shown with empty text.
                for ((index, value) in countryCodes.withIndex()) {
                    result.append("${value.toFlag()} ${Locale("", value).displayCountry}")
                    if (index < countryCodes.size - 1) {
                        result.append(", ")
                    }
                }
                countryTextView.text = result.toString()
                countryTextView.show()
            }
        }
    }

    /**
     * Binds another person's profile: the goals section is always hidden, contacts get click
     * actions, and both the tag groups and the attachments-based filter tags are filled.
     */
    fun bindPersonProfile(profileListener: PersonProfileListener, eventColorsDomainModel: EventColorsDomainModel?, iPerson: IPerson) {
        this.profileListener = profileListener

        eventColorsDomainModel?.let {
            setupEventColors(it)
        }

        findCachedView(R.id.person_profile_my_goals_section_linear_layout)?.let {
            val linearLayout = it as LinearLayout
            linearLayout.hide()
        }

        // All of these bind steps must run before updateSectionVisibility, which only reads the
        // visibility they set.
        bindPersonDetails(iPerson, false)
        setupSocialMedia(iPerson, false)
        setupTags(iPerson.tags, null)
        setupPelraVanTags(iPerson.attachments, null)

        hidePlaceholders()
        updateSectionVisibility()
    }

    /**
     * Speaker variant: same as bindPersonProfile but without the filter tags. The speaker fragment
     * is stored as the profile listener.
     */
    fun bindSpeakerProfile(speakerProfileFragment: SpeakerProfileFragment, eventColorsDomainModel: EventColorsDomainModel?, speakerProfile: SpeakerDomainModel) {
        this.profileListener = speakerProfileFragment

        eventColorsDomainModel?.let {
            setupEventColors(it)
        }

        findCachedView(R.id.person_profile_my_goals_section_linear_layout)?.hide()

        // A null showContactDetails leaves the contact container at its current visibility; only
        // true or false changes it.
        speakerProfile.showContactDetails?.let {
            if(it) {
                findCachedView(R.id.person_profile_contact_details_container_relative_layout)?.show()
            } else {
                findCachedView(R.id.person_profile_contact_details_container_relative_layout)?.hide()
            }
        }

        bindPersonDetails(speakerProfile, false)
        setupSocialMedia(speakerProfile, false)
        setupTags(speakerProfile.tags, null)

        hidePlaceholders()

        updateSectionVisibility()
    }

    /**
     * User variant: the fragment is stored as both profile and user-profile listener. Goals text
     * is bound instead of tags.
     */
    fun bindUserProfile(userProfileFragment: UserProfileFragment, user: UserDomainModel, eventColorsDomainModel: EventColorsDomainModel?, isMyProfile: Boolean) {
        this.profileListener = userProfileFragment
        this.userProfileListener = userProfileFragment

        eventColorsDomainModel?.let {
            setupEventColors(it)
        }

        // The message and add-to-friends actions are wired only for someone else's profile. On
        // one's own profile the button section is never shown here.
        if (!isMyProfile) {
            findCachedView(R.id.person_profile_button_section_linear_layout)?.let {
                val linearLayout = it as LinearLayout
                linearLayout.show()
            }

            findCachedView(R.id.person_profile_message_icon)?.let {
                val imageButton = it as ImageButton
                imageButton.setOnClickListener(
                    PersonProfileClickListener(
                        this,
                        2
                    )
                )
            }

            findCachedView(R.id.person_profile_add_to_friends_icon)?.let {
                val imageButton = it as ImageButton
                imageButton.setOnClickListener(
                    PersonProfileClickListener(
                        this,
                        3
                    )
                )
            }
        }

        user.showContactDetails?.let {
            if(it) {
                findCachedView(R.id.person_profile_contact_details_container_relative_layout)?.show()
            } else {
                findCachedView(R.id.person_profile_contact_details_container_relative_layout)?.hide()
            }
        }

        // myProfile is passed as false even when isMyProfile is true, so contact views get
        // listeners and empty social buttons are hidden in both cases.
        bindPersonDetails(user, false)
        setupSocialMedia(user, false)
        setWhatINeedAndOffer(user.whatINeed, user.whatIOffer)

        hidePlaceholders()
        updateSectionVisibility()
    }

    /**
     * Own-profile variant. Unlike the other binds it never calls updateSectionVisibility, and it
     * passes true to the detail and social binders, so empty social buttons stay on screen.
     */
    fun bindMyProfile(myProfileFragment: MyProfileFragment, myProfile: UserDomainModel, eventColorsDomainModel: EventColorsDomainModel?) {
        profileListener = myProfileFragment
        this.listener = myProfileFragment

        // Without event colors, only the QR button is tinted, using the app main color; the other
        // accents keep their layout colors.
        eventColorsDomainModel?.let {
            setupEventColors(it)
        } ?: run {
            findCachedView(R.id.person_profile_qr_code_button)?.let {
                val button = it as ImageButton
                button.setColorFilter(
                    context.getColor(R.color.APP_MAIN_COLOR),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        }

        // With the external-UUID flag set, the QR section appears only when the profile has a
        // qrCode, and its listener uses code 0. Without the flag, the section always appears and
        // the listener uses code 1.
        if (AppConfig.USE_USER_EXTERNAL_UUID) {
            if (myProfile.qrCode != null) {
                findCachedView(R.id.person_profile_qr_code_section)?.let {
                    val qrCodeConstraintLayout = it as RelativeLayout
                    qrCodeConstraintLayout.show()
                }
                findCachedView(R.id.person_profile_qr_code_button)?.let {
                    val button = it as ImageButton
                    button.setOnClickListener(
                        MyProfileClickListener(
                            myProfileFragment,
                            myProfile,
                            0
                        )
                    )
                }
            } else {
                findCachedView(R.id.person_profile_qr_code_section)?.let {
                    val qrCodeConstraintLayout = it as RelativeLayout
                    qrCodeConstraintLayout.hide()
                }
            }
        } else {
            findCachedView(R.id.person_profile_qr_code_section)?.let {
                val qrCodeConstraintLayout = it as RelativeLayout
                qrCodeConstraintLayout.show()
            }
            findCachedView(R.id.person_profile_qr_code_button)?.let {
                val button = it as ImageButton
                button.setOnClickListener(
                    MyProfileClickListener(
                        myProfileFragment,
                        myProfile,
                        1
                    )
                )
            }
        }

        // The filter tags come from pelraVanFilterTags here, whereas bindPersonProfile uses
        // attachments.
        bindPersonDetails(myProfile, true)
        setupSocialMedia(myProfile, true)
        setWhatINeedAndOffer(myProfile.whatINeed, myProfile.whatIOffer)
        setupPelraVanTags(myProfile.pelraVanFilterTags, null)

        // These seven views are passed to ClickableSpanHelper.clearText after their text was bound
        // above, so this step has to stay after bindPersonDetails and setWhatINeedAndOffer.
        findCachedView(R.id.person_profile_country_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }
        findCachedView(R.id.person_profile_position_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }
        findCachedView(R.id.person_profile_email_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }
        findCachedView(R.id.person_profile_phone_number_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }
        findCachedView(R.id.person_profile_biography_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }
        findCachedView(R.id.person_profile_what_i_offer_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }
        findCachedView(R.id.person_profile_what_i_need_text_view)?.let { ClickableSpanHelper.clearText(it as TextView) }

        hidePlaceholders()

    }

    /**
     * Guest variant: it stores only the MyProfileListener and never calls hidePlaceholders, so the
     * log-in button keeps its visibility and gets a click action.
     */
    fun bindGuestProfile(listener: MyProfileListener, eventColorsDomainModel: EventColorsDomainModel?) {
        this.listener = listener

        eventColorsDomainModel?.let {
            setupEventColors(it)
        }

        findCachedView(R.id.person_profile_qr_code_section)?.let {
            val qrCodeConstraintLayout = it as RelativeLayout
            qrCodeConstraintLayout.show()
        }

        findCachedView(R.id.person_profile_log_in_button)?.let {
            val button = it as MaterialButton
            button.setOnClickListener(
                PersonProfileClickListener(
                    this,
                    4
                )
            )
        }
    }

    /**
     * Hides every loading placeholder and the log-in button, then sets the QR caption. The bind
     * methods call it after filling data, so all of them except bindGuestProfile end up with the
     * log-in button hidden.
     */
    fun hidePlaceholders() {
        findCachedView(R.id.person_profile_name_placeholder)?.hide()
        findCachedView(R.id.person_profile_position_placeholder)?.hide()
        findCachedView(R.id.person_profile_biography_placeholder)?.hide()
        findCachedView(R.id.person_profile_email_placeholder)?.hide()
        findCachedView(R.id.person_profile_phone_number_placeholder)?.hide()
        findCachedView(R.id.person_profile_what_i_offer_placeholder)?.hide()
        findCachedView(R.id.person_profile_what_i_need_placeholder)?.hide()
        findCachedView(R.id.person_profile_log_in_button)?.let {
            val button = it as MaterialButton
            button.hide()
        }
        findCachedView(R.id.person_profile_country_placeholder)?.hide()
        findCachedView(R.id.person_profile_qr_code_text_view)?.let {
            val textView = it as TextView
            textView.text = resources.getString(R.string.user_click_to_use_qr_code)
        }
    }

    /**
     * The first argument fills the what-I-need view and the second fills the what-I-offer view.
     * Both lookups are cast without a null check and throw if either view is missing.
     */
    fun setWhatINeedAndOffer(person: String?, model: String?) {
        // What I Need
        val whatINeedTextView = findCachedView(R.id.person_profile_what_i_need_text_view) as TextView
        ClickableSpanHelper.setClickableText(whatINeedTextView, person)

        // What I Offer
        val whatIOfferTextView = findCachedView(R.id.person_profile_what_i_offer_text_view) as TextView
        ClickableSpanHelper.setClickableText(whatIOfferTextView, model)
    }

    /**
     * Derives each title's visibility from the content views set earlier. A content view counts as
     * present unless it is GONE, so an INVISIBLE view still shows its title.
     */
    fun updateSectionVisibility() {
        // Connect
        val socialMediaFacebookImageButton = findCachedView(R.id.person_profile_social_facebook_image_button) as ImageView
        val socialMediaLinkedInImageButton = findCachedView(R.id.person_profile_social_linkedin_image_button) as ImageView
        val socialMediaTwitterImageButton = findCachedView(R.id.person_profile_social_twitter_image_button) as ImageView
        val socialMediaInstagramImageButton = findCachedView(R.id.person_profile_social_instagram_image_button) as ImageView
        val socialMediaYoutubeImageButton = findCachedView(R.id.person_profile_social_youtube_image_button) as ImageView
        val socialMediaTitleTextView = findCachedView(R.id.person_profile_social_media_title_text_view) as TextView

        // The social title hides only when all five buttons are GONE. For example, one visible
        // YouTube button keeps the title shown.
        if (socialMediaFacebookImageButton.visibility == View.GONE &&
            socialMediaLinkedInImageButton.visibility == View.GONE &&
            socialMediaTwitterImageButton.visibility == View.GONE &&
            socialMediaInstagramImageButton.visibility == View.GONE &&
            socialMediaYoutubeImageButton.visibility == View.GONE
        ) {
            socialMediaTitleTextView.hide()
        } else {
            socialMediaTitleTextView.show()
        }

        // My Profile Biography
        val biographyTextView = findCachedView(R.id.person_profile_biography_text_view) as TextView
        val biographyTitleTextView = findCachedView(R.id.person_profile_biography_title_text_view) as TextView

        if (biographyTextView.visibility == View.GONE) {
            biographyTitleTextView.hide()
        } else {
            biographyTitleTextView.show()
        }

        // My Profile Country
        val countryTextView = findCachedView(R.id.person_profile_country_text_view) as TextView
        val countryTitleTextView = findCachedView(R.id.person_profile_country_title_text_view) as TextView

        if (countryTextView.visibility == View.GONE) {
            countryTitleTextView.hide()
        } else {
            countryTitleTextView.show()
        }

        // Personal Details
        val personalDetailsTextView = findCachedView(R.id.person_profile_personal_details_text_view) as TextView
        // A group header shows when at least one of its two parts shows. For example, a hidden
        // biography with a visible country still shows the personal-details header.
        if (biographyTextView.visibility != View.GONE || countryTextView.visibility != View.GONE) {
            personalDetailsTextView.show()
        } else {
            personalDetailsTextView.hide()
        }

        // Contact Details
        // My Profile Email
        val emailTextView = findCachedView(R.id.person_profile_email_text_view) as TextView
        val emailTitleTextView = findCachedView(R.id.person_profile_email_title_text_view) as TextView

        if (emailTextView.visibility == View.GONE) {
            emailTitleTextView.hide()
        } else {
            emailTitleTextView.show()
        }

        // My Profile Phone Number
        val phoneNumberTextView = findCachedView(R.id.person_profile_phone_number_text_view) as TextView
        val phoneNumberTitleTextView = findCachedView(R.id.person_profile_phone_number_title_text_view) as TextView

        if (phoneNumberTextView.visibility == View.GONE) {
            phoneNumberTitleTextView.hide()
        } else {
            phoneNumberTitleTextView.show()
        }

        val contactDetailsTextView = findCachedView(R.id.person_profile_contact_details_text_view) as TextView
        // The same any-of-two rule applies to the contact header, using email and phone.
        if (emailTextView.visibility != View.GONE || phoneNumberTextView.visibility != View.GONE) {
            contactDetailsTextView.show()
        } else {
            contactDetailsTextView.hide()
        }

        // My Goals
        val whatIOfferTextView = findCachedView(R.id.person_profile_what_i_offer_text_view) as TextView
        val whatIOfferTitleTextView = findCachedView(R.id.person_profile_what_i_offer_title_text_view) as TextView
        if (whatIOfferTextView.visibility == View.GONE) {
            whatIOfferTitleTextView.hide()
        } else {
            whatIOfferTitleTextView.show()
        }

        val whatINeedTextView = findCachedView(R.id.person_profile_what_i_need_text_view) as TextView
        val whatINeedTitleTextView = findCachedView(R.id.person_profile_what_i_need_title_text_view) as TextView
        if (whatINeedTextView.visibility == View.GONE) {
            whatINeedTitleTextView.hide()
        } else {
            whatINeedTitleTextView.show()
        }

        val myGoalsTitleTextView = findCachedView(R.id.person_profile_my_goals_title_text_view) as TextView
        // The same any-of-two rule applies to the goals header, using offer and need.
        if (whatIOfferTextView.visibility != View.GONE || whatINeedTextView.visibility != View.GONE) {
            myGoalsTitleTextView.show()
        } else {
            myGoalsTitleTextView.hide()
        }
    }

    /**
     * Filter-tag counterpart of setupTags. Here the chip group is filled and observed only for a
     * non-empty list, so null and empty both just hide the three views.
     */
    fun setupPelraVanTags(expressionTags: List<*>?, tagClickListener: Callback?) {
        findCachedView(R.id.person_profile_bm_tags_expand_button)?.let {
            val bmTagsExpandButton = it as ImageView
            bmTagsExpandButton.setOnClickListener(PersonProfileClickListener(this, 1))
        }

        if (expressionTags.isNullOrEmpty()) {
            findCachedView(R.id.person_profile_bm_tags_chip_group)?.hide()
            findCachedView(R.id.person_profile_bm_tags_expand_button)?.hide()
            findCachedView(R.id.person_profile_bm_tags_title)?.hide()
        } else {
            findCachedView(R.id.person_profile_bm_tags_expand_button)?.show()
            findCachedView(R.id.person_profile_bm_tags_title)?.show()
            findCachedView(R.id.person_profile_bm_tags_chip_group)?.show()
            findCachedView(R.id.person_profile_bm_tags_chip_group)?.let {
                val bmTagGroup = it as MeetingTagGroup
                bmTagGroup.setTags(expressionTags, tagClickListener, false)
                bmTagGroup.viewTreeObserver.addOnGlobalLayoutListener(TagGroupLayoutListener(bmTagGroup, this, 0))
            }
        }
    }

    /** The user's tags as the profile screen hands them over, a click on one reaching [onTagClick]. */
    fun setupTags(tags: List<com.quaderel.domain.common.ITag>?, onTagClick: (com.quaderel.domain.common.ITag) -> Unit) =
        setupTags(tags, Callback { onTagClick(it as com.quaderel.domain.common.ITag) })

    /** The user's business matching (filter) tags, a click on one reaching [onTagClick]. */
    fun setupFilterTags(tags: List<com.quaderel.domain.common.ITag>?, onTagClick: (com.quaderel.domain.common.ITag) -> Unit) =
        setupPelraVanTags(tags, Callback { onTagClick(it as com.quaderel.domain.common.ITag) })

    /**
     * Forces the tag group to the collapsed height on its first layout pass and decides whether
     * expanding is worthwhile. The companion's collapseTagsLayout is the only way in from outside
     * this class.
     */
    private fun setupCollapsingTagsLayout(tagGroup: View) {
        // Only the first layout pass collapses the group
        if (!tagsLayoutDone) {
            tagsLayoutDone = true
            val targetHeight = context.resources.getDimensionPixelSize(R.dimen.user_profile_tags_collapsed_height)
            // The height is read before layoutParams changes, so it records the full, uncollapsed
            // height.
            tagsHeight = tagGroup.height
            tagGroup.layoutParams.height = targetHeight

            val hideExpandButtonOffset = 10

            // The threshold is the collapsed height plus 10 pixels. For example, with a collapsed
            // height of 120 px, a group of 125 px hides the expand button and a group of 300 px
            // shows it.
            if (tagsHeight < targetHeight + hideExpandButtonOffset) {
                findCachedView(R.id.person_profile_tags_expand_button)?.let {
                    val expandImageView = it as ImageView
                    expandImageView.hide()
                }
            } else {
                findCachedView(R.id.person_profile_tags_expand_button)?.let {
                    val expandImageView = it as ImageView
                    expandImageView.show()
                }
            }
            // Changing layoutParams alone does not re-measure the view; requestLayout applies the
            // new height.
            tagGroup.requestLayout()
        }
    }

    /**
     * Same once-only collapse as above, but for the filter-tag group. It uses its own flag, its
     * own stored height and its own expand button.
     */
    private fun setupCollapsingBMTagsLayout(tagGroup: View) {
        // Only the first layout pass collapses the group
        if (!bmTagsLayoutDone) {
            bmTagsLayoutDone = true
            val targetHeight = context.resources.getDimensionPixelSize(R.dimen.user_profile_tags_collapsed_height)
            bmTagsHeight = tagGroup.height
            tagGroup.layoutParams.height = targetHeight

            val hideExpandButtonOffset = 10

            if (bmTagsHeight < targetHeight + hideExpandButtonOffset) {
                findCachedView(R.id.person_profile_bm_tags_expand_button)?.let {
                    val bmTagsImageView = it as ImageView
                    bmTagsImageView.hide()
                }
            } else {
                findCachedView(R.id.person_profile_bm_tags_expand_button)?.let {
                    val bmTagsImageView = it as ImageView
                    bmTagsImageView.show()
                }
            }
            tagGroup.requestLayout()
        }
    }

    companion object {

        /** Read by the Java click listeners only to load this class. */
        const val initMarker = 0

        /**Helper methods to access private methods from listener*/
        @JvmStatic
        fun collapseTagsLayout(personProfileLayout: PersonProfileLayout, meetingTagGroup: MeetingTagGroup) {
            personProfileLayout.setupCollapsingTagsLayout(meetingTagGroup)
        }
        @JvmStatic
        fun collapseBmTagsLayout(personProfileLayout: PersonProfileLayout, meetingTagGroup: MeetingTagGroup) {
            personProfileLayout.setupCollapsingBMTagsLayout(meetingTagGroup)
        }
        @JvmStatic
        fun animateTagsCollapse(meetingTagGroup: MeetingTagGroup) {
            // Animates from the measured height down to the collapsed dimension.
            val currentHeight = meetingTagGroup.measuredHeight
            val targetHeight = meetingTagGroup.resources.getDimensionPixelSize(R.dimen.user_profile_tags_collapsed_height)
            val mAnimation: Animation = HeightAnimation(
                    meetingTagGroup,
                    targetHeight,
                    currentHeight,
                    1
            )
            // The duration is 4 ms per dp of travel, with the fraction truncated. For example, at
            // density 2.0 going from 400 px to 120 px gives 140 dp, which is 560 ms.
            val dps = ((currentHeight - targetHeight) / meetingTagGroup.context.resources.displayMetrics.density).toInt()
            val velocity = 4
            mAnimation.duration = (dps * velocity).toLong()
            meetingTagGroup.startAnimation(mAnimation)
        }
        /**
         * Animates from the collapsed dimension up to the caller's currentHeight, with the
         * duration computed the same way from that difference.
         */
        @JvmStatic
        fun animateTagsExpand(meetingTagGroup: MeetingTagGroup, currentHeight: Int) {
            val targetHeight = meetingTagGroup.resources.getDimensionPixelSize(R.dimen.user_profile_tags_collapsed_height)
            val mAnimation: Animation =
                HeightAnimation(
                    meetingTagGroup,
                    currentHeight,
                    targetHeight,
                    2
                )
            val dps = ((currentHeight - targetHeight) / meetingTagGroup.context.resources.displayMetrics.density).toInt()
            val velocityFactor = 4
            mAnimation.duration = (dps * velocityFactor).toLong()
            meetingTagGroup.startAnimation(mAnimation)
        }
    }

}

// Turns a two-letter country code into its regional indicator flag, or "" when it is not two letters
private fun String.toFlag(): String {
    // Only two-character strings whose characters are both letters after uppercasing in the
    // default locale produce a flag; anything else returns "".
    if (length == 2) {
        val code = uppercase(Locale.getDefault())
        if (Character.isLetter(code[0]) && Character.isLetter(code[1])) {
            // Offsets each letter from 'A' (65) into the regional indicator range starting at
            // 127462. For example, "de" becomes "DE", 'D' is 68, and 68 - 65 + 127462 = 127465.
            val firstLetter = Character.codePointAt(code, 0) - 65 + 127462
            val secondLetter = Character.codePointAt(code, 1) - 65 + 127462
            return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        }
    }
    return ""
}
