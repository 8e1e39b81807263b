/*
 * Lets the user write a new post in a channel, or edit an existing one, with an optional image.
 * Navigation arguments carry the ids into the thread view model in onCreate, and that first access
 * also registers every observer. onViewCreated then applies the event colors, connects the buttons
 * and streams the typed text to the view model. An image goes from the gallery chooser to
 * CameraActivity, comes back as a bitmap in cameraCache, and is uploaded. The upload result fills
 * the attachment field, which is sent with the post. A dismiss event replaces the editor with a
 * fresh feed wall.
 */
package com.quaderel.app.ui.event.bralavo.post

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsHolder

import camera.CameraPresenter

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NoInternet
import app.base.networkobserver.ServerUnavailable
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.camera.CameraActivity
import app.events2.AttachmentUploaded
import app.events2.DismissEvent
import app.events2.MyProfileLoaded
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import injection.injectFragment

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.internal.k_2

import kotlinx.android.synthetic.main.fragment_post_bralavo_thread.*

import lifecycle.observe

import loading.ClientModule

import app.telvidor.BralaVoThreadFragmentArgs

import app.navigation2.ActionGlobalBralavoFragment

import app.ui.avatar.AddPhotoOptionsListener

import profile.ModuleHolder

import app.progress.ProgressOverlayIndicator

import app.analytics.ScreenTimeTracker

import viewmodel.ViewModelFactory

import views.hide
import views.show
import views.showKeyboard

/**
 * Receives the add-photo dialog callbacks through AddPhotoOptionsListener, so the gallery,
 * chosen-photo and removal paths all end in this class.
 */
class PostBralaVoThreadFragment : Fragment(), AddPhotoOptionsListener {

    /**
     * Supplies component ids, channelId and threadId; a threadId of -1 marks a new post and
     * anything else an edit.
     */
    private val navArgs: BralaVoThreadFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated and read by the send-button observer, so that observer relies on
     * the view already being created; the strings go through Color.parseColor, which throws on a
     * format it cannot read.
     */
    private lateinit var _eventColors: EventColorsDomainModel
    /**
     * The last uploaded attachment, or null when none; it is passed to postThread and cleared by
     * both removal paths.
     */
    private var attachment: AttachmentDomainModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var cameraCache: CameraPresenter

    /**
     * Lazy so the overlay is only built when onViewCreated hands it to ClientModule with the view
     * model's progress events.
     */
    private val loadingScreen by lazy {
        ProgressOverlayIndicator(this)
    }

    /**
     * Scoped to this fragment; the observers are added once, on first access, which happens in
     * onCreate.
     */
    private val threadViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[BralaVoThreadViewModel::class.java].also { viewModel ->
            observe(viewModel.getThreadLoadState()) {
                when (it) {
                    is MyProfileLoaded -> {
                        val user = it.user
                        post_thread_avatar_layout.bindPerson(user, false, false)
                        post_thread_avatar_layout.setOnAvatarClickListener {
                            navigateSafely(ModuleHolder.userProfileDirections(user.id))
                        }
                    }

                    is AttachmentUploaded -> {
                        // Assigned before the null check, so a null result also clears any earlier
                        // attachment in this field.
                        val uploadedAttachment = it.attachment
                        attachment = uploadedAttachment
                        if (uploadedAttachment != null) {
                            val attachmentFrame = post_thread_attachment_frame_layout
                            // The image is loaded once the frame has been laid out
                            attachmentFrame.viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // Removed on the first callback so the image is loaded
                                        // once per upload and not on every later layout pass.
                                        attachmentFrame.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        post_thread_attachment_image_view.load(uploadedAttachment.uri)
                                    }
                                }
                            )
                            // Showing the frame also makes handleBackPressed treat the screen as
                            // having unsaved changes.
                            post_thread_attachment_frame_layout.show()
                        }
                    }

