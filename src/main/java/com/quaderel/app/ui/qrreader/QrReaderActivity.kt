/*
 * Runs a camera QR scanner that sends each decoded string, with the caller's request code, to
 * QrReaderViewModel, and then either returns an accepted code to the caller or shows an error
 * overlay with a try-again button. onCreate reads the request code, lays out the idle scanner and
 * asks for camera and Bluetooth permissions. Only when they are granted does onPermissionsGranted
 * build the QREader on a new SurfaceView and set up the frames for that request code. The view
 * model's live data then drive the screen through handleScanState, handleNetworkError and the
 * print-state observer. The permission flag, the reader's initialization and errorShown together
 * decide whether startScannerIfIdle may restart the camera.
 */
package com.quaderel.app.ui.qrreader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowInsets
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.kongresmeblarstwa.R

import dagger.android.AndroidInjection

import github.nisrulz.qreader.QREader

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_qr.*

import app.analytics.ScreenTimeTracker
import client.ClientModule
import app.ui.common.SnackbarView
import livedata.observe
import app.base.networkobserver.DataNotFound
import app.base.networkobserver.ErrorMessage
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NoInternet
import app.base.networkobserver.NotAuthenticated
import app.base.networkobserver.NotAuthorized
import app.base.networkobserver.ServerUnavailable
import permission.PermissionRequestBuilder
import permission.PermissionResultListener
import app.progress.ProgressOverlayIndicator
import qrscan.CheckInUserFrameHidden
import qrscan.EventCouponFrameHidden
import qrscan.QrScanAccepted
import qrscan.QrScanFailed
import app.qrreader.TreasureHuntQrCodeError
import app.qrreader.TreasureHuntTreasureFound
import app.qrreader.TreasureHuntTreasureNotFound
import qrscan.QrScanInvalid
import qrscan.QrScanRestart
import qrscan.QrScanState
import time.RelativeTime
import tracking.logScreenView
import util.ViewUtils
import viewmodel.ViewModelFactory

/**
 * This activity is responsible for scanning and returning the QR result to its caller.
 */
