/*
 * Shows a dialog listing a user's answers to one form, tinted with the event's colours. bindViews
 * sets the title and OK button, passes the component and form to the view model, and starts a
 * fetch of the user's specific fields. The view model's field list then rebuilds the results
 * container. Views are found through a cache that is emptied when the view is destroyed.
 */
package com.quaderel.app.ui.event.forms.result

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import app.ui.dialog.DismissableDialogFragment
import display.ViewUtils
import formresult.FormFieldResultView
import formresult.FormResultDialogFragmentArgs
import formresult.FormResultViewModel
import javax.inject.Inject
import livedata.observe
import profile.ComponentUserKey
import viewmodel.ViewModelFactory
import viewmodelproviders.viewModelProvider

class FormResultDialogFragment : DismissableDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Because this is lazy, both observers are registered on first access, which happens in
     * bindViews. Each emission clears the container before adding rows, so repeated emissions do
     * not pile up duplicates.
     */
    private val vm: FormResultViewModel by lazy {
        viewModelProvider(this, viewModelFactory).get(FormResultViewModel::class.java).apply {
            observe(fieldsLiveData) { fields ->
                findCachedView<LinearLayout>(R.id.form_result_results_container).removeAllViews()
                // A null list leaves the container empty.
                fields?.let {
                    it.forEach { field ->
                        val fieldView = FormFieldResultView(requireContext())
                        fieldView.setField(field)
                        findCachedView<LinearLayout>(R.id.form_result_results_container).addView(fieldView)
                        // The params are read only after addView, which gives the view default
                        // LinearLayout params if it had none; assigning them back applies the 12
                        // dp bottom margin.
                        val fieldParams = fieldView.layoutParams as LinearLayout.LayoutParams
                        fieldParams.setMargins(0, 0, 0, ViewUtils.dpToPx(12))
                        fieldView.layoutParams = fieldParams
                    }
                }
            }

            observe(signal) {
                handleError(it)
            }
        }
    }

    private val viewCache = mutableMapOf<Int, View>()
    private val navArgs: FormResultDialogFragmentArgs by navArgs()

    override val viewTag: ViewTag
        get() = ViewTag.FormResultViewTag

    // Dismisses the dialog when the touch lands outside the scroll view.
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val outRect = Rect()
        findCachedView<NestedScrollView>(R.id.form_result_nested_scroll_view).getGlobalVisibleRect(outRect)

        // Raw coordinates are relative to the screen, like the global visible rect. Returning true
        // marks the touch as handled.
        return if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissDialog()
            true
        } else {
            false
        }
    }

    override fun bindViews() {
        // Color.parseColor throws IllegalArgumentException if either colour string is malformed.
        val colorPrimary = Color.parseColor(navArgs.eventColors.primary)
        val colorOnPrimary = Color.parseColor(navArgs.eventColors.textOnPrimaryColor)

        findCachedView<TextView>(R.id.form_result_title_text_view).text = navArgs.form.title

        findCachedView<MaterialButton>(R.id.form_result_ok_button).apply {
            backgroundTintList = ColorStateList.valueOf(colorPrimary)
            setTextColor(colorOnPrimary)
            setOnClickListener { dismissDialog() }
        }

        // This is the first use of vm, so it also attaches the observers above.
        vm.componentFormLiveData.value = Pair(navArgs.component, navArgs.form)

        // With no user id, no fetch is started.
        vm.userRepository.getUserId()?.let { userId ->
            val useCase = vm.fetchUserSpecificFieldsUseCase
            // The Boolean success value is dropped. Failures go through
            // UserSpecificFieldsErrorHandler to vm.signal, whose observer passes them to
            // handleError. The disposable is added to the view model's disposables.
            val disposable = useCase.applySchedulers(
                useCase.repository.fetchUserSpecificFields(ComponentUserKey(navArgs.component.eventId, userId))
            ).subscribe(BooleanResultIgnorer, UserSpecificFieldsErrorHandler(vm))
            vm.disposables.add(disposable)
        }
    }

    /**
     * Returns the cached view, or finds it in the current view and caches it. The cast is
     * unchecked, so the caller's type must match the layout.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(viewId: Int): T = (viewCache[viewId]
        ?: view?.findViewById<View>(viewId)?.also { viewCache[viewId] = it }) as T

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_form_result, container, false)

    /**
     * Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearViews()
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_VALUE: Int = 0

        const val defaultIndex: Int = 0
    }
}
