/*
 * Shows a consent screen where the user ticks a terms box and a data-processing box before the
 * register button becomes usable, with colours taken from the current event's stored colours or
 * from app defaults. Changes from both checkboxes go into GdprViewModel.observeGDPRCredentials.
 * Its three observed states turn the register button on or off. AuthorizationViewModel's
 * navigation events either finish the hosting activity with RESULT_OK or move to email
 * confirmation. Both view models are lazy, and their observers are registered on first access,
 * which happens during onViewCreated.
 */
package com.quaderel.app.ui.global.authorize.gdpr

import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hideFragmentKeyboard
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import app.authorize.failure.EmailNotConfirmed
import app.authorize.failure.EmptyState
import app.authorize.failure.GdprNotAccepted
import com.quaderel.kongresmeblarstwa.R
import connection.ClientModule
import injection.injectFragment
import javax.inject.Inject
import app.progress.ProgressOverlayIndicator
import span.ClickableSpanData
import app.storage2.PreferencesStorage
import text.setClickableSpans
import app.analytics.ScreenTimeTracker
import util.observe
import util.openUrl
import util.sendEmail
import validation.CheckBoxValidationInput
import widget.checkBoxChanges

class GdprFragment : Fragment() {

    /**
     * Set by injectFragment() in onAttach. Any view model lazy read before that throws
     * UninitializedPropertyAccessException, because this property is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * sourceViewTag from these arguments is copied into authorizationViewModel.viewTag and also
     * passed on to the email confirmation destination.
     */
    val navArgsLazy by navArgs<GdprFragmentArgs>()

    /**
     * Computed once per fragment. A stored primaryColor such as "#FF0000" is parsed, and
     * Color.parseColor throws IllegalArgumentException on an unparsable string. The resource
     * colour is used only when the event colours or primaryColor are null. Reading this also
     * creates viewModel and its observers.
     */
    private val mainColor by lazy {
        (viewModel.storageRepository as PreferencesStorage).getCurrentEventColors()?.primaryColor?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
    }