class QrReaderActivity : AppCompatActivity(),
    PermissionResultListener {

    /**
     * Set only in onPermissionsGranted; until then startScannerIfIdle and stopScanner do nothing,
     * so onResume before the grant cannot touch the camera.
     */
    private var permissionGranted = false
    /**
     * Created only after permissions are granted, which is why every use outside returnScanResult
     * first checks isInitialized.
     */
    private lateinit var _qrReader: QREader
    private lateinit var _surfaceView: SurfaceView
    /**
     * Filled by the root view's insets listener set in onCreate; showCheckInUserFrame, the coupon
     * observer and onBackPressed read it, so they rely on that listener having fired first.
     */
    private lateinit var _insets: WindowInsets

    /** The last window insets, as the insets handler and the result frames set and read them. */
    var windowInsets: WindowInsets
        get() = _insets
        set(value) {
            _insets = value
        }

    var permissionHelper: SnackbarView? = null

    /**
     * True while the error overlay is up; it blocks startScannerIfIdle until showScanner clears
     * it, so onResume or a hidden frame cannot restart the camera behind the error.
     */
    private var errorShown = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first use, so no overlay exists unless ClientModule is created in onCreate.
     */
    private val _loadingScreen by lazy { ProgressOverlayIndicator(this) }

    /**
     * Stays -1 until onCreate reads the intent; getInt gives 0 if the extra is absent, so neither
     * value matches any branch in onPermissionsGranted.
     */
    private var qrRequestCode: Int = -1

    /**
     * Requires the launching intent to carry extras, or the !! throws; a missing or differently
     * typed "extra_check_in_source" yields null, which leaves the admin check-in screen without
     * printer settings.
     */
    private val _checkInSource: CheckInUserSourceDomainModel? by lazy {
        val arguments = intent!!.extras!!
        val source = arguments.getSerializable("extra_check_in_source")
        if (source is CheckInUserSourceDomainModel) {
            source
        } else {
            null
        }
    }

    /**
     * The first access creates the view model through the injected factory and registers all of
     * these observers with this activity. It must therefore follow AndroidInjection.inject; in
     * onCreate that first access is the ClientModule call.
     */
    private val _qrReaderViewModel: QrReaderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QrReaderViewModel::class.java).also { viewModel ->
            // The scan requests' error live data (QrReaderObserver's first): the platform's refusal shows in a dialog.
            observe(viewModel.checkInSuccess, ::handleNetworkError)
            observe(viewModel.checkInError, ::handleNetworkError)
            // A plain String state becomes a finishing error dialog; any other state type not
            // listed here is ignored.
            observe(viewModel.printState) {
                when (it) {
                    is String -> showErrorDialog(it)
                    // A treasure hunt scan's outcome (QrReaderObserver type 8): a found treasure goes back to the hunt.
                    is TreasureHuntTreasureFound -> returnScanResult("")
                    is TreasureHuntQrCodeError -> showGamificationError(it.message ?: "")
                    is TreasureHuntTreasureNotFound -> showGamificationError(getString(R.string.qr_code_invalid))
                }
            }
            // Carries the QrScanState values that handleScanState turns into a returned result, an
            // error overlay, a restart or a frame sliding away.
            observe(viewModel.scanErrorFrameVisible, ::handleScanState)
        }
    }

    /** A view of this screen by id, as the result frames look theirs up. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /** The reader's view model, as the click listeners and result callbacks reach it. */
    val viewModel: QrReaderViewModel
        get() = _qrReaderViewModel

    /**
     * Shares the injected factory; used only in onPermissionsGranted to read the event colors.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /** A coupon scan's outcome (ShowBelraRix, redeemed, refused) in the coupon frame. */
        @JvmStatic
        fun onActivityStatusUpdated(activity: QrReaderActivity, result: app.qrreader.QrReaderUIModel) =
            BelraRixResultHandler(activity).invoke(result)
    }

    /** Redeems the coupon shown in the coupon frame (app.click.DispatchClickListener, case 10). */
    fun redeemBelraRix(coupon: belrarix.BelraRix) = app.click.DispatchClickListener(10, this, coupon).onClick(null)

    /**
     * Dispatches one scan state. Invalid and failed scans both start the view model's hide timer
     * before showing the overlay, and the two frame-hidden states slide their frame off screen and
     * then try to restart the camera.
     */
    private fun handleScanState(state: QrScanState) {
        when (state) {
            is QrScanAccepted -> returnScanResult(state.code)
            is QrScanInvalid -> {
                _qrReaderViewModel.startErrorHideTimer()
                showGamificationError(getString(R.string.qr_code_invalid))
            }
            is QrScanFailed -> {
                _qrReaderViewModel.startErrorHideTimer()
                showGamificationError(state.message ?: "")
            }
            is QrScanRestart -> showScanner()
            is CheckInUserFrameHidden -> {
                // The null transition lets TransitionManager use its default animation for the
                // constraint change applied below.
                TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, null)
                ConstraintSet().apply {
                    clone(qr_activity_container_constraint_layout)
                    // Clearing TOP before anchoring BOTTOM to the container's TOP keeps the frame
                    // off-screen above the container, with its bottom edge 8 dp above the top
                    // edge.
                    clear(qr_check_in_user_frame.id, ConstraintSet.TOP)
                    connect(
                        qr_check_in_user_frame.id,
                        ConstraintSet.BOTTOM,
                        qr_activity_container_constraint_layout.id,
                        ConstraintSet.TOP,
                        ViewUtils.dpToPx(8)
                    )
                    applyTo(qr_activity_container_constraint_layout)
                }
                // Restarts the camera only if no error overlay is shown and no error-aware
                // subscription is still active.
                startScannerIfIdle()
            }
            is EventCouponFrameHidden -> {
                // Same slide-out as the check-in frame, applied to the coupon frame.
                TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, null)
                ConstraintSet().apply {
                    clone(qr_activity_container_constraint_layout)
                    clear(qr_event_coupon_frame.id, ConstraintSet.TOP)
                    connect(
                        qr_event_coupon_frame.id,
                        ConstraintSet.BOTTOM,
                        qr_activity_container_constraint_layout.id,
                        ConstraintSet.TOP,
                        ViewUtils.dpToPx(8)
                    )
                    applyTo(qr_activity_container_constraint_layout)
                }
                startScannerIfIdle()
            }
        }
    }

    /**
     * Every handled network case ends in showErrorDialog, which finishes the screen when
     * dismissed; any other NetworkUIModel is ignored.
     */
    internal fun handleNetworkError(networkModel: NetworkUIModel) {
        when (networkModel) {
            is ErrorMessage -> showErrorDialog(networkModel.message)
            is NoInternet -> showErrorDialog(getString(R.string.connection_offline_text))
            is ServerUnavailable -> showErrorDialog(getString(R.string.error_server_unavailable))
            is DataNotFound -> showErrorDialog(networkModel.message)
            is NotAuthorized -> showErrorDialog(networkModel.message)
            is NotAuthenticated -> showErrorDialog(networkModel.message)
            else -> Unit
        }
    }

    /**
     * Releases the reader before finishing so the camera is freed at once; the caller reads the
     * code from the "RQ_result" extra with RESULT_OK.
     */
    fun returnScanResult(scannedData: String) {
        _qrReader.releaseAndCleanup()
        val intent = Intent()
        intent.putExtra("RQ_result", scannedData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Builds, without applying, a set in which every error-overlay view is gone and the scanner
     * frame, title and footer are visible; callers choose whether to animate it.
     */
    fun hideScannerFrames(): ConstraintSet {
        val initialSet = ConstraintSet()
        initialSet.clone(qr_activity_container_constraint_layout)
        initialSet.setVisibility(qr_activity_semi_transparent_view.id, View.GONE)
        initialSet.setVisibility(qr_activity_gamification_image_view.id, View.GONE)
        initialSet.setVisibility(qr_activity_gamification_title_text_view.id, View.GONE)
        initialSet.setVisibility(qr_activity_gamification_description_text_view.id, View.GONE)
        initialSet.setVisibility(qr_activity_gamification_error_try_again_button.id, View.GONE)
        initialSet.setVisibility(qr_activity_qr_scanner_frame_layout.id, View.VISIBLE)
        initialSet.setVisibility(qr_activity_title_text_view.id, View.VISIBLE)
        initialSet.setVisibility(qr_activity_footer_text_view.id, View.VISIBLE)
        return initialSet
    }

    /**
     * Returns from the error overlay to scanning. It disposes the view model's pending hide-timer
     * subscription so the timer cannot fire again later, and detaches the try-again listener.
     */
    fun showScanner() {
        _qrReaderViewModel.scanErrorHideObserver?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        qr_activity_gamification_error_try_again_button.setOnClickListener(null)
        val transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        // A 500 ms linear ChangeBounds, matching the one in showGamificationError, so the overlay
        // leaves at the same pace it arrived.
        transition.duration = 500L
        TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, transition)
        hideScannerFrames().applyTo(qr_activity_container_constraint_layout)
        // Must be cleared before startScannerIfIdle, which otherwise refuses to start the camera.
        errorShown = false
        startScannerIfIdle()
    }

    /**
     * Slides the printer settings frame above the container like the other frames, then lets
     * scanning resume.
     */
    fun hidePrinterSettings() {
        TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, null)
        ConstraintSet().apply {
            clone(qr_activity_container_constraint_layout)
            clear(qr_printer_settings_frame.id, ConstraintSet.TOP)
            connect(
                qr_printer_settings_frame.id,
                ConstraintSet.BOTTOM,
                qr_activity_container_constraint_layout.id,
                ConstraintSet.TOP,
                ViewUtils.dpToPx(8)
            )
            applyTo(qr_activity_container_constraint_layout)
        }
        startScannerIfIdle()
    }

    /**
     * Not cancelable, so the only way out is OK, and OK finishes the activity; every error shown
     * here therefore ends the screen with no result set.
     */
    fun showErrorDialog(message: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(R.string.ok) { _, _ -> finish() }
        alertDialog.setCancelable(false)
        val dialog = alertDialog.create()
        dialog.show()
    }

    /**
     * Shows the error overlay over the scanner. Try again calls showScanner, and errorShown keeps
     * the camera from restarting in the meantime.
     */
    fun showGamificationError(errorMessage: String) {
        with(qr_activity_gamification_error_try_again_button) {
            setOnClickListener { showScanner() }
        }
        // treasure hunt request code
        if (qrRequestCode == 24421) {
            // In this mode the message replaces the title and the description is blanked; in every
            // other mode only the description changes, so the title keeps its existing text.
            qr_activity_gamification_title_text_view.text = errorMessage
            qr_activity_gamification_description_text_view.text = ""
        } else {
            qr_activity_gamification_description_text_view.text = errorMessage
        }
        val transition = ChangeBounds()
        transition.interpolator = LinearInterpolator()
        transition.duration = 500L
        TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, transition)
        ConstraintSet().apply {
            clone(qr_activity_container_constraint_layout)
            setVisibility(qr_activity_semi_transparent_view.id, View.VISIBLE)
            setVisibility(qr_activity_gamification_image_view.id, View.VISIBLE)
            setVisibility(qr_activity_gamification_title_text_view.id, View.VISIBLE)
            setVisibility(qr_activity_gamification_description_text_view.id, View.VISIBLE)
            setVisibility(qr_activity_gamification_error_try_again_button.id, View.VISIBLE)
            // The scanner frame, title and footer are hidden here, which is the reverse of
            // hideScannerFrames.
            setVisibility(qr_activity_qr_scanner_frame_layout.id, View.GONE)
            setVisibility(qr_activity_title_text_view.id, View.GONE)
            setVisibility(qr_activity_footer_text_view.id, View.GONE)
            applyTo(qr_activity_container_constraint_layout)
        }
        errorShown = true
    }

    /**
     * Slides the check-in frame down to 16 dp below the status bar inset, for example 16 dp plus a
     * 24 dp inset; the frame's BOTTOM anchor is cleared first so that only TOP positions it.
     */
    fun showCheckInUserFrame() {
        TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, null)
        ConstraintSet().apply {
            clone(qr_activity_container_constraint_layout)
            clear(qr_check_in_user_frame.id, ConstraintSet.BOTTOM)
            connect(
                qr_check_in_user_frame.id,
                ConstraintSet.TOP,
                qr_activity_container_constraint_layout.id,
                ConstraintSet.TOP,
                ViewUtils.dpToPx(16) + _insets.systemWindowInsetTop
            )
            applyTo(qr_activity_container_constraint_layout)
        }
    }

    /**
     * Starts the camera only when permission is granted, the reader exists, the camera is stopped
     * and no error overlay is shown. The view model's errorAwareObserver must be null or disposed,
     * because "?.isDisposed != false" is true for both null and true.
     */
    fun startScannerIfIdle() {
        if (permissionGranted && this::_qrReader.isInitialized && !_qrReader.isCameraRunning && !errorShown) {
            if (_qrReaderViewModel.errorAwareObserver?.isDisposed != false) {
                _qrReader.start()
            }
        }
    }

    /**
     * Safe to call before the grant or before the reader exists; it stops only a running camera.
     */
    fun stopScanner() {
        if (permissionGranted && this::_qrReader.isInitialized) {
            if (_qrReader.isCameraRunning) {
                _qrReader.stop()
            }
        }
    }

    /**
     * Treats the printer settings frame as open when its top margin equals the inset plus 16 dp
     * offset that shown frames use. For example, a 24 dp inset gives 40 dp, and the first back
     * press then closes the panel. Any other margin finishes the screen.
     */
    override fun onBackPressed() {
        val topMargin = (qr_printer_settings_frame.layoutParams as ConstraintLayout.LayoutParams).topMargin
        val systemTopMargin = _insets.systemWindowInsetTop + ViewUtils.dpToPx(16)
        if (topMargin == systemTopMargin) {
           hidePrinterSettings()
        } else {
            finish()
        }
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything can
        // reach the lazy view models.
        AndroidInjection.inject(this)
        ScreenTimeTracker(ViewTag.QrCodeScannerViewTag, null, null).start(this)
        logScreenView(ViewTag.QrCodeScannerViewTag)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        // Requires extras on the launching intent, or the !! throws; this code selects the mode
        // set up in onPermissionsGranted and the title handling in showGamificationError.
        qrRequestCode = intent!!.extras!!.getInt("extra_qr_request_code")
        // Lays content out behind the status bar, which is why frames add the top inset captured
        // below to their margins.
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Stores the latest insets and returns them unchanged, so the views still receive them as
        // usual.
        qr_activity_root_view.setOnApplyWindowInsetsListener { _, insets ->
            _insets = insets
            insets
        }
        TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, null)
        // Starts from the plain scanner layout with every error-overlay view gone.
        val initialSet = hideScannerFrames()
        initialSet.applyTo(qr_activity_container_constraint_layout)
        // This is the first access of _qrReaderViewModel, so it also creates the view model and
        // registers its observers.
        ClientModule(this, _loadingScreen, _qrReaderViewModel.checkInError)

        val rationale = getString(R.string.camera_rationale)
        // Asks for camera and Bluetooth permissions together; onPermissionsDenied finishes the
        // screen if they are refused.
        val requestBuilder = PermissionRequestBuilder(
            this,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        )
        requestBuilder.rationale = rationale
        RelativeTime.requestPermissions(requestBuilder.build())
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the platform result together with this activity as the PermissionResultListener
        // that receives the granted or denied callback.
        RelativeTime.handlePermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Finishes without setting a result, so the caller keeps its default result.
     */
    override fun onPermissionsDenied(perms: List<String?>) {
        finish()
    }

    override fun onPermissionsGranted(list: ArrayList<String?>?) {
        permissionGranted = true

        // Event colors are optional; when present, Color.parseColor throws on a string it cannot
        // parse.
        _mainViewModel.eventColors()?.let { colors ->
            val primaryColor = Color.parseColor(colors.primaryColor)
            val textColor = Color.parseColor(colors.textColor)

            with (qr_activity_gamification_error_try_again_button) {
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(textColor)
            }
            printer_settings_qr_code_size.setPrimaryColor(primaryColor)
            printer_settings_user_company_font.setPrimaryColor(primaryColor)
            printer_settings_user_position_font.setPrimaryColor(primaryColor)
            printer_settings_user_name_font.setPrimaryColor(primaryColor)
            printer_settings_bluetooth_channel.setPrimaryColor(primaryColor)
        }

        // Clears any previous surface so that a repeated grant never stacks a second camera
        // preview.
        qr_activity_scanner_container_frame_layout.removeAllViews()
        _surfaceView = SurfaceView(this)
        qr_activity_scanner_container_frame_layout.addView(_surfaceView)
        // Each decoded string goes to parseCode with this screen's request code; the outcome
        // returns through the view model's live data, not through a return value.
        _qrReader = QREader.Builder(this, _surfaceView) { scannedData ->
            _qrReaderViewModel.parseCode(scannedData, qrRequestCode)
        }.facing(QREader.BACK_CAM)
            .enableAutofocus(true)
            .height(_surfaceView.height)
            .width(_surfaceView.width)
            .build()
        // Starts the camera directly, without going through the checks in startScannerIfIdle.
        _qrReader.initAndStart(_surfaceView)
        when (qrRequestCode) {
            // gamification rescan
            24419 -> {
                qr_activity_footer_text_view.text = getString(R.string.qr_code_description_gamification_rescan)
                qr_activity_title_text_view.text = getString(R.string.success_exclamation)
            }
            // gamification scan
            24420 -> {
                qr_activity_footer_text_view.text = getString(R.string.qr_code_description_gamification_scan)
            }
            // treasure hunt
            24421 -> {
                qr_activity_footer_text_view.text = getString(R.string.qr_code_description_treasure_hunt)
            }
            // friend invitation
            24422 -> {
                qr_activity_footer_text_view.text = getString(R.string.qr_code_description_friend_invitation)
            }
            // event
            24423 -> {
                qr_activity_footer_text_view.text = getString(R.string.qr_code_description_event)
            }
            // admin check-in
            24424 -> {
                // Admin check-in mode shows the check-in and printer frames and wires their
                // observers; the printer panel is wired only when the source is an Event.
                qr_activity_footer_text_view.text = getString(R.string.admin_check_in_scanner_description)
                ViewUtils.show(qr_check_in_user_frame)
                ViewUtils.show(qr_printer_settings_frame)
                check_in_user_dismiss_button.setOnClickListener {
                    _qrReaderViewModel.dismissCheckInUser()
                }
                // Stops the camera whenever the view model reports the scanner disposed;
                // startScannerIfIdle can start it again later.
                observe(_qrReaderViewModel.scannerDisposed) { stopScanner() }
                // A scanned code checks its holder in to this screen's source; the outcome shows in the check-in frame.
                _qrReaderViewModel.checkInSource = _checkInSource
                // CheckInResultCallback receives each value of userFrameVisible.
                val checkInResult = CheckInResultCallback(this)
                observe<Any?>(_qrReaderViewModel.userFrameVisible) { checkInResult.invoke(it) }
                // Each printerHelper emission retries the camera start, subject to the usual
                // checks.
                observe(_qrReaderViewModel.printerHelper) { startScannerIfIdle() }
                val event = _checkInSource as? CheckInUserSourceDomainModel.Event
                if (event != null) {
                    qr_printer_settings_button.run {
                        ViewUtils.show(this)
                        // Slides the printer settings panel in below the status bar.
                        setOnClickListener(app.qrreader.QrReaderClickListener(this@QrReaderActivity, 5))
                    }
                    // Saving and test printing are delegated to the view model; test print also
                    // receives the event's id.
                    printer_settings_save_button.setOnClickListener {
                        _qrReaderViewModel.savePrinterSettings()
                    }
                    printer_settings_test_print_button.setOnClickListener {
                        _qrReaderViewModel.testPrint(event.id)
                    }
                    // Each settings field becomes a stream passed to observePrinterSettings; the
                    // print-automatically switch also emits its current state on subscription.
                    val printEnabledObservable =
                        RxCompoundButton.checkedChanges(printer_settings_print_automatically_switch)
                    // skipInitialValue drops the field's current text, and debounce waits 500 ms
                    // after the last keystroke, so typing "12" emits once as "12".
                    val bluetoothChannelObservable = RxTextView.textChanges(printer_settings_bluetooth_channel)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { it.toString() }
                    // Blank text is filtered out before toInt, so clearing a font size field emits
                    // nothing and leaves the last value in place.
                    val userNameFontObservable = RxTextView.textChanges(printer_settings_user_name_font)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { it.toString() }
                        .filter { it.isNotBlank() }
                        .map { it.toInt() }
                    val userPositionFontObservable = RxTextView.textChanges(printer_settings_user_position_font)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { it.toString() }
                        .filter { it.isNotBlank() }
                        .map { it.toInt() }
                    val userCompanyFontObservable = RxTextView.textChanges(printer_settings_user_company_font)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { it.toString() }
                        .filter { it.isNotBlank() }
                        .map { it.toInt() }
                    val qrCodeSizeObservable = RxTextView.textChanges(printer_settings_qr_code_size)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { it.toString() }
                        .filter { it.isNotBlank() }
                        .map { it.toInt() }
                    // Like the Bluetooth channel, the IP address keeps blank strings, so clearing
                    // the field does emit an empty value.
                    val ipAddressObservable = RxTextView.textChanges(printer_settings_ip_address)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .map { it.toString() }

                    val resetObservable = RxView.clicks(printer_settings_reset_button)
                    // Each scannerStatus emission slides the printer panel away and retries the
                    // camera.
                    observe(_qrReaderViewModel.scannerStatus) { hidePrinterSettings() }
                    // The reset button's clicks go to the view model together with the event id,
                    // and the event's badge config is synced once here.
                    _qrReaderViewModel.observeEventBadgeConfig(event.id, resetObservable)
                    _qrReaderViewModel.syncEventBadgesConfig(event.id)
                    _qrReaderViewModel.observePrinterSettings(
                        printEnabledObservable,
                        bluetoothChannelObservable,
                        userNameFontObservable,
                        userPositionFontObservable,
                        userCompanyFontObservable,
                        qrCodeSizeObservable,
                        ipAddressObservable
                    )
                }
            }
            // moderator event coupon
            24426 -> {
                // Coupon mode shows the coupon frame; dismiss and cancel are delegated to the view
                // model.
                qr_activity_footer_text_view.text = getString(R.string.moderator_coupon_scan_title)
                ViewUtils.show(qr_event_coupon_frame)
                event_coupon_frame_dismiss_button.setOnClickListener {
                    _qrReaderViewModel.dismissBelraRix()
                }
                event_coupon_frame_cancel_button.setOnClickListener {
                    _qrReaderViewModel.cancelBelraRix()
                }
                // Each belraRix emission slides the coupon frame in below the status bar, anchored
                // the same way as the check-in frame.
                observe(_qrReaderViewModel.belraRix) {
                    TransitionManager.beginDelayedTransition(qr_activity_container_constraint_layout, null)
                    ConstraintSet().apply {
                        clone(qr_activity_container_constraint_layout)
                        clear(qr_event_coupon_frame.id, ConstraintSet.BOTTOM)
                        connect(
                            qr_event_coupon_frame.id,
                            ConstraintSet.TOP,
                            qr_activity_container_constraint_layout.id,
                            ConstraintSet.TOP,
                            ViewUtils.dpToPx(16) + _insets.systemWindowInsetTop
                        )
                        applyTo(qr_activity_container_constraint_layout)
                    }
                }
                // The outcome fills the frame (onActivityStatusUpdated): the coupon with its redeem button, or a message.
                val couponResult = ActivityStatusCallback3(this)
                // ActivityStatusCallback3 receives each belraRix value, on a separate observer
                // from the slide-in above.
                observe<Any?>(_qrReaderViewModel.belraRix) { couponResult.invoke(it) }
                // As in check-in mode, printerHelper emissions retry the camera start.
                observe(_qrReaderViewModel.printerHelper) { startScannerIfIdle() }
            }
            else -> { }
        }
        // The exit button is wired in every mode, but only after permissions are granted.
        qr_activity_exit_button.setOnClickListener(app.qrreader.QrReaderClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Resumes scanning after a pause, if the checks in startScannerIfIdle allow it.
        startScannerIfIdle()
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera while the screen is not in the foreground; the reader itself stays
        // built.
        stopScanner()
    }

    override fun onDestroy() {
        // The reader's camera source and detector are released however the screen is left.
        if (this::_qrReader.isInitialized) {
            // The reader may never have been built if permissions were denied, hence the
            // isInitialized check.
            _qrReader.releaseAndCleanup()
        }
        super.onDestroy()
    }
    //endregion

}
