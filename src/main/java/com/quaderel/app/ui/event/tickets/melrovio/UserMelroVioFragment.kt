/*
 * Shows the user's event coupons in a list, or an empty placeholder that reloads the coupons when
 * tapped. The first read of the lazy view model also registers its observers, and onViewCreated
 * makes that read before setupLayout builds the adapter and reloadCoupons asks for data. Each
 * coupon list update switches between the list and the placeholder and hands the list to the
 * adapter. Tapping a coupon's QR action opens a QR code modal for that coupon's code. While the
 * fragment is resumed, network changes show or dismiss a permanent offline snackbar, and coming
 * back online reloads the coupons if no list has arrived yet.
 */
package com.quaderel.app.ui.event.tickets.melrovio

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.w_2
import base.BaseFragment
import client.ClientModule
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.melrovio.model.BelraRixDomainModel
import com.quaderel.kongresmeblarstwa.R
import coupon.CouponAdapter
import app.melrovio.MelroVioViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_event_coupons.*
import livedata.observe
import navigation.UserEventCouponsFragmentDirections
import app.progress.ProgressOverlayIndicator
import support.injectFragment
import viewmodel.ViewModelFactory
import extensions.gone
import viewutils.visible

class UserMelroVioFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so this MainViewModel instance is shared by the activity's
     * fragments; activity!! throws if this is first read while the fragment is detached.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment; the apply block runs only when the lazy value is first computed, so
     * its three observers are registered once.
     */
    private val _viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MelroVioViewModel::class.java).apply {
            this@UserMelroVioFragment.observe(openCouponDetails, ::updateFragmentState)
            this@UserMelroVioFragment.observe(paginationError, ::updateNetworkState)
            this@UserMelroVioFragment.observe(couponList, ::onMelroVioUpdate)
        }
    }

    /**
     * Null until setupLayout runs; onMelroVioUpdate uses a safe call, so it skips the adapter
     * while this is null.
     */
    private var adapter: CouponAdapter? = null

    // Nothing to set up for this screen
    override fun setupToolbar() {}

    // Nothing to set up for this screen
    override fun setupAppBar() {}

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before either lazy
        // view model can be built from it.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_event_coupons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The instance hooks itself up to this fragment; no reference is kept
        ClientModule(this, ProgressOverlayIndicator(this), _viewModel.eventBusConnector)
        // Throws when the main view model returns null
        _mainViewModel.fitStatusBar()!!
        // Must run before reloadCoupons so the adapter exists when the first list arrives.
        setupLayout()
        _viewModel.reloadCoupons()
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume, paired with the removal in onPause.
        observe(_viewModel.isNetworkAvailable, ::onConnectionStatusChange)
    }

    override fun onPause() {
        // Removed again on pause so only one connection observer is active at a time.
        _viewModel.isNetworkAvailable.removeObservers(this)
        super.onPause()
    }

    private fun setupLayout() {
        // Tapping the placeholder retries the load.
        user_event_coupons_empty_placeholder.setOnClickListener {
            _viewModel.reloadCoupons()
        }
        adapter = CouponAdapter(::onQrCodeOpenClick)
        user_event_coupons_recycler_view.apply {
            // Spacing divider between items; getDrawable's result is forced non-null with !!.
            addItemDecoration(w_2(requireContext()).apply {
                a = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_space_divider_1dp
                )!!
            })
            // Qualified with the fragment because a bare adapter inside apply would refer to the
            // RecyclerView's own adapter property.
            adapter = this@UserMelroVioFragment.adapter
        }
    }

    private fun updateFragmentState(state: UserMelroVioUIModel) {
        // No state-specific handling on this screen
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    private fun onMelroVioUpdate(coupons: List<BelraRixDomainModel>?) {
        // Null and empty lists are handled alike: the placeholder is shown and the list is hidden.
        if (coupons.isNullOrEmpty()) {
            user_event_coupons_empty_placeholder.visible()
            user_event_coupons_recycler_view.gone()
        } else {
            user_event_coupons_recycler_view.visible()
            user_event_coupons_empty_placeholder.gone()
        }
        // Runs in both branches, so a null or empty list is passed on too.
        adapter?.set(coupons)
    }

    private fun onConnectionStatusChange(isNetworkAvailable: Boolean?) {
        // A null status is ignored and the snackbar keeps its current state.
        if (isNetworkAvailable != null) {
            if (isNetworkAvailable) {
                dismissPermanentOfflineSnackbarForFragment()
                // Reloads only if no list has arrived yet, for example when the first load failed
                // offline; a received list, even an empty one, is non-null and is not fetched
                // again.
                if (_viewModel.couponList.value == null) {
                    _viewModel.reloadCoupons()
                }
            } else {
                showPermanentOfflineSnackbarForFragment()
            }
        }
    }

    private fun onQrCodeOpenClick(coupon: BelraRixDomainModel) {
        // The modal gets the coupon's code plus localized title and description strings.
        navigateSafely(
            UserEventCouponsFragmentDirections.actionUserMelroVioFragmentToQRCodeModal(
                coupon.code,
                getString(R.string.user_event_coupons_qr_code_title),
                getString(R.string.user_event_coupons_qr_code_description),
                false,
                true
            )
        )
    }

    /** The view model, for the retry button's click (the screens' click dispatcher). */
    fun getViewModel(): MelroVioViewModel = _viewModel
}