                    is DismissEvent -> {
                        val target = k_2.b(
                            navArgs.component.organizationId,
                            navArgs.component.eventId,
                            navArgs.channelId,
                            null,
                            true
                        )

                        // This pops up to and including bralaVoFragment. The feed wall is then
                        // rebuilt fresh, and the editor does not stay on the back stack under it.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.bralaVoFragment, true)
                            .build()

                        // The new wall is opened with the same component and the target built just
                        // above.
                        navigateSafely(
                            ActionGlobalBralavoFragment(navArgs.component, target),
                            navOptions = navOptions
                        )
                    }
                }
            }

            // The three known error types each get a one-button dialog; every other value goes to
            // handleError.
            observe(viewModel.getErrorEvent()) {
                when (it) {
                    is NoInternet -> {
                        val message = resources.getString(R.string.connection_offline_text)
                        showErrorDialog(message)
                    }

                    is ServerUnavailable -> {
                        val message = resources.getString(R.string.error_server_unavailable)
                        showErrorDialog(message)
                    }

                    is ErrorMessage -> {
                        // The message may be null, in which case the dialog has no text.
                        showErrorDialog(it.message)
                    }

                    else -> handleError(it)
                }
            }

            // A null thread or null text leaves the field as it is; otherwise the old text is
            // replaced, and the change also flows into the debounced text stream.
            observe(viewModel.getThreadData()) { thread ->
                thread?.text?.let { text ->
                    with(post_thread_edit_text) {
                        setText("")
                        append(text)
                    }
                }
            }

            // Expects a non-null Boolean: true gives an enabled button in the event colors, false
            // a disabled grey button with white text.
            observe(viewModel.getCommentsData()) {
                if (it!!) {
                    with(post_thread_send_button) {
                        isEnabled = true
                        backgroundTintList = ColorStateList.valueOf(Color.parseColor(_eventColors.primaryColor))
                        setTextColor(Color.parseColor(_eventColors.textColor))
                    }
                } else {
                    with(post_thread_send_button) {
                        isEnabled = false
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.disabled_button_color))
                        setTextColor(ContextCompat.getColor(context, R.color.white_100))
                    }
                }
            }
        }
    }

    /**
     * Scoped to the activity, so it is shared with the host; it only provides the event colors
     * here.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * The button only closes the dialog; nothing else happens after an error.
     */
    private fun showErrorDialog(message: String?) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(message)
            setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
        }.show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // 42 is the request code for the gallery chooser started in onGalleryClicked. A picked
            // image is handed on to CameraActivity and is not uploaded directly.
            requestCode == 42 && resultCode == RESULT_OK -> {
                data?.data?.let { uri ->
                    onPhotoChosen(uri)
                }
            }

            // 8421 is the code onPhotoChosen starts CameraActivity with, the same value as
            // PHOTO_REQUEST_CODE.
            requestCode == 8421 && resultCode == RESULT_OK -> {
                // If the cache holds no bitmap, nothing is uploaded and a red snackbar shows the
                // server-unavailable text.
                val bitmap = cameraCache["camera_result"] as Bitmap?
                if (bitmap != null) {
                    threadViewModel.uploadAttachment(bitmap)
                } else {
                    val message = getString(R.string.error_server_unavailable)
                    showFragmentSnackbar(message, R.color.snackbar_red_background_color)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because the lazy view model needs viewModelFactory as soon as
        // onCreate reads it.
        injectFragment()
        // The screen-time tracker and the screen view both use the event id and the channel id as
        // a string, tracked on every attach.
        ScreenTimeTracker(
            ViewTag.BralaVoNewThreadViewTag,
            navArgs.component.eventId,
            navArgs.channelId.toString()
        ).attach(this)
        AnalyticsHolder.trackScreenView(
            ViewTag.BralaVoNewThreadViewTag,
            navArgs.component.eventId,
            navArgs.channelId.toString()
        )
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first reference builds the view model and its observers, and then the ids are
        // copied over before any load is started.
        threadViewModel.organizationId = navArgs.component.organizationId
        threadViewModel.eventId = navArgs.component.eventId
        threadViewModel.channelId = navArgs.channelId
        threadViewModel.threadId = navArgs.threadId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_post_bralavo_thread, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard that onViewCreated opened, so it does not stay up over the next
        // screen.
        hideFragmentKeyboard()
    }

    /**
     * The picked uri, which may be null, is handed to CameraActivity as its data; the edited
     * result returns under 8421.
     */
    override fun onPhotoChosen(uri: Uri?) {
        val cameraActivity = Intent(context, CameraActivity::class.java)
        cameraActivity.data = uri
        startActivityForResult(cameraActivity, 8421)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume and replaces the previous observation, so the current value is
        // applied again without observers piling up. A true value removes the offline snackbar,
        // false shows it, and null is ignored.
        threadViewModel.contextHelper.removeObservers(this)
        observe(threadViewModel.contextHelper) {
            if (it != null) {
                if (it) {
                    dismissPermanentOfflineSnackbarForFragment()
                } else {
                    showPermanentOfflineSnackbarForFragment()
                }
            }
        }
    }

    /**
     * Opens the system content chooser for any image type. The result comes back under request
     * code 42.
     */
    override fun onGalleryClicked() {
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                galleryIntent,
                resources.getString(R.string.select_picture)
            ),
            42
        )
    }

    override fun onPhotoRemoved() {
        // Has the same effect as the remove button, so afterwards a back press only checks the
        // text.
        attachment = null
        post_thread_attachment_image_view.setImageDrawable(null)
        post_thread_attachment_frame_layout.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWindowInsets(post_thread_root_coordinator_layout)
        ClientModule(this, loadingScreen, threadViewModel.progressEvent)

        // -1 means a new post; any other id gets the edit title and, further down, loads the
        // existing thread.
        if (navArgs.threadId != -1) {
            setToolbarTitle(getString(R.string.bralavo_edit_post))
        } else {
            setToolbarTitle(getString(R.string.bralavo_add_post_title))
        }

        // The toolbar exit button uses the same unsaved-changes check as the system back button.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnExitClickListener {
            handleBackPressed()
        }

        // The event colors must already be in MainViewModel; if they are missing, this throws
        // before the view is set up.
        _eventColors = mainViewModel.getEventColors()!!

        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val textColor = Color.parseColor(_eventColors.textColor)
        post_thread_edit_text.setPrimaryColor(primaryColor)
        post_thread_send_button.backgroundTintList = ColorStateList.valueOf(primaryColor)
        post_thread_send_button.setTextColor(textColor)
        post_thread_attachment_button.backgroundTintList = ColorStateList.valueOf(primaryColor)
        post_thread_attachment_button_icon_image_view.imageTintList =
            ColorStateList.valueOf(textColor)

        // Only pulls out the current text; no length check is done here.
        val postLengthVerifier: (TextViewTextChangeEvent) -> String = {
            it.view.text.toString()
        }

        // debounce emits only once typing has paused for QUERY_TIMEOUT ms, and by default on
        // RxJava's computation scheduler, so quick keystrokes collapse into one value.
        val commentFlow = post_thread_edit_text
            .textChangeEvents()
            .debounce(QUERY_TIMEOUT, TimeUnit.MILLISECONDS)
            .map(postLengthVerifier)

        threadViewModel.observeFields(commentFlow)

        // The new post's time is always shown as the "now" string.
        post_thread_date_text_view.text = resources.getString(R.string.time_now_uppercase)

        post_thread_attachment_button.setOnClickListener {
            // Passes this fragment as the listener, so the dialog's choices come back to the
            // overridden callbacks.
            showAddPhotoOptionsDialog(this)
        }

        post_thread_remove_attachment_button.setOnClickListener {
            attachment = null
            post_thread_attachment_image_view.setImageDrawable(null)
            post_thread_attachment_frame_layout.hide()
        }

        post_thread_send_button.setOnClickListener {
            // Sends the full text as it is now, not the debounced value, together with the
            // attachment, which may be null.
            threadViewModel.postThread(post_thread_edit_text.text.toString(), attachment)
        }

        post_thread_edit_text.requestFocus()
        post_thread_edit_text.showKeyboard()

        // Tied to the fragment's lifecycle and enabled from the start, so every back press goes
        // through the unsaved-changes check while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPressed()
                }
            }
        )
        // The result comes back as MyProfileLoaded and fills in the avatar.
        threadViewModel.getCurrentUserData()

        if (navArgs.threadId != -1) {
            // The loaded text arrives through getThreadData and replaces the field contents.
            threadViewModel.observeThread()
        }
    }

    // Asks for confirmation when there is typed text or an attached image
    private fun handleBackPressed() {
        val message = post_thread_edit_text.text.toString()
        // For example, "  " with a visible attachment counts as unsaved, "  " with none does not,
        // and any non-blank text always counts.
        val hasUnsavedChanges = if (message.isBlank()) {
            post_thread_attachment_frame_layout.isVisible
        } else {
            true
        }

        if (hasUnsavedChanges) {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setMessage(getString(R.string.unsaved_changes_message))
                setPositiveButton(R.string.accept_capital_letters) { _, _ ->
                    findNavController().navigateUp()
                }
                // Cancelling only closes the dialog, so the user stays in the editor.
                setOnCancelListener { dialog ->
                    dialog.dismiss()
                }
            }.show()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Holds the same value as the literal 8421 used in onPhotoChosen and onActivityResult.
     */
    companion object {
        /** The request code of the edited photo (CameraActivity); the result mappers read it to load this class. */
        const val PHOTO_REQUEST_CODE = 8421
    }
}
