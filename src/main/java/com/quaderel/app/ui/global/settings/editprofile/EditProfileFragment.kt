/*
 * Lets the current user edit their profile. Fields are filled from the user the
 * EditProfileViewModel delivers, and typed first-name, last-name, country and tag text is streamed
 * back to that view model for validation. Saving sends a copy of the current user rebuilt from the
 * fields, plus the ids of the tags in the tag group. View model states reach this fragment through
 * observers registered when the view model is first fetched, and six of the ten observers feed
 * updateFragmentState, which turns each EditProfileUIModel subtype into field errors, save-button
 * changes, navigation or avatar updates. A new avatar comes from the gallery picker or straight
 * from CameraActivity, whose bitmap is read back from the injected cameraCache and uploaded. The
 * activity-scoped MainViewModel supplies event colours and has onResume called on it after the
 * profile or avatar changes.
 */
package com.quaderel.app.ui.global.settings.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.addCallback
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import errorhandling.NetworkErrorHandler as LoadingObserver
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NotAuthenticated
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import app.booking3.ItemClickListener as AccessCodeListener
import com.quaderel.app.navigation.MainNavigationDirections
import com.quaderel.app.ui.camera.CameraActivity
import transformations.CircleTransformation
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.exceptions.RestApiException
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import com.rengwuxian.materialedittext.MaterialEditText
import com.squareup.picasso.Picasso
import tags.TagWithEvent
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.avatar.AccessCodeError
import app.ui.avatar.AccessCodeIdle
import app.ui.avatar.AddPhotoOptionsListener
import app.ui.avatar.AvatarUploaded
import app.ui.avatar.CountriesClear
import app.ui.avatar.CountriesInvalid
import app.ui.avatar.CountriesList
import app.ui.avatar.CountryAutoCompleted
import app.ui.avatar.CountryChanged
import app.ui.avatar.CountryFocusListener
import app.ui.avatar.CountryReset
import app.ui.avatar.CredentialsInvalid
import app.ui.avatar.EditProfileClickListener
import app.ui.avatar.EditProfileUIModel
import app.ui.avatar.EditProfileViewModel
import app.ui.avatar.FirstNameInvalid
import app.ui.avatar.Idle
import app.ui.avatar.LastNameInvalid
import app.ui.avatar.ProfileSaved
import app.ui.avatar.TagDropdownAdapter
import app.ui.avatar.TagInvalid
import app.ui.avatar.TagValid

/**
 * Hosts the form and also receives the photo-option callbacks (gallery, camera, remove) as
 * AddPhotoOptionsListener.
 */
