/*
 * Lets the user submit a QR code to QrCodeViewModel, either one passed in through a deep-link
 * navigation argument or one scanned by QrReaderActivity. The view model's state drives the
 * result: a valid code navigates to a success dialog, which gets a parsed deep link only when the
 * code's link points into the event portal, and an error shows an alert. Dependencies are injected
 * in onAttach before the lazily created view models are first used in onViewCreated. The first
 * touch of the QR view model also registers its observers. The button colors come from the event
 * colors held by MainViewModel.
 */
package com.quaderel.app.ui.event.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.qrreader.QrReaderActivity
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import dagger.android.support.AndroidSupportInjection
import deeplinks.parseDeepLink
import client.ClientModule as LoadingObserver
import p7.observe
import okhttp3.HttpUrl
import app.progress.ProgressOverlayIndicator
import qrlinks.extractQrCode
import qrlinks.isQrCodeLink
import app.analytics.ScreenTimeTracker
import viewmodels.ViewModelFactory
import analytics.AnalyticsHolder.trackViewTag
import app.nav.qrcode.ActionQrCodeFragmentToQrCodeUserGroupsSuccessDialog
import app.nav.qrcode.QrCodeError
import app.nav.qrcode.QrCodeFragmentArgs
import app.nav.qrcode.QrCodeState as QrCodeUIModel
import app.nav.qrcode.QrCodeValid
import app.nav.qrcode.QrCodeViewModel

class QrCodeFragment : Fragment() {

    companion object {
        /**
         * Sent to QrReaderActivity both as an extra and as the request code; onActivityResult
         * accepts only results that carry this code.
         */
        const val REQUEST_CODE_QR_CODE_READER = 24425
    }

    private val navArgs by navArgs<QrCodeFragmentArgs>()
    /**
     * Set by AndroidSupportInjection.inject in onAttach; both lazy view models read it, so neither
     * may be touched before then.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, which is where the event colors come from; activity!! throws if this
     * is accessed while the fragment is detached.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }
    /**
     * The two observers are registered inside the lazy initializer, so they are attached once, on
     * first access.
     */
    private val _qrCodeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(QrCodeViewModel::class.java).apply {
            this@QrCodeFragment.observe(failureEvent, this@QrCodeFragment::updateNetworkState)
            this@QrCodeFragment.observe(qrCodeState, this@QrCodeFragment::updateFragmentState)
        }
    }
    /**
     * Holds the deep-link argument from onAttach until onViewCreated uses it.
     */
    private var pendingQrCode: String? = null

    private lateinit var _eventColors: EventColorsDomainModel

    fun openQrReader() {
        val intent = Intent(context, QrReaderActivity::class.java)
        intent.putExtra("extra_qr_request_code", REQUEST_CODE_QR_CODE_READER)
        startActivityForResult(intent, REQUEST_CODE_QR_CODE_READER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qr_code, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        ScreenTimeTracker(
            ViewTag.QrCodeViewTag,
            navArgs.component.id,
            null
        ).start(this)
        trackViewTag(ViewTag.QrCodeViewTag, navArgs.component.id)
        super.onAttach(context)
        // Set again on every attach.
        pendingQrCode = navArgs.deepLink
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first access to _qrCodeViewModel, which creates it and registers its
        // observers.
        LoadingObserver(this, ProgressOverlayIndicator(this), _qrCodeViewModel.loadingEvent)

        setToolbarTitle(navArgs.component.title)
        // The selected component is set before any code is sent, including the deep-link code just
        // below.
        _qrCodeViewModel.selectedComponent.value = navArgs.component

        // A code passed in through a deep link is sent right away
        pendingQrCode?.let { qrCode ->
            qrCode.takeIf { isQrCodeLink(it) }?.let { extractQrCode(it) }?.let { data ->
                _qrCodeViewModel.sendQrCode(data)
            }
        }
        // Cleared so that a later onViewCreated within the same attach, such as a view recreated
        // from the back stack, does not send the code again.
        pendingQrCode = null

        // Throws if MainViewModel has no event colors yet; the stored value is later passed to the
        // success dialog.
        _eventColors = _mainViewModel.eventColors()!!
        val buttonBackgroundColor = Color.parseColor(_eventColors.accentColor)
        val buttonContentColor = Color.parseColor(_eventColors.accentTextColor)
        view.findViewById<MaterialButton>(R.id.qr_code_scanner_button).apply {
            backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)
            setTextColor(buttonContentColor)
            iconTint = ColorStateList.valueOf(buttonContentColor)
        }
        view.findViewById<ImageButton>(R.id.qr_code_qr_button).apply {
            // MULTIPLY tints the QR button's image with the accent color.
            setColorFilter(buttonBackgroundColor, PorterDuff.Mode.MULTIPLY)
        }
        view.findViewById<MaterialButton>(R.id.qr_code_scanner_button).setOnClickListener { openQrReader() }
        view.findViewById<ImageButton>(R.id.qr_code_qr_button).setOnClickListener { openQrReader() }
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleError(networkState)
    }

    /**
     * QrCodeValid navigates to the success dialog; QrCodeError shows the error's message, or the
     * generic server-unavailable string when the message is null.
     */
    private fun updateFragmentState(qrCodeState: QrCodeUIModel) {
        when (qrCodeState) {
            is QrCodeValid -> {
                val qrCode = qrCodeState.qrCode
                val link = qrCode.deepLink
                // Only links pointing into the app are turned into a deep link
                val eventUri = HttpUrl.Builder().scheme("https").host("events-portal.example").addPathSegment("app").toString()
                // A null, blank or foreign link gives a null deeplink, and the dialog still opens
                // with the code's id, colors and text.
                val links = link?.takeIf { it.isNotBlank() && it.startsWith(eventUri, false) }
                val deeplink = links?.let { parseDeepLink(it) }
                val action = ActionQrCodeFragmentToQrCodeUserGroupsSuccessDialog(qrCode.id, _eventColors, qrCode.text, deeplink)
                navigateSafely(action)
            }
            is QrCodeError -> qrCodeState.error.message?.let { showError(it) } ?: run { showError(getString(R.string.error_server_unavailable)) }
        }
    }

    /**
     * Shows the message in a dialog whose single accept button only dismisses it.
     */
    private fun showError(message: String) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(message)
            setPositiveButton(R.string.accept_capital_letters) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    /**
     * A cancelled scan, a null intent or a missing RQ_result string is ignored; otherwise the
     * scanned text is sent as is, without the isQrCodeLink and extractQrCode steps used for
     * deep-link codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_QR_CODE_READER &&
            resultCode == Activity.RESULT_OK && data != null) {
            val qrCode = data.getStringExtra("RQ_result")
            qrCode?.let { _qrCodeViewModel.sendQrCode(it) }
        }
    }
}
