/*
 * Shows sort options from navigation arguments as a column of tick buttons, marks the checked ones
 * with an icon, and closes on cancel or on a touch outside the options box. Each button's click
 * goes through a click dispatcher, which reads the activity-scoped view model and the arguments
 * through the public viewModel and args properties. The view model is created on first use, which
 * needs an attached activity and the injected factory, so viewModelFactory must be set before that
 * first access.
 */
package com.quaderel.app.ui.widget.sort

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import app.sortdialog.SortDialogFragmentArgs
import app.ui.dialog.DismissableDialogFragment
import app.click.DispatchClickListener
import factory.ViewModelFactory
import viewmodel.ClearableViewModel

import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.app.ui.widget.session.TextWithTickButton
import com.quaderel.kongresmeblarstwa.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.popup_sort.*

class SortDialogFragment : DismissableDialogFragment(
    enterAnimationType = DialogAnimationType.NONE, exitAnimationType = DialogAnimationType.NONE
) {

    override val viewTag: ViewTag
        get() = ViewTag.SortPopupViewTag

    private val sortArgs: SortDialogFragmentArgs by navArgs()

    // Uses raw screen coordinates, so the window-relative rect from getGlobalVisibleRect is shifted
    // by the window's position on screen; a touch outside the options container dismisses and
    // consumes the event.
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val rect = Rect()
        sort_options_container_linear_layout.getGlobalVisibleRect(
            rect
        )
        val rootLocation = IntArray(2)
        sort_options_container_linear_layout.rootView.getLocationOnScreen(rootLocation)
        // For example, a visible rect of (10, 200, 310, 600) with the root at (0, 80) on screen
        // becomes (10, 280, 310, 680), and a raw touch at (100, 300) then lands inside it.
        rect.offset(rootLocation[0], rootLocation[1])
        if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismiss()
            return true
        }

        // A touch inside the options box is left unconsumed.
        return false
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val sortViewModel: ClearableViewModel by lazy {
        // Scoped to the activity, so the same instance is shared with anything else in that
        // activity that asks for this class; activity!! throws if the fragment is detached.
        ViewModelProvider(activity!!, viewModelFactory)[ClearableViewModel::class.java]
    }

    /** The shared view model and the arguments, as a sort item's click listener reads them. */
    val viewModel: ClearableViewModel
        get() = sortViewModel
    val args: SortDialogFragmentArgs
        get() = sortArgs

    override fun setupViews() {
        sort_cancel_button.setOnClickListener {
            dismiss()
        }
        // Clipping to the outline keeps each view's contents inside that view's outline shape.
        dialog_qr_code_title_text_view
            .setClipToOutline(true)
        sort_options_container_linear_layout
            .setClipToOutline(true)

        // Buttons are appended in the order of sortItems.
        sortArgs.sortItems.forEach { item ->
            sort_options_container_linear_layout
                .apply {
                    val view = TextWithTickButton(this@SortDialogFragment.context!!).apply {
                        // Event colors are optional and are applied only when present.
                        sortArgs.eventColors?.let {
                            setEventColors(it)
                        }
                        setText(item.name)
                        // Unchecked items get no icon, so only the checked ones are marked.
                        if (item.checked) {
                            showReminderIcon()
                        }
                        // The click hands the dialog's items on with only this one checked, then
                        // closes the dialog (the click dispatcher, kind 16).
                        setOnClickListener(DispatchClickListener(16, this@SortDialogFragment, item))
                    }
                    addView(view)
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is not added to it here.
        return inflater.inflate(R.layout.popup_sort, container, false)
    }
}
