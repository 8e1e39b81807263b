/*
 * Shows a list of users that can be checked in or out. The list is paged by a cursor and refreshed
 * by a swipe, a scanner activity or a user returned under CHECK_IN_USER_REQUEST_CODE.
 * onViewCreated wires the views and a Paginator. CheckInViewModel then drives the screen through
 * LiveData observers that update snackbars, dialogs, the spinner and the list. isLoading,
 * hasNextPage and paginationCursor are shared between loadMore, the pagination-meta observer and
 * the refresh paths, and isLoading gates new page requests. An activity-scoped MainViewModel
 * supplies event colours and connectivity.
 */
package com.quaderel.app.ui.event.admin.checkin.event

import app.checkin.CheckInViewModel
import app.checkin2.CheckInUserAdapter as CheckInAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import androidx.lifecycle.LiveData
import app.base.networkobserver.DataNotFound
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NetworkUIModel
import app.progress.ViewProgressIndicator as ProgressIndicatorWrapper
import com.quaderel.app.ui.qrreader.QrReaderActivity as CheckInScannerActivity
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.extension.showPermanentOfflineSnackbarForFragment
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import injection.injectFragment
import items.UserItem
import livedata.observe
import pagination.LoadMoreListener
import layoutmanager.LayoutManagerHelper as PaginationLayoutManager
import pagination.Paginator
import scrolling.ScrollConfig
import pub.devrel.easypermissions.EasyPermissions as PermissionUtils
import progress.ClientModule
import app.progress.ProgressOverlayIndicator
import androidx.core.content.ContextCompat
import viewmodel.ViewModelFactory
import views.hide
import views.show
import javax.inject.Inject

/**
 * The unchecked casts below narrow the view model's LiveData to the concrete types each handler
 * expects; a differently typed emission would fail only when the handler receives it.
 */
