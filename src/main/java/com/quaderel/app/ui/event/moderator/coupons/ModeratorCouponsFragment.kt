/*
 * Shows one exhibitor's coupon categories for a moderator, switching to an empty placeholder when
 * there are none and toggling an offline snackbar from the view model's error state. onAttach
 * injects dependencies and starts screen tracking, onViewCreated builds the adapter and starts the
 * category load, and onResume re-registers the error observer. The categories view model is
 * created lazily, and that first access also registers its event and state observers.
 */
package com.quaderel.app.ui.event.moderator.coupons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.norvobex.internal.NetworkStateObserver
import com.quaderel.app.analytics.AnalyticsHolder
import app.analytics.ScreenTimeTracker
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import app.belrarix.ui.BelraRixCategoriesViewModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.injectFragment
import com.quaderel.app.extension.provideViewModel
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.show
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.firebase.analytics.ViewTag
import app.moderator.adapter.ModeratorCouponCategoryAdapter
import app.navigation.exhibitor.ExhibitorModeratorFragmentArgs
import com.quaderel.app.progress.ProgressObserver
import app.progress.ProgressOverlayIndicator
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.viewmodel.ViewModelFactory
import androidx.core.content.ContextCompat
import com.quaderel.data.storage.melrovio.BelraRixStorage
import domain.coupon.GetBelraRixCategoriesDomainBody
import com.quaderel.domain.melrovio.model.BelraRixCategoryDomainModel
import com.quaderel.kongresmeblarstwa.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_moderator_coupons.*

class ModeratorCouponsFragment : Fragment() {

    private val navArgsLazy: ExhibitorModeratorFragmentArgs by navArgs()

    val navArgs: ExhibitorModeratorFragmentArgs
        get() = navArgsLazy

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var _couponCategoriesRecyclerAdapter: ModeratorCouponCategoryAdapter

    // This is resolved through the host activity, so the first read needs the fragment attached;
    // activity!! throws otherwise.
    private val mainViewModelLazy: MainViewModel by lazy {
        activity!!.provideViewModel(viewModelFactory)
    }

    // The lazy block runs once per fragment instance, so the event and state observers are
    // registered once, and the trailing this returns the view model itself.
    private val viewModelLazy: BelraRixCategoriesViewModel by lazy {
        this.provideViewModel<BelraRixCategoriesViewModel>(viewModelFactory).run {
            categoriesEvents.observe(this@ModeratorCouponsFragment) {
                this@ModeratorCouponsFragment.handleError(it)
            }

            categoriesState.observe(this@ModeratorCouponsFragment) { categories ->
                _couponCategoriesRecyclerAdapter.setItems(categories)

                // isNullOrEmpty treats a null state like an empty list, so both cases show the
                // placeholder instead of the list.
                if (!categories.isNullOrEmpty()) {
                    moderator_coupons_recycler_view.show()
                    moderator_coupons_empty_placeholder.hide()
                } else {
                    moderator_coupons_recycler_view.hide()
                    moderator_coupons_empty_placeholder.show()
                }
            }

            this
        }
    }

    // Injection must come before any lazy view model is read, since both use viewModelFactory.
    // Reading navArgs here requires the fragment's arguments to be set already, or navArgs()
    // throws.
    override fun onAttach(context: Context) {
        injectFragment()

        ScreenTimeTracker(ViewTag.ModeratorCouponsViewTag, navArgs.component.id, null).attach(this)
        AnalyticsHolder.track(ViewTag.ModeratorCouponsViewTag, navArgs.component.id)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_moderator_coupons, container, false)

    override fun onResume() {
        super.onResume()

        // True hides the offline snackbar, false shows it, and null leaves it as it is. Observing
        // in onResume replaces the earlier registration on each resume.
        viewModelLazy.errorState.removeObservers(this)
        viewModelLazy.errorState.observe(this) {
            it?.let {
                if (it) {
                    this.dismissPermanentOfflineSnackbarForFragment()
                } else {
                    this.showPermanentOfflineSnackbarForFragment()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // This is the first access of viewModelLazy, so the observers are registered before the
        // adapter is assigned below. LiveData delivers only once the fragment is started, which
        // happens after this method returns.
        ProgressObserver(this, ProgressOverlayIndicator(this), viewModelLazy.loadingState)

        setToolbarTitle(navArgs.component.title)

        // The value is discarded; the !! requires the main view model to already have a state and
        // throws if it is null.
        mainViewModelLazy.state!!

        // The adapter hands back the clicked item, which is cast to BelraRixCategoryDomainModel
        // before reaching the empty handler.
        _couponCategoriesRecyclerAdapter = ModeratorCouponCategoryAdapter { onCouponCategoryClick(it as BelraRixCategoryDomainModel) }

        moderator_coupons_recycler_view.run {
            adapter = _couponCategoriesRecyclerAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_1dp)!!)
            })
        }

        // The request body takes the event id from the component and the exhibitor id from the
        // arguments. The storage call is scheduled through the use case, and the
        // NetworkStateObserver reports errors into categoriesEvents and progress into
        // loadingState. Because this runs in onViewCreated, every recreated view starts a new
        // load.
        viewModelLazy.run {
            val eventId = navArgs.component.eventId
            val exhibitorId = navArgs.exhibitorId
            refreshEvents.value = Pair(eventId, exhibitorId)
            val body = GetBelraRixCategoriesDomainBody(eventId, exhibitorId)
            val categories = loadCategoriesUseCase.schedule<io.reactivex.Single<Boolean>>(
                (loadCategoriesUseCase.repository as BelraRixStorage).loadBelraRixCategories(body))
            val observer = NetworkStateObserver(categoriesEvents, loadingState, NetworkObserverMode.WITHOUT_OFFLINE)
            categories.subscribe(observer)
            // The observer is kept in the view model's compositeDisposable together with its other
            // subscriptions.
            compositeDisposable.add(observer)
        }

        navArgs.deepLink
    }

    // Clicks on a category are ignored on this screen.
    private fun onCouponCategoryClick(category: BelraRixCategoryDomainModel) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