    /**
     * Same rule as mainColor, but for the stored textColor, falling back to APP_MAIN_TEXT_COLOR.
     */
    private val mainTextColor by lazy {
        (viewModel.storageRepository as PreferencesStorage).getCurrentEventColors()?.textColor?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)
    }

    /**
     * lazy makes sure the three observers below are registered only once per fragment instance,
     * and all of them send their values to updateFragmentState.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GdprViewModel::class.java).apply {
            this@GdprFragment.observe(credentialsState) {
                updateFragmentState(it)
            }
            this@GdprFragment.observe(termsState) {
                updateFragmentState(it)
            }
            this@GdprFragment.observe(gdprState) {
                updateFragmentState(it)
            }
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) and built from the same injected
     * factory as viewModel.
     */
    val authorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthorizationViewModel::class.java).apply {
            this@GdprFragment.observe(navigationEvents) {
                // EmptyState counts as success. GdprNotAccepted and any other event leave the
                // screen unchanged.
                when (it) {
                    is EmptyState -> {
                        hideFragmentKeyboard()
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                    is GdprNotAccepted -> Unit
                    is EmailNotConfirmed -> {
                        // popUpTo with inclusive = true removes registerFragment and everything
                        // above it from the back stack, so back from email confirmation does not
                        // return here or to registration.
                        findNavController().navigate(
                            GdprToEmailConfirmationAction(
                                navArgsLazy.sourceViewTag,
                                it.email
                            ),
                            navOptions {
                                popUpTo(R.id.registerFragment) {
                                    inclusive = true
                                }
                            }
                        )
                    }
                    else -> Unit
                }
            }
            // Error values are passed unchanged to the handleError extension.
            this@GdprFragment.observe(errorHandler) {
                handleError(it)
            }
        }
    }

    /**
     * Only GdprConfirmEvent enables the button, while error and loading events disable it. The
     * when is used as a statement, so any other GdprUIModel subtype is ignored.
     */
    private fun updateFragmentState(event: GdprUIModel) {
        when (event) {
            is GdprErrorEvent -> {
                requireView().findViewById<MaterialButton>(R.id.gdpr_register_button).isEnabled =
                    false
            }
            is GdprLoadEvent -> {
                requireView().findViewById<MaterialButton>(R.id.gdpr_register_button).isEnabled =
                    false
            }
            is GdprConfirmEvent -> {
                requireView().findViewById<MaterialButton>(R.id.gdpr_register_button).isEnabled =
                    true
            }
        }
    }

    /**
     * Injection runs before super.onAttach so that viewModelFactory exists before anything reads a
     * view model. Screen timing and the screen view are recorded on every attach.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ViewTag.TermsGdprViewTag.apply {
            ScreenTimeTracker(this, null, null).start(this@GdprFragment)
            AnalyticsHolder.trackScreenView(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gdpr, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ClientModule(
            this,
            ProgressOverlayIndicator(this),
            authorizationViewModel.networkErrorHandler
        )

        // Reading mainColor here is the first access to viewModel, so its observers are registered
        // before observeGDPRCredentials starts sending states.
        requireView().findViewById<MaterialButton>(R.id.gdpr_register_button).backgroundTintList =
            ColorStateList.valueOf(mainColor)
        requireView().findViewById<MaterialButton>(R.id.gdpr_register_button)
            .setTextColor(mainTextColor)
        requireView().findViewById<TextView>(R.id.gdpr_gdpr_read_more)
            .setTextColor(mainColor)
        requireView().findViewById<CheckBox>(R.id.gdpr_terms_checkbox).buttonTintList =
            ColorStateList.valueOf(mainColor)
        requireView().findViewById<CheckBox>(R.id.gdpr_gdpr_checkbox).buttonTintList =
            ColorStateList.valueOf(mainColor)

        requireView().findViewById<ImageView>(R.id.gdpr_back_button)
            .setOnClickListener(GdprClickListener(this, 0))
        requireView().findViewById<MaterialButton>(R.id.gdpr_register_button)
            .setOnClickListener(GdprClickListener(this, 1))

        // Each ClickableSpanData links a substring of the terms text to a URL. The context null
        // check stops a click from opening anything once the fragment is detached.
        requireView().findViewById<TextView>(R.id.gdpr_terms_text_view).setClickableSpans(
            getString(R.string.terms_and_conditions),
            mainColor,
            ClickableSpanData(getString(R.string.privacy_policy_substring)) {
                context?.let { context ->
                    context.openUrl(getString(R.string.common_privacy_policy_url))
                }
            },
            ClickableSpanData(getString(R.string.terms_of_service_substring)) {
                context?.let { context ->
                    context.openUrl(getString(R.string.common_terms_of_use_url))
                }
            }
        )

        // The span text and the email recipient are the same string, so the clickable part is
        // exactly the address that gets emailed.
        requireView().findViewById<TextView>(R.id.gdpr_gdpr_text_view).setClickableSpans(
            getString(R.string.gdpr_terms),
            mainColor,
            ClickableSpanData("dpo@contact.example") {
                context?.let { context ->
                    context.sendEmail("dpo@contact.example")
                }
            }
        )

        requireView().findViewById<TextView>(R.id.gdpr_gdpr_read_more)
            .setOnClickListener(GdprClickListener(this, 2))

        // Set before the checkboxes are wired up, so any later navigation event already carries
        // the source tag.
        authorizationViewModel.viewTag = navArgsLazy.sourceViewTag

        // The two inputs come in terms-then-consent order. The result does not come back from this
        // call but arrives through the states observed in viewModel.
        viewModel.observeGDPRCredentials(
            CheckBoxValidationInput(
                requireView().findViewById<CheckBox>(R.id.gdpr_terms_checkbox).checkBoxChanges()
            ),
            CheckBoxValidationInput(
                requireView().findViewById<CheckBox>(R.id.gdpr_gdpr_checkbox).checkBoxChanges()
            )
        )
    }

    companion object {
        /** Read by the click listener as the class's static initialiser marker. */
        const val ZERO_VALUE = 0
    }
}
