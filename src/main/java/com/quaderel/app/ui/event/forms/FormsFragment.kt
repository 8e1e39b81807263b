/*
 * Shows the forms of one event component as a list, with an empty-state placeholder and
 * swipe-to-refresh, and can open one form straight from a path in the navigation arguments. The
 * view model is created lazily, and that first access also registers observers for fragment state,
 * forms and network state. The first access happens in onViewCreated, after onAttach has injected
 * the factory. Each forms update toggles the placeholder and list, submits the items, then tries
 * the path-based navigation. Tapping a form opens its detail directly when isDirect is true,
 * otherwise it navigates with NavigateToForm.
 */
package com.quaderel.app.ui.event.forms

import analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import client.ClientModule
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.kongresmeblarstwa.R
import factory.ViewModelFactory
import app.forms.list.FormListAdapter
import forms.ContentEvent
import forms.FormsFragmentArgs
import forms.FormsUIModel
import forms.LoadingEvent
import forms.NavigateToForm
import forms.NavigateToFormDetail
import forms.RefreshListener
import forms.TapToReloadListener
import injection.injectFragment
import javax.inject.Inject
import lifecycle.observe
import app.ui.items.FormItem
import app.ui.items.ListItem
import app.base.networkobserver.NetworkUIModel
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import viewmodel.viewModelProvider
import visibility.hide
import visibility.show

class FormsFragment : Fragment() {

    /**
     * Filled by injectFragment in onAttach, and it must be set before formsViewModel is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: FormsFragmentArgs by navArgs()

    private lateinit var formsAdapter: FormListAdapter

    /**
     * Because of lazy, the three observers are registered only once per fragment instance, on
     * first access.
     */
    private val formsViewModel by lazy {
        viewModelProvider(viewModelFactory).get(FormsViewModel::class.java).apply {
            this@FormsFragment.observe(fragmentState, ::onFragmentStateUpdated)
            this@FormsFragment.observe(forms, ::onFormsUpdated)
            this@FormsFragment.observe(networkState, ::updateNetworkState)
        }
    }

    /**
     * LoadingEvent stops the refresh spinner and shows a green success snackbar. ContentEvent only
     * stops the spinner. All other states are ignored.
     */
    private fun onFragmentStateUpdated(state: FormsUIModel) {
        when (state) {
            is LoadingEvent -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.forms_swipe_container).isRefreshing =
                    false
                showFragmentSnackbar(
                    getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is ContentEvent -> requireView().findViewById<SwipeRefreshLayout>(R.id.forms_swipe_container).isRefreshing =
                false
            else -> Unit // no-op
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    fun onFormsUpdated(forms: List<ListItem>?) {
        // A null list and an empty list are both shown as the empty placeholder, but submitList
        // still receives the value as given.
        if (forms == null || forms.isEmpty()) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.forms_empty_placeholder)
                .show()
            requireView().findViewById<RecyclerView>(R.id.forms_recycler_view).hide()
        } else {
            requireView().findViewById<RecyclerView>(R.id.forms_recycler_view).show()
            requireView().findViewById<EmptyStatePlaceholder>(R.id.forms_empty_placeholder)
                .hide()
        }
        formsAdapter.submitList(forms)
        // Opens the form referenced by a ".../form_component/<id>" path once.
        navArgs.path?.split("/")?.let { pathSegments ->
            val formId = pathSegments.getOrNull(4)?.toIntOrNull()
            // The flag is set only after a matching form is found. Updates that arrive before that
            // form is loaded therefore keep retrying.
            if (!hasNavigatedToForm && pathSegments.getOrNull(3) == "form_component" && formId != null) {
                // This searches the view model's current forms value, not the forms parameter.
                formsViewModel.forms.value?.find { it is FormItem && it.form.id == formId }?.let {
                    hasNavigatedToForm = true
                    val form = (it as FormItem).form
                    if (form.isDirect) {
                        openForm(form)
                    } else {
                        navigateSafely(NavigateToForm(formId, navArgs.component))
                    }
                }
            }
        }
    }

    fun openForm(form: FormDomainModel) {
        val component = navArgs.component
        // The !! throws if the preferences storage has no current event colors.
        val colors: EventColorsDomainModel = formsViewModel.preferencesStorage.getCurrentEventColors()!!
        navigateSafely(NavigateToFormDetail(component, colors, form))
    }

    /**
     * Injection runs before super.onAttach and before any lazy view model access. Screen-time
     * tracking and the analytics event are keyed by the component id on every attach.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(ViewTag.FormsViewTag, navArgs.component.id, null).start(this)
        AnalyticsHolder.track(ViewTag.FormsViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_forms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Constructing this reads formsViewModel.networkError, which is the first access that
        // creates the view model and registers its observers.
        ClientModule(this, ProgressOverlayIndicator(this), formsViewModel.networkError)
        val colors: EventColorsDomainModel = formsViewModel.preferencesStorage.getCurrentEventColors()!!
        // The click handler uses the same isDirect decision as the path navigation in
        // onFormsUpdated.
        formsAdapter = FormListAdapter(colors) {
            if (it.isDirect) {
                openForm(it)
            } else {
                navigateSafely(NavigateToForm(it.id, navArgs.component))
            }
        }
        requireView().findViewById<RecyclerView>(R.id.forms_recycler_view).apply {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!
            )
            addItemDecoration(divider)
            adapter = formsAdapter
        }
        requireView().findViewById<EmptyStatePlaceholder>(R.id.forms_empty_placeholder)
            .setOnClickListener(TapToReloadListener(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.forms_swipe_container)
            .setOnRefreshListener(RefreshListener(this, 6))

        // When forms are already loaded, they are rendered at once without a reload. Otherwise
        // componentData is set to the navigation component before loadForms(false) is called.
        formsViewModel.forms.value?.let { onFormsUpdated(it) } ?: run {
            formsViewModel.componentData.value = navArgs.component
            formsViewModel.loadForms(false)
        }

        setToolbarTitle(navArgs.component.title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This is a plain field that is not saved in state, so a newly created fragment instance
     * starts again with false.
     */
    private var hasNavigatedToForm = false
}