@Suppress("UNCHECKED_CAST")
class CheckInFragment :
    Fragment(),
    LoadMoreListener {
    /**
     * Memoises findViewById lookups by id for the current view hierarchy only, which is why
     * onDestroyView empties it.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    private val navArgs by navArgs<CheckInFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Building this view model also registers its four observers. The first access, the source
     * assignment in onViewCreated, is therefore what connects loading, error, pagination and list
     * updates to this fragment.
     */
    private val _viewModel: CheckInViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CheckInViewModel::class.java].apply {
            this@CheckInFragment.observe(loadingState as LiveData<CheckInUIModel>, this@CheckInFragment::updateFragmentState)

            this@CheckInFragment.observe(errorState as LiveData<NetworkUIModel>, this@CheckInFragment::updateNetworkState)

            this@CheckInFragment.observe(successEvent as LiveData<CheckInUIModel.PaginationMetaUpdated?>, this@CheckInFragment::updatePaginationMeta)

            this@CheckInFragment.observe(checkInUsers as LiveData<List<UserItem>?>, this@CheckInFragment::onUserListUpdate)
        }
    }

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments, and
     * activity!! throws if the fragment is not attached. Its connectionStatus observer is
     * registered on first access, the event-colour lookup in onViewCreated.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        )[MainViewModel::class.java].apply {
            this@CheckInFragment.observe(connectionStatus, this@CheckInFragment::onConnectionStatusChanged)
        }
    }

    private lateinit var _eventColors: EventColorsDomainModel
    private lateinit var _recyclerAdapter: CheckInAdapter

    /**
     * Paging state. isLoading blocks overlapping page requests, hasNextPage is reported to the
     * paginator through hasMore, and paginationCursor names the next page, with null meaning the
     * first page.
     */
    private var paginator: Paginator? = null
    private var isLoading = false
    private var hasNextPage = true
    private var paginationCursor: String? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before either lazy
        // view model can be built.
        injectFragment(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_check_in,
        container,
        false
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so clearing forces fresh lookups when
        // the view is recreated.
        viewCache.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Touching _viewModel here creates it and registers its observers before any of the loads
        // triggered later in this method.
        _viewModel.source = navArgs.source
        setupSearchListener(this, SearchConfig.UserCheckInSearchConfig(navArgs.source), false)

        ClientModule(
            this,
            ProgressOverlayIndicator(this),
            _viewModel.errorEvent
        )

        // Throws if the activity view model has no event colours; Color.parseColor below also
        // throws IllegalArgumentException for a colour string it cannot parse.
        _eventColors = _mainViewModel.getEventColors()!!

        val backgroundColor = Color.parseColor(_eventColors.backgroundColor)
        val buttonTextColor = Color.parseColor(_eventColors.textColor)

        (findCachedView(R.id.check_in_scanner_button) as MaterialButton).apply {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(buttonTextColor)
            iconTint = ColorStateList.valueOf(buttonTextColor)
        }
        val divider = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        val dividerDrawable = ContextCompat.getDrawable(
            context!!,
            R.drawable.item_space_divider_1dp
        )
        divider.setDrawable(dividerDrawable!!)

        // The adapter reports each toggle as a user plus the wanted state, which
        // onCheckChangeListener turns into a check-in or check-out.
        _recyclerAdapter = CheckInAdapter(::onCheckChangeListener)
        (_viewModel.checkInUsers.value as List<UserItem>?)?.let { value -> showUsers(value) }

        (findCachedView(R.id.check_in_recycler_view) as RecyclerView).apply {
            addItemDecoration(divider)
            adapter = _recyclerAdapter
        }

        (findCachedView(R.id.check_in_scanner_button) as MaterialButton).apply {
            // The scanner receives REQUEST_CODE both as an extra and as the request code, along
            // with the check-in source; its return is handled in onActivityResult.
            setOnClickListener {
                startActivityForResult(
                    Intent(context, CheckInScannerActivity::class.java).putExtra("extra_qr_request_code", REQUEST_CODE)
                        .putExtra("extra_check_in_source", navArgs.source),
                    REQUEST_CODE
                )
            }
        }

        (findCachedView(R.id.check_in_swipe_container) as SwipeRefreshLayout).apply {
            setOnRefreshListener {
                // A null cursor with the refresh flag reloads from the first page.
                _viewModel.loadCheckInUsers(null, true)
            }
        }

        (findCachedView(R.id.check_in_empty_placeholder) as EmptyStatePlaceholder).apply {
            setOnClickListener {
                _viewModel.loadCheckInUsers(null, true)
            }
        }

        (_viewModel.checkInUsers.value as List<UserItem>?)
            ?.takeIf { it.isNotEmpty() }
            ?.let { showUsers(it) } ?: loadMore()

        // A paginator from an earlier view of this same fragment instance is reset before it is
        // replaced by one bound to the new RecyclerView.
        paginator?.reset()
        val recyclerView = findCachedView(R.id.check_in_recycler_view) as RecyclerView
        val scrollListenerFactory = ScrollConfig(0)
        // The paginator can only be bound once both the adapter and the layout manager are set
        check(recyclerView.adapter != null) { "Adapter needs to be set!" }
        check(recyclerView.layoutManager != null) { "LayoutManager needs to be set on the RecyclerView" }
        // The paginator calls back into this fragment through LoadMoreListener, using loadMore,
        // isLoading and hasMore.
        val newPaginator = Paginator(
            recyclerView,
            this,
            REQUEST_LOADING_DELAY,
            true,
            scrollListenerFactory,
            PaginationLayoutManager(recyclerView.layoutManager!!)
        )
        paginator = newPaginator

        // This ClientModule pairs a paginator-backed progress indicator with offlineEvent, while
        // the earlier one pairs the overlay indicator with errorEvent.
        ClientModule(
            this,
            ProgressIndicatorWrapper(newPaginator),
            _viewModel.offlineEvent
        )

        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions from Android 12 (API 31)
        // on. Both are requested whenever either is missing, since hasPermissions needs all of
        // them granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.hasPermissions(
                    requireContext(),
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                PermissionUtils.requestPermissions(
                    this,
                    "Bluetooth is required for connection with badge printers.",
                    BLUETOOTH_PERMISSIONS_REQUEST_CODE,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: kotlin.Array<out String>,
        grantResults: IntArray
    ) {
        // Hands the grant results to EasyPermissions together with this fragment.
        PermissionUtils.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            this
        )
    }

    @Suppress("MagicNumber")
    private fun updateFragmentState(state: CheckInUIModel) {
        // Success states show green snackbars and a printer failure during check-in shows a red
        // one. ConnectionRefreshed and RefreshFinished both stop the swipe spinner, but only
        // RefreshFinished also releases isLoading. Other states are ignored.
        when (state) {
            is CheckInUIModel.CheckInSuccess -> showFragmentSnackbar(
                this@CheckInFragment,
                getString(R.string.admin_check_in_success_message),
                R.color.snackbar_green_background_color
            )
            is CheckInUIModel.CheckOutSuccess -> showFragmentSnackbar(
                this@CheckInFragment,
                getString(R.string.admin_check_out_success_message),
                R.color.snackbar_green_background_color
            )
            is CheckInUIModel.ConnectionRefreshed -> {
                (findCachedView(R.id.check_in_swipe_container) as SwipeRefreshLayout).apply {
                    isRefreshing = false
                }
                showFragmentSnackbar(
                    this@CheckInFragment,
                    getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is CheckInUIModel.RefreshFinished -> {
                isLoading = false

                (findCachedView(R.id.check_in_swipe_container) as SwipeRefreshLayout).apply {
                    isRefreshing = false
                }
            }
            is CheckInUIModel.CheckedInWithPrinterError -> showFragmentSnackbar(
                this@CheckInFragment,
                getString(R.string.printer_checked_in_with_printer_error),
                R.color.snackbar_red_background_color
            )
            else -> Unit
        }
    }

    @Suppress("MagicNumber")
    private fun updateNetworkState(state: NetworkUIModel) {
        // DataNotFound and ErrorMessage carry a message that is shown in a dialog; any other
        // network state goes to the shared handleError extension.
        when (state) {
            is DataNotFound -> showErrorDialog(state.message)
            is ErrorMessage -> showErrorDialog(state.message)
            else -> handleError(this, state)
        }
    }

    private fun updatePaginationMeta(meta: CheckInUIModel.PaginationMetaUpdated?) {
        // A null meta is ignored. Otherwise it stores the next cursor and whether more pages
        // exist, then clears isLoading so the paginator may request the following page.
        meta?.let {
            hasNextPage = it.hasNextPage
            paginationCursor = it.cursor

            isLoading = false
        }
    }

    private fun onUserListUpdate(users: List<UserItem>?) {
        showUsers(users)
    }

    private fun onCheckChangeListener(user: UserDomainModel, shallCheckIn: Boolean) {
        // The adapter's requested state decides the call: true checks the user in, false checks
        // them out.
        if (shallCheckIn) {
            _viewModel.checkInUser(user)
        } else {
            _viewModel.checkOutUser(user)
        }
    }

    @Suppress("MagicNumber")
    private fun onConnectionStatusChanged(connectionStatus: Boolean?) {
        // A null status is skipped; true removes the persistent offline snackbar and false shows
        // it.
        connectionStatus?.let {
            if (it) {
                dismissPermanentOfflineSnackbarForFragment(this@CheckInFragment)
            } else {
                showPermanentOfflineSnackbarForFragment(this@CheckInFragment)
            }
        }
    }

    private fun showUsers(users: List<UserItem>?) {
        // The adapter gets the list even when it is null or empty. Exactly one of placeholder and
        // list is then visible, the placeholder being shown for null or empty, and tapping it
        // reloads.
        _recyclerAdapter.setItems(users)
        if (users != null && users.isNotEmpty()) {
            (findCachedView(R.id.check_in_empty_placeholder) as EmptyStatePlaceholder)
                .hide()
            (findCachedView(R.id.check_in_recycler_view) as RecyclerView)
                .show()
        } else {
            (findCachedView(R.id.check_in_empty_placeholder) as EmptyStatePlaceholder)
                .show()
            (findCachedView(R.id.check_in_recycler_view) as RecyclerView)
                .hide()
        }
    }

    private fun showErrorDialog(message: String) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(context!!)
        alertDialogBuilder.setMessage(message)
        // The positive button does nothing beyond the dialog's default dismiss.
        alertDialogBuilder.setPositiveButton(
            R.string.accept_capital_letters
        ) { _: DialogInterface?, _: Int -> }
        alertDialogBuilder.show()
    }

    @Suppress("DEPRECATION", "NestedBlockDepth")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any return from the scanner, whatever its result code, reloads the first page. The
        // cursor is dropped, isLoading blocks paginator requests, and the spinner shows until
        // RefreshFinished or new pagination meta arrives.
        if (requestCode == REQUEST_CODE) {
            isLoading = true
            paginationCursor = null
            (findCachedView(R.id.check_in_swipe_container) as SwipeRefreshLayout).apply {
                isRefreshing = true
            }
            _viewModel.loadCheckInUsers(null, true)
        }

        // Only a successful result under this code is read, and data must carry the user extra.
        // The action is the opposite of the user's current state, so checkedIn true leads to
        // checkOutUser.
        if (requestCode == CHECK_IN_USER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val user = data!!.getSerializableExtra("SEARCH_RESULT_USER_CHECK_IN") as UserDomainModel
            if (user.checkedIn) {
                _viewModel.checkOutUser(user)
            } else {
                _viewModel.checkInUser(user)
            }
        }
    }

    override fun loadMore() {
        // Ignored while a load is running; otherwise it marks loading and asks for the page after
        // paginationCursor.
        if (!isLoading) {
            isLoading = true
            _viewModel.loadCheckInUsers(paginationCursor, false)
        }
    }

    override fun isLoading(): Boolean = isLoading

    override fun hasMore(): Boolean = hasNextPage

    /**
     * Returns the cached view, or looks it up in the current view and caches it. It returns null
     * before the view exists or for an unknown id, and nulls are not cached.
     */
    private fun findCachedView(@IdRes id: Int): View? =
        viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    companion object {
        private const val DEFAULT_INDEX = 0
        private const val REQUEST_CODE = 24424
        private const val CHECK_IN_USER_REQUEST_CODE = 441
        private const val REQUEST_LOADING_DELAY = 5
        private const val BLUETOOTH_PERMISSIONS_REQUEST_CODE = 569
    }
}