class EditProfileFragment : Fragment(R.layout.fragment_edit_profile),
    AddPhotoOptionsListener {

    /**
     * Injected in onAttach; both lazily created view models read it, so neither may be touched
     * before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared map through which CameraActivity's result bitmap is handed back under the key
     * "camera_result", since onActivityResult reads the image from here rather than from the
     * result Intent.
     */
    @Inject
    lateinit var cameraCache: ArrayMap<String, Any>

    /**
     * Scoped to the host activity rather than to this fragment, so this is the same MainViewModel
     * instance the activity and the later ViewModelProviders.of(activity!!) calls in
     * updateFragmentState get.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the injected fields are set before anything in the
        // fragment's creation can reach the lazy view models.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies window insets to the layout's root coordinator.
        setupWindowInsets(requireView().findViewById<CoordinatorLayout>(R.id.edit_root_view_coordinator_layout))

        // The host must be MainActivity, or this cast throws ClassCastException. This is also the
        // first getViewModel() call, so the lazy block below runs here and all the state observers
        // are registered before any stream is set up.
        LoadingObserver(this, (activity as MainActivity).loadingScreen, getViewModel().errorState)

        // With no event colours the fields keep their layout colours. Color.parseColor throws
        // IllegalArgumentException if primaryColor is not a colour string it can parse.
        _mainViewModel.getEventColors()?.let {
            val color = Color.parseColor(it.primaryColor)
            requireView().apply {
                findViewById<ImageView>(R.id.edit_add_photo_button).setColorFilter(color)
                findViewById<MaterialEditText>(R.id.edit_first_name_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_last_name_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_position_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialAutoCompleteTextView>(R.id.edit_tag_auto_complete_text_view)
                    .setPrimaryColor(color)
                findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_biography_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_phone_number_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_what_i_offer_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_what_i_need_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_my_company_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_social_linkedin_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_social_twitter_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_social_facebook_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_social_instagram_edit_text)
                    .setPrimaryColor(color)
                findViewById<MaterialEditText>(R.id.edit_social_youtube_edit_text)
                    .setPrimaryColor(color)
            }
        }

        // The toolbar belongs to the activity, not this layout. If it is not found, neither save
        // nor exit gets a listener, but back presses still reach handleExit through the dispatcher
        // callback.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.also { appbar ->
            appbar.setOnSaveClickListener {
                // A null from buildUserFromFields, which happens when currentUser has not arrived
                // yet, makes the save tap do nothing.
                buildUserFromFields()?.let { user ->
                    val tagIds = requireView().findViewById<MeetingTagGroup>(R.id.edit_tag_group)
                        .allTags
                        .map { tag -> tag.id }
                    // Tags travel as a separate id list because buildUserFromFields copies
                    // currentUser without touching its tags.
                    getViewModel().updateProfile(user, tagIds)
                }
            }
            appbar.setOnExitClickListener {
                handleExit()
            }
        }

        requireView().findViewById<ImageView>(R.id.edit_add_photo_button)
                .setOnClickListener(EditProfileClickListener(this, 0))

        // Tied to this fragment's lifecycle, so the callback is only active while the fragment is
        // at least started and is removed when it is destroyed. While active, the system back
        // press is replaced by handleExit.
        requireActivity().onBackPressedDispatcher.addCallback(this) { handleExit() }

        // skipInitialValue drops the event emitted on subscription, so validation starts only with
        // real edits. debounce(100 ms) then passes on only text that stayed unchanged for 100 ms:
        // typing "A", "An", "Ann" within that window yields the single value "Ann".
        val firstNameVerifier = requireView().findViewById<MaterialEditText>(
            R.id.edit_first_name_edit_text
        )
            .afterTextChangeEvents()
            .skipInitialValue()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }

        val lastNameVerifier = requireView().findViewById<MaterialEditText>(R.id.edit_last_name_edit_text)
            .afterTextChangeEvents()
            .skipInitialValue()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }

        // Programmatic setText calls on this field, in the CountryAutoCompleted and
        // CountriesInvalid branches, also produce text events, so a corrected country goes through
        // this stream again.
        val countryVerifier = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view)
            .afterTextChangeEvents()
            .skipInitialValue()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.view.text.toString() }

        // The countries list is requested before the field streams are handed over. Its arrival,
        // in the CountriesList branch, is what requests the current user's data.
        getViewModel().setCountriesList()
        getViewModel().observeFields(firstNameVerifier, lastNameVerifier, countryVerifier)
    }

    /**
     * Because this is lazy, the observe calls in apply run once per fragment instance, on the
     * first getViewModel() call, not each time onViewCreated runs.
     */
    private val _editProfileViewModel: EditProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(EditProfileViewModel::class.java)
            .apply {
                // uiState, avatarState, countriesList, userTagsState, tagValidationState and
                // updateState all share updateFragmentState, so any EditProfileUIModel subtype
                // that is not listed in its when reaches the throwing else branch.
                observe(uiState, ::updateFragmentState)
                observe(tagsState, ::setTagList)
                // credentialsState carries the stored user that fills the form.
                observe(credentialsState, ::setupFieldsWithUser)
                observe(networkState, ::updateNetworkState)
                // connectionStatus is handled by onConnectionStatusChange, which sets up tag
                // validation only when the device is online.
                observe(connectionStatus, ::onConnectionStatusChange)
                observe(avatarState, ::updateFragmentState)
                observe(countriesList, ::updateFragmentState)
                observe(userTagsState, ::updateFragmentState)
                observe(tagValidationState, ::updateFragmentState)
                observe(updateState, ::updateFragmentState)
            }
    }
    /**
     * Single access point, so every caller triggers the same lazy observer registration.
     */
    private fun getViewModel() = _editProfileViewModel

    /**
     * Relies on equality of the copied user model: if nothing was edited, the rebuilt copy equals
     * currentUser and the screen closes at once. A blank optional field becomes null in
     * buildUserFromFields, so a user with a null position and an empty or whitespace-only position
     * field still compares equal. When currentUser is null both sides are null, and the screen
     * also closes.
     */
    private fun handleExit() {
        if (getViewModel().currentUser == buildUserFromFields()) {
            findNavController().navigateUp()
        } else {
            // Accepting discards the edits and navigates up; cancelling only dismisses the dialog
            // and keeps the form as it is.
            MaterialAlertDialogBuilder(context!!)
                    .setMessage(getString(R.string.unsaved_changes_message))
                    .setPositiveButton(R.string.accept_capital_letters) { _, _ ->
                        handleDismiss()
                    }
                    .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .show()
        }
    }

    /**
     * A null uri starts CameraActivity with no input image, which is how onCameraClicked reuses
     * this. A gallery uri is passed on for that screen to process. Either way the result comes
     * back under CAMERA_RESULT_CODE.
     */
    override fun onPhotoChosen(uri: Uri?) {
        val intent = Intent(context, CameraActivity::class.java)
        intent.data = uri
        startActivityForResult(intent, CAMERA_RESULT_CODE)
    }

    override fun onGalleryClicked() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(
            Intent.createChooser(intent, resources.getString(R.string.select_picture)),
            PICK_CAMERA_GALLERY_INTENT_ID
        )
    }

    /** The sheet's camera option: opens CameraActivity without an image URI. */
    override fun onCameraClicked() {
        onPhotoChosen(null)
    }

    /** A view of this screen's layout by id (the click handlers look the avatar placeholder up so). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Deletion is left to the view model; the avatar views only change when it emits ProfileSaved.
     */
    override fun onRemovePhotoClicked() {
        getViewModel().deleteAvatar()
    }

    /**
     * Results that are cancelled or carry other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_CAMERA_GALLERY_INTENT_ID && resultCode == Activity.RESULT_OK) {
                // A picked gallery image is not uploaded directly but sent on through
                // CameraActivity, so both sources end in the same camera branch below.
                val selectedImage = data?.data
                if (selectedImage != null) {
                    onPhotoChosen(selectedImage)
                }

        } else if (requestCode == CAMERA_RESULT_CODE && resultCode == Activity.RESULT_OK) {

            // The bitmap is read from the shared cache, not from data. A missing or null entry
            // makes the cast yield null and shows the red server-unavailable snackbar instead of
            // uploading.
            val img = cameraCache["camera_result"] as Bitmap?

            if (img != null) {
                getViewModel().uploadAvatar(img)
            } else {
                showFragmentSnackbar(
                    getString(R.string.error_server_unavailable),
                    R.color.snackbar_red_background_color
                )
            }
        }
    }

    /**
     * Maps each UI state to view changes. The save button is disabled by CredentialsInvalid and
     * LastNameInvalid and re-enabled only by CountryChanged.
     */
    private fun updateFragmentState(uiModel: EditProfileUIModel) {
        when (uiModel) {
            is Idle -> requireView().findViewById<MaterialEditText>(R.id.edit_first_name_edit_text).error = null
            is CredentialsInvalid -> {
                requireView().findViewById<MaterialEditText>(R.id.edit_first_name_edit_text).error = getString(R.string.error_first_name)
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.also { toolbar ->
                    toolbar.findViewById<Button>(R.id.appbar_save_button).isClickable = false
                    toolbar.findViewById<Button>(R.id.appbar_save_button).isEnabled = false
                }
            }
            is FirstNameInvalid -> requireView().findViewById<MaterialEditText>(R.id.edit_last_name_edit_text).error = null
            is LastNameInvalid -> {
                requireView().findViewById<MaterialEditText>(R.id.edit_last_name_edit_text).error = getString(R.string.error_last_name)
                activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.also { toolbar ->
                    toolbar.findViewById<Button>(R.id.appbar_save_button).isClickable = false
                    toolbar.findViewById<Button>(R.id.appbar_save_button).isEnabled = false
                }
            }
            is CountryChanged -> activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.also { toolbar ->
                toolbar.findViewById<Button>(R.id.appbar_save_button).isClickable = true
                toolbar.findViewById<Button>(R.id.appbar_save_button).isEnabled = true
            }
            is CountriesList -> {
                // The user's data is requested from this branch, so filling the form happens after
                // the countries list state has been handled.
                val countries = uiModel.countriesList
                getViewModel().getCurrentUserData()
                val adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_dropdown_item_1line, countries)
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).setAdapter(adapter)
                // With threshold 1 the country suggestions appear after one typed character.
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).threshold = 1
            }
            is CountryAutoCompleted -> {
                val country = uiModel.autoCompletedCountry
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).also { view ->
                    view.error = null
                    view.setText(country)
                    // Moving the cursor to the end after setText keeps typing going after the
                    // completed name instead of at position 0.
                    view.setSelection(country.length)
                }
            }
            is CountriesClear -> requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).error = null
            is CountriesInvalid -> {
                val correctedCountry = uiModel.correctCountry
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).also { view ->
                    view.error = getString(R.string.country_error)

                    // When the view model offers no corrected name (an empty string), the error is
                    // shown and the typed text is left as it is.
                    if (correctedCountry != "") {
                        view.setText(correctedCountry)
                        view.setSelection(correctedCountry.length)
                    }
                }
            }
            is TagValid ->
                if (uiModel.currentText.isEmpty())
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_tag_auto_complete_text_view).showDropDown()
            is TagInvalid ->
                uiModel.validTag.takeIf { it.isNotEmpty() }?.let {
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_tag_auto_complete_text_view).setText(it)
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_tag_auto_complete_text_view).setSelection(it.length)
                }
            is AccessCodeIdle -> {
                // Handled as the successful end of a profile update: keyboard hidden,
                // MainViewModel refreshed through onResume, success snackbar shown, and the screen
                // closed.
                hideFragmentKeyboard()
                ViewModelProviders.of(activity!!, viewModelFactory)
                    .get(MainViewModel::class.java)
                    .onResume()
                showFragmentSnackbar(resources.getString(R.string.edit_profile_success),
                        R.color.snackbar_green_background_color)
                findNavController().navigateUp()
            }
            is AccessCodeError -> handleUpdateErrors(uiModel)
            is ProfileSaved -> {
                // The avatar image is hidden and the text placeholder shown, the reverse of what
                // setAvatar does.
                requireView().findViewById<ImageView>(R.id.edit_avatar_image_view).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.edit_avatar_placeholder).visibility = View.VISIBLE
                ViewModelProviders.of(activity!!, viewModelFactory)
                    .get(MainViewModel::class.java)
                    .onResume()
            }
            is CountryReset -> navigateSafely(MainNavigationDirections.actionGlobalLogin(null))
            is AvatarUploaded -> {
                // The new avatar is loaded from its 750 thumbnail URL, and MainViewModel refreshes
                // so other screens can pick up the change.
                setAvatar(uiModel.attachment.thumbnail750Url)

                ViewModelProviders.of(activity!!, viewModelFactory)
                    .get(MainViewModel::class.java)
                    .onResume()
            }
            else -> throw IllegalStateException("There is an UI action that is not handled in this Fragment!")
        }
    }

    /**
     * Passed straight to the shared handleError extension.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    private fun handleUpdateErrors(error: AccessCodeError) {
            // Offline and server-unavailable errors show fixed texts, a request error shows the
            // first REST error message, and both auth failures, including NotAuthorizedException,
            // are sent on as NotAuthenticated.
            when (val throwable = error.throwable) {
                is RestApiException.NoInternetException -> {
                    showErrorDialog(resources.getString(R.string.connection_offline_text))
                }
                is RestApiException.ServerUnavailableException -> {
                    showErrorDialog(resources.getString(R.string.error_server_unavailable))
                }
                is RestApiException.RequestException -> {
                    showErrorDialog(throwable.restErrors.first().message)
                }
                is RestApiException.NotAuthenticatedException ->
                    handleError(NotAuthenticated(throwable.restErrors.first().message))
                is RestApiException.NotAuthorizedException ->
                    handleError(NotAuthenticated(throwable.restErrors.first().message))
            }
    }

    /**
     * The positive button has an empty handler, so pressing it only closes the dialog.
     */
    private fun showErrorDialog(message: String) {
        MaterialAlertDialogBuilder(context!!)
                .setMessage(message)
                .setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
                .show()
    }

    /**
     * Returns null until currentUser is known, which makes save do nothing and makes handleExit
     * compare against null. First and last names are copied as typed, even when empty. Each
     * optional text becomes null when blank, so "  " in the company field is stored as null. The
     * country field's display name is turned back into a code by getCountryCode, and tags are left
     * as they are in currentUser.
     */
    private fun buildUserFromFields(): UserDomainModel? =
            getViewModel().currentUser?.copy(
                    firstName = requireView().findViewById<MaterialEditText>(R.id.edit_first_name_edit_text).text.toString(),
                    lastName = requireView().findViewById<MaterialEditText>(R.id.edit_last_name_edit_text).text.toString(),
                    position = requireView().findViewById<MaterialEditText>(R.id.edit_position_edit_text).text.toString().takeIf { it.isNotBlank() },
                    company = requireView().findViewById<MaterialEditText>(R.id.edit_my_company_edit_text).text.toString().takeIf { it.isNotBlank() },
                    phoneNumber = requireView().findViewById<MaterialEditText>(R.id.edit_phone_number_edit_text).text.toString().takeIf { it.isNotBlank() },
                    biography = requireView().findViewById<MaterialEditText>(R.id.edit_biography_edit_text).text.toString().takeIf { it.isNotBlank() },
                    country = getViewModel().getCountryCode(requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).text.toString()),
                    whatIOffer = requireView().findViewById<MaterialEditText>(R.id.edit_what_i_offer_edit_text).text.toString().takeIf { it.isNotBlank() },
                    whatINeed = requireView().findViewById<MaterialEditText>(R.id.edit_what_i_need_edit_text).text.toString().takeIf { it.isNotBlank() },
                    showContactDetails = requireView().findViewById<Switch>(R.id.edit_show_contact_details_switch).isChecked,
                    facebookProfile = requireView().findViewById<MaterialEditText>(R.id.edit_social_facebook_edit_text).text.toString().takeIf { it.isNotBlank() },
                    twitterProfile = requireView().findViewById<MaterialEditText>(R.id.edit_social_twitter_edit_text).text.toString().takeIf { it.isNotBlank() },
                    linkedInProfile = requireView().findViewById<MaterialEditText>(R.id.edit_social_linkedin_edit_text).text.toString().takeIf { it.isNotBlank() },
                    youtubeProfile = requireView().findViewById<MaterialEditText>(R.id.edit_social_youtube_edit_text).text.toString().takeIf { it.isNotBlank() },
                    instagramProfile = requireView().findViewById<MaterialEditText>(R.id.edit_social_instagram_edit_text).text.toString().takeIf { it.isNotBlank() }
            )

    /**
     * Hiding the placeholder before the image is shown avoids both being visible at once. Picasso
     * loads the URL asynchronously and crops it to a circle with CircleTransformation.
     */
    private fun setAvatar(preview: String) {
        requireView().findViewById<TextView>(R.id.edit_avatar_placeholder).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.edit_avatar_image_view).visibility = View.VISIBLE
        Picasso.get()
                .load(preview)
                .transform(CircleTransformation())
                .into(requireView().findViewById<ImageView>(R.id.edit_avatar_image_view))
    }

    /**
     * Reached only after the user accepts the unsaved-changes dialog; the edits are dropped
     * without saving.
     */
    private fun handleDismiss() {
        findNavController().navigateUp()
    }

    /**
     * A null status is ignored. Each true emission dismisses the offline snackbar and hands the
     * view model a fresh debounced tag-text stream, so tag validation starts only once the device
     * is online. False shows the snackbar, which stays until a later true.
     */
    private fun onConnectionStatusChange(connectionStatus: Boolean?) {
        connectionStatus?.let { isConnected ->
            if (isConnected) {
                dismissPermanentOfflineSnackbarForFragment()
                val tagVerifier = requireView().findViewById<MaterialAutoCompleteTextView>(
                    R.id.edit_tag_auto_complete_text_view
                )
                    .afterTextChangeEvents()
                    .skipInitialValue()
                    .debounce(100, TimeUnit.MILLISECONDS)
                    .map { it.view.text.toString() }

                getViewModel().setupTagList(tagVerifier)
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    /**
     * A null list leaves the tag field as it is. Threshold 0 together with the click listener
     * opens the full tag list on a tap, with no text typed.
     */
    private fun setTagList(tagList: List<TagWithEvent>?) {
        tagList?.run {
            val adapter = TagDropdownAdapter(context!!, this)
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_tag_auto_complete_text_view).apply {
                setAdapter(adapter)
                threshold = 0
                setOnClickListener { showDropDown() }
                onFocusChangeListener = CountryFocusListener(this)
                // Item clicks go to AccessCodeListener, which is given both the field and this
                // fragment.
                setOnItemClickListener(AccessCodeListener(this, this@EditProfileFragment))
            }
        }
    }

    /**
     * A null user leaves the form empty. Each setText on the first-name, last-name and country
     * fields produces a text event, but skipInitialValue only drops the subscription event, so
     * these programmatic values pass through the validation streams too.
     */
    private fun setupFieldsWithUser(user: UserDomainModel?) {
            user?.also {
                requireView().findViewById<MaterialEditText>(R.id.edit_first_name_edit_text).setText(user.firstName)
                requireView().findViewById<MaterialEditText>(R.id.edit_last_name_edit_text).setText(user.lastName)
                user.avatarAttachment?.also { attachment ->
                    setAvatar(attachment.thumbnail750Url)
                }
                requireView().findViewById<MaterialEditText>(R.id.edit_position_edit_text).setText(user.position)
                requireView().findViewById<MaterialEditText>(R.id.edit_my_company_edit_text).setText(user.company)
                requireView().findViewById<MaterialEditText>(R.id.edit_phone_number_edit_text).setText(user.phoneNumber)
                requireView().findViewById<MaterialEditText>(R.id.edit_biography_edit_text).setText(user.biography)
                requireView().findViewById<MaterialEditText>(R.id.edit_what_i_need_edit_text).setText(user.whatINeed)
                requireView().findViewById<MaterialEditText>(R.id.edit_what_i_offer_edit_text).setText(user.whatIOffer)
                user.country?.let {
                    // countryCodeMap is searched by value, so a stored country code is shown as
                    // the first key mapped to it. If no key matches, firstOrNull gives null and
                    // the field is set to empty text.
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.edit_country_auto_complete_text_view).setText(
                            getViewModel().countryCodeMap.filter { country -> country.value == it }.keys.firstOrNull()
                    )
                }
                requireView().findViewById<MaterialEditText>(R.id.edit_social_facebook_edit_text).setText(user.facebookProfile)
                requireView().findViewById<MaterialEditText>(R.id.edit_social_twitter_edit_text).setText(user.twitterProfile)
                requireView().findViewById<MaterialEditText>(R.id.edit_social_linkedin_edit_text).setText(user.linkedInProfile)
                requireView().findViewById<MaterialEditText>(R.id.edit_social_instagram_edit_text).setText(user.instagramProfile)
                requireView().findViewById<MaterialEditText>(R.id.edit_social_youtube_edit_text).setText(user.youtubeProfile)
                // A missing showContactDetails is shown as switched on, and buildUserFromFields
                // then reads back true, so leaving without touching it counts as a change only if
                // the stored value was null.
                requireView().findViewById<Switch>(R.id.edit_show_contact_details_switch).isChecked = user.showContactDetails ?: true
                // Each stored tag is passed to the tag group, and the group's allTags later
                // supplies the ids sent on save.
                user.tags?.forEach { tag ->
                    requireView().findViewById<MeetingTagGroup>(R.id.edit_tag_group).setTag(tag, null)
                }
            }
    }

    companion object {
        // Request codes for the gallery picker and the camera screen.
        private const val PICK_CAMERA_GALLERY_INTENT_ID = 42
        /**
         * The two request codes differ, so onActivityResult can tell a gallery result from a
         * camera result.
         */
        private const val CAMERA_RESULT_CODE = 8420

        /** Read by the form's click, focus and stream handlers only to make sure this class is initialised. */
        const val REQUEST_CODE = 0

        const val INIT_MARKER = 0
    }

}
