/*
 * Lets the user pick tags for the event whose id comes from the navigation args, then send that
 * choice. onCreate injects the factory, builds the list adapter with the event colors, wires the
 * save and cancel buttons, asks the view model to load tags and fades the screen in. The view
 * model's tags value drives the list: onTagsUpdate pushes it to the adapter, and onTagCheckChanged
 * rebuilds it on each toggle and writes it back. A ProfileTagNone on selectedTags closes the
 * screen, and singleEvents either shows an error dialog or closes it. Cancel, back and both close
 * signals go through fadeOutAndFinish.
 */
package com.quaderel.app.ui.event.tag

import profiletag.EventTagPickerActivityArgs
import profiletag.ProfileTagAction
import profiletag.ProfileTagAdded
import profiletag.ProfileTagNone
import profiletag.ProfileTagRemoved
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.quaderel.app.extension.observe
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import analytics.trackScreen
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.ServerUnavailable
import com.quaderel.app.di.ViewModelFactory
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.injection.DaggerActivityComponentBuilder
import app.ui.animation.AnimationCallbackHandler
import app.ui.banner.WindowInsetsHandler
import app.ui.onboarding.DialogFitLayoutListener
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.kongresmeblarstwa.R
import javax.inject.Inject

class EventTagPickerActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be injected before _viewModel is first read, since the lazy initializer passes it to
     * ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var _recyclerAdapter: EventTagPickerAdapter

    private val args by navArgs<EventTagPickerActivityArgs>()

    /**
     * The first read registers all three observers; in onCreate that first read is the getColors()
     * call that builds the adapter.
     */
    private val _viewModel: EventTagPickerViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            EventTagPickerViewModel::class.java
        ).apply {
            tags.observe(this@EventTagPickerActivity, Observer(::onTagsUpdate))
            selectedTags.observe(this@EventTagPickerActivity, Observer(::updateActivityState))
            singleEvents.observe(this@EventTagPickerActivity, Observer(::updateNetworkState))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before any _viewModel access, because every such access depends on
        // viewModelFactory.
        DaggerActivityComponentBuilder.inject(this)
        trackScreen(ViewTag.UserTagPickerViewTag)
        super.onCreate(savedInstanceState)

        // Portrait is locked on every SDK level except API 26 (Android 8.0), where the default
        // orientation is kept.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_event_tag_picker)
        // Lets content lay out behind the system bars; the WindowInsetsHandler on the root handles
        // the insets.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        findViewById<ConstraintLayout>(R.id.event_tag_picker_root_constraint_layout).setOnApplyWindowInsetsListener(
            WindowInsetsHandler(1)
        )

        val eventEventTagPickerContentFrameLayout = findViewById<LinearLayout>(R.id.event_tag_picker_container_frame_layout)
        // Clips the children to the container's outline, such as a rounded background shape.
        eventEventTagPickerContentFrameLayout.clipToOutline = true

        _recyclerAdapter = EventTagPickerAdapter(
            _viewModel.getColors()!!,
            ::onTagCheckChanged
        )

        findViewById<RecyclerView>(R.id.event_tag_picker_recycler_view).apply {
            adapter = _recyclerAdapter
            layoutManager =
                LinearLayoutManager(context)
            addItemDecoration(getItemDivider(context))
        }

        // Tints the save button with the event's primary color and its text color;
        // Color.parseColor throws on a string it cannot parse.
        _viewModel.getColors()?.let { eventColors ->
            val backgroundColor = Color.parseColor(eventColors.primaryColor)
            val textColor = Color.parseColor(eventColors.textPrimaryColor)
            val saveButton =
                findViewById<MaterialButton>(R.id.event_tag_picker_save_button)
            saveButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            saveButton.setTextColor(textColor)
        }

        findViewById<MaterialButton>(R.id.event_tag_picker_save_button).apply {
            setOnClickListener {
                // The screen stays open until selectedTags becomes ProfileTagNone, which
                // SendTagsSuccessHandler sets on a true result.
                _viewModel.sendTags(args.eventId)
            }
        }
        findViewById<MaterialButton>(R.id.event_tag_picker_cancel_button).apply {
            setOnClickListener {
                fadeOutAndFinish()
            }
        }

        // Loading starts only after the adapter and buttons exist; the results arrive through the
        // tags observer.
        _viewModel.loadTags(args.eventId)

        // Fades the whole root in from transparent over 500 ms; fadeOutAndFinish runs the reverse.
        val fadeIn = ObjectAnimator.ofPropertyValuesHolder(
            findViewById<ConstraintLayout>(R.id.event_tag_picker_root_constraint_layout),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        )

        fadeIn.duration = 500
        fadeIn.start()
    }

    /** A view of this screen's layout, for its dialog-fit layout listener. */
    fun findActivityViewById(id: Int): View? = findViewById(id)

    /**
     * Back runs the same 300 ms fade as cancel instead of closing at once.
     */
    override fun onBackPressed() {
        fadeOutAndFinish()
    }

    private fun getItemDivider(context: Context): DividerItemDecoration {
        val dividerDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the divider drawable cannot be loaded.
        dividerDecoration.setDrawable(
            (ContextCompat.getDrawable(context, R.drawable.item_space_divider_1dp))!!
        )
        return dividerDecoration
    }

    /**
     * Runs on every change to tags, including each checkbox toggle, because onTagCheckChanged
     * writes its rebuilt list back to tags.
     */
    private fun onTagsUpdate(tags: List<ProfileTagAction>) {
        _recyclerAdapter.setItems(tags)

        val recyclerView = findViewById<RecyclerView>(R.id.event_tag_picker_recycler_view)

        // The listener gets the recycler view and this activity; a new one is added on every tags
        // update.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            DialogFitLayoutListener(
                4, recyclerView,
                this
            )
        )
    }

    private fun updateActivityState(state: EventTagPickerUIModel) {
        // ProfileTagNone is the close signal; any other state leaves the screen as it is.
        if (state is ProfileTagNone) {
            fadeOutAndFinish()
        }
    }

    /**
     * No internet and server-unavailable show fixed strings, ErrorMessage shows its own text, and
     * any other network model closes the screen without a dialog.
     */
    private fun updateNetworkState(networkState: NetworkUIModel) {

        val errorMessage: String = when (networkState) {
            is NoInternet -> {
                resources.getString(R.string.connection_offline_text)
            }
            is ServerUnavailable -> {
                resources.getString(R.string.error_server_unavailable)
            }
            is ErrorMessage -> {
                networkState.message
            }
            else -> {
                fadeOutAndFinish()
                return
            }
        }

        showErrorDialog(errorMessage)
    }

    /**
     * Builds a new list rather than editing in place. For [A, B, C] with a toggle on B, A and C
     * keep their objects, and each entry with B's tagId is replaced by a new action for tag,
     * chosen by isChecked. Writing the list to tags then re-renders it through onTagsUpdate.
     */
    private fun onTagCheckChanged(tag: ProfileTagDomainModel, isChecked: Boolean) {
        // Nothing happens while tags has no value yet.
        val tags = _viewModel.tags.value as List<ProfileTagAction>? ?: return

        val indexOf = tags.indexOfFirst { tagItem -> tagItem.tag.tagId == tag.tagId }
        // A tag id that is not in the current list is ignored.
        if (indexOf == -1) {
            return
        }

        val newTagsList = tags.mapIndexed { _, tagItem ->
            if (tagItem.tag.tagId == tag.tagId) {
                if (isChecked) {
                    ProfileTagRemoved(tag)
                } else {
                    ProfileTagAdded(tag)
                }
            } else {
                tagItem
            }
        }

        _viewModel.tags.value = newTagsList
    }

    /**
     * Animates the root from opaque to transparent in 300 ms and hands finish() to
     * AnimationCallbackHandler as its callback.
     */
    private fun fadeOutAndFinish() {
        val fadeOut = ObjectAnimator.ofPropertyValuesHolder(
            findViewById<ConstraintLayout>(R.id.event_tag_picker_root_constraint_layout),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        )

        fadeOut.duration = 300
        fadeOut.addListener(
            AnimationCallbackHandler(
                callback.ClickCallback { finish() }, 0
            )
        )

        fadeOut.start()
    }

    /**
     * Dismissing closes only the dialog; the picker stays open so the user can try again.
     */
    private fun showErrorDialog(errorMessage: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(errorMessage)
        builder.setPositiveButton(
            R.string.accept_capital_letters
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /** The end of the screen's fade out (AnimationCallbackHandler kind 6): closes the screen. */
    fun onAnimationFinished() = finish()
}
