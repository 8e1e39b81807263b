/*
 * Shows one form for an event component, builds a text input for each input field the view model
 * supplies, and feeds what the user types back into the view model, which validates it and submits
 * it. onAttach injects dependencies and starts screen tracking; onViewCreated styles the submit
 * button and either redraws a form the view model already holds or passes the component and form
 * id to it. From then on, five view-model LiveData observers drive the screen: title and subtitle,
 * rebuilding the inputs, error text, network errors, and a dialog that closes the screen after
 * submission. Typed answers are combined into a key-to-text map and posted to answers. formConfig,
 * answers and canSubmit are then combined into a key-to-error map and posted to validationErrors.
 * Stream subscriptions are kept in the view model's disposables.
 */
package com.quaderel.app.ui.event.forms.response

import gc.FormResponseViewModel
import gc.FormResponseFragmentArgs
import gc.EmptyFormResponse
import analytics.AnalyticsHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.forms.inputs.CustomFormTextInput
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import formfields.FormFieldConfig
import formfields.FormInputFieldConfig
import injection.injectFragment
import javax.inject.Inject
import livedata.observe
import networkstate.ClientModule
import app.progress.ProgressOverlayIndicator
import reactive.EventStream
import app.analytics.ScreenTimeTracker
import viewext.dpToPx
import viewext.hide
import viewext.show
import viewmodel.viewModelProvider
import viewmodelfactory.ViewModelFactory

class FormResponseFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: FormResponseFragmentArgs by navArgs()

    /**
     * The first access creates the view model and registers all five observers with this fragment
     * as owner, so they are registered once per fragment instance. The first access happens in
     * setupViews.
     */
    private val _formResponseViewModel by lazy {
        return@lazy viewModelProvider(this, viewModelFactory).get(FormResponseViewModel::class.java).apply {
            observe(this@FormResponseFragment, observedForm, ::onFormUpdated)
            observe(this@FormResponseFragment, formConfig, ::onFormFieldsUpdate)
            observe(this@FormResponseFragment, validationErrors, ::onFormErrorsUpdate)
            observe(this@FormResponseFragment, loadingTrigger, ::updateNetworkState)
            observe(this@FormResponseFragment, formIdTrigger, ::updateFragmentState)
        }
    }

    /**
     * Inputs built from the latest field config. onFormErrorsUpdate uses them to match error keys,
     * and each config update replaces them.
     */
    private var formInputs = listOf<CustomFormTextInput>()

    override fun onAttach(context: Context) {
        // Must run before anything reads _formResponseViewModel, because its lazy initializer uses
        // the injected viewModelFactory.
        injectFragment()
        ScreenTimeTracker(
            ViewTag.FormResponseViewTag,
            args.component.id,
            null
        ).start(this)
        AnalyticsHolder.trackScreen(
            viewTag = ViewTag.FormResponseViewTag,
            id = args.component.id
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_form_response, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupViews(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupViews(view: View) {
        val coordinatorLayout =
            requireView().findViewById<CoordinatorLayout>(R.id.form_response_coordinator_layout)
        setupWindowInsets(coordinatorLayout)

        ClientModule(
            this,
            ProgressOverlayIndicator(this),
            _formResponseViewModel.errorTrigger
        )

        // The event colors must be present here, because a null value throws. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse, such as one that is not
        // #RRGGBB or #AARRGGBB.
        val component = _formResponseViewModel.getCurrentEventColors()!!
        val primaryColor = Color.parseColor(component.primaryColor)
        val secondaryColor = Color.parseColor(component.secondaryColor)
        val submitBtn = requireView().findViewById<MaterialButton>(R.id.form_response_submit_button)
        submitBtn.backgroundTintList = ColorStateList.valueOf(primaryColor)
        submitBtn.setTextColor(secondaryColor)
        requireView().findViewById<MaterialButton>(R.id.form_response_submit_button)
            .setOnClickListener { _formResponseViewModel.submitForm() }

        val observedForm = _formResponseViewModel.observedForm.value
        // A form already held by the view model is drawn straight away. Otherwise the component
        // and form id are placed in the view model's id source, and the title appears only when
        // observedForm later emits to the observer.
        if (observedForm != null) {
            onFormUpdated(observedForm)
        } else {
            _formResponseViewModel.getFormIdSource().value = Pair(args.component, args.formId)
        }

            // LiveData sources are bridged into streams bound to this fragment's lifecycle
            val formConfigStream = EventStream.fromPublisher(
                LiveDataReactiveStreams.toPublisher(this, _formResponseViewModel.formConfig)
            )
            val answersStream = EventStream.fromPublisher(
                LiveDataReactiveStreams.toPublisher(this, _formResponseViewModel.answers)
            )
            val canSubmitStream = EventStream.fromPublisher(
                LiveDataReactiveStreams.toPublisher(this, _formResponseViewModel.canSubmit)
            )

            // For each field the error comes from validateRequired with that field's answer, and a
            // missing answer counts as "". For example, fields "a" and "b" with answers {"a":"x"}
            // validate "x" for "a" and "" for "b", giving a map with both keys.
            val errorsStream = EventStream.combineLatest(
                formConfigStream, answersStream, canSubmitStream
            ) { formFields, answers, canSubmit ->
                return@combineLatest formFields.associate { field ->
                    val value = answers[field.key.value].orEmpty()
                    return@associate field.key.value to
                        _formResponseViewModel.validateRequired(value, canSubmit, false)
                }
            }

            // postValue lets this run off the main thread. The observer on validationErrors then
            // hands the map to onFormErrorsUpdate.
            val errorsSubscription = errorsStream.subscribe {
                _formResponseViewModel.validationErrors.postValue(it)
            }
            // Kept in the view model's disposables, so the subscription's lifetime follows that
            // container rather than this view.
            _formResponseViewModel.getDisposables().add(errorsSubscription)

        setToolbarTitle(args.component.name)
    }

    private fun onFormUpdated(observedForm: FormDomainModel?) {
        if (observedForm == null) return

        requireView().findViewById<TextView>(R.id.form_response_title_text_view).text =
            observedForm.title

        val subtitle = observedForm.subtitle
        // The subtitle view is shown only for a non-blank subtitle. For null, empty or whitespace
        // it is hidden, so an old subtitle never stays visible.
        if (!subtitle.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.form_response_subtitle_text_view).show()
            requireView().findViewById<TextView>(R.id.form_response_subtitle_text_view).text =
                subtitle
        } else {
            requireView().findViewById<TextView>(R.id.form_response_subtitle_text_view).hide()
        }
    }

    private fun onFormFieldsUpdate(formFields: List<FormFieldConfig>?) {
        if (formFields == null) return

        // Same precondition as in setupViews: the event colors must be non-null, or this throws.
        val component = _formResponseViewModel.getCurrentEventColors()!!
        requireView().findViewById<LinearLayout>(R.id.form_response_inputs_container)
            .removeAllViews()
        val createdInputs = formFields.map {
            var customInput: CustomFormTextInput? = null
            // Only FormInputFieldConfig produces an input. Any other config type leaves
            // customInput null, and filterNotNull drops it, so createdInputs can be shorter than
            // formFields.
            when (it) {
                is FormInputFieldConfig -> {
                    customInput = CustomFormTextInput(requireContext()).apply {
                        tag = it.key.value
                        eventColors = component
                        fieldConfig = it
                    }
                    requireView().findViewById<LinearLayout>(R.id.form_response_inputs_container)
                        .addView(customInput)
                    // The cast holds because addView into the LinearLayout container gives the
                    // child LinearLayout.LayoutParams. The margins are 8 dp left, 12 dp top, 16 dp
                    // right and 0 bottom.
                    val params = customInput.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(8.dpToPx, 12.dpToPx, 16.dpToPx, 0)
                    customInput.layoutParams = params
                }
            }
            customInput
        }.filterNotNull()

        val answersStreams = createdInputs.map {
            it.textChanges
        }
        // Each input's textChanges element is cast to a (key, text) pair, and the latest pairs
        // become one map. For example, ("name","Ann") and ("email","") give
        // {"name":"Ann","email":""}. If two inputs share a key, the later one wins.
        val answersSubscription = EventStream.combineLatest(answersStreams) {
            return@combineLatest it.associate { pair ->
                pair as Pair<String, String>
                pair.first to pair.second
            }.toMap()
        }.subscribe {
            _formResponseViewModel.answers.postValue(it)
        }
        _formResponseViewModel.getDisposables().add(answersSubscription)

        // Assigned only after the subscription is set up, so onFormErrorsUpdate keeps using the
        // old inputs until this point.
        formInputs = createdInputs
    }

    private fun onFormErrorsUpdate(errors: Map<String, String>?) {
        if (errors == null) return

        // Each error key goes to the first input whose field key matches. Keys without an input
        // are ignored.
        for ((key, value) in errors) {
            val inputFind = formInputs.firstOrNull { it.fieldConfig.key.value == key }
            inputFind?.errorText = value
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        // Error display for the network state is delegated entirely to the handleError extension.
        handleError(networkState)
    }

    private fun updateFragmentState(state: FormResponseUIModel) {
        // Only EmptyFormResponse reacts; any other state does nothing.
        when (state) {
            is EmptyFormResponse -> {
                hideFragmentKeyboard()
                // The positive button has an empty listener, but clicking it still dismisses the
                // dialog. Closing it by the button or any other way runs the dismiss listener,
                // which pops this screen off the back stack.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.form_submitted_title))
                    .setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
                    .setOnDismissListener {
                        findNavController().popBackStack()
                    }
                    .show()
            }
        }
    }

    /** The view model, for the submit button's click (the screens' click dispatcher). */
    fun getViewModel(): FormResponseViewModel = _formResponseViewModel

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
