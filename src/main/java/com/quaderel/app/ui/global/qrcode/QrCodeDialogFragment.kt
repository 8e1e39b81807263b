/*
 * Shows a QR code for a string passed in the navigation arguments, inside a dismissable dialog
 * tinted with the event's colors, and can open a scanner. setupViews renders the code and applies
 * the arguments to the title, the footer and the buttons. It also wires the scan button. The
 * scanner's answer returns through onActivityResult, which parses it and passes an extracted code
 * to MainViewModel. That view model is taken from the activity, so it is shared with the host
 * screen. viewModelFactory must be injected before mainViewModel is first read.
 */
package com.quaderel.app.ui.global.qrcode

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs

import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import app.navigation2.AppConfig

import app.ui.dialog.DismissableDialogFragment

import javax.inject.Inject

import app.qrcode2.QrCodeDialogFragmentArgs
import com.quaderel.app.ui.qrreader.QrReaderActivity as QrCodeScannerActivity

import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType

import qrcodes.extractQrCode
import qrcodes.isQrCode

import responses.isValid
import responses.parseResponse

import viewmodel.ViewModelFactory

import views.hide
import views.invisible
import views.show

class QrCodeDialogFragment : DismissableDialogFragment() {

    /**
     * Read only inside the lazy mainViewModel block, so it must be set before that property is
     * first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewTag: ViewTag
        get() = ViewTag.QrCodePopupViewTag

    private val navArgs: QrCodeDialogFragmentArgs by navArgs()

    /**
     * Scoped to the activity, not this fragment, so the dialog and its host work on one instance.
     * The block runs once, on first use, and needs the fragment attached to an activity.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Compares the touch's raw screen coordinates with the on-screen bounds of the background
     * view. For example, a touch at (10, 10) against bounds starting at (40, 200) dismisses the
     * dialog and returns true to consume the event. A touch inside returns false.
     */
    override fun onTouchOutside(event: MotionEvent): Boolean {
        with(event) {
            val rect = Rect()
            requireView().findViewById<View>(R.id.dialog_qr_code_background_view).getGlobalVisibleRect(rect)
            if (!rect.contains(rawX.toInt(), rawY.toInt())) {
                dismissDialog()
                return true
            }
        }
        return false
    }

    override fun setupViews() {
        // Full window brightness and keep-screen-on stay in effect while the dialog is shown.
        dialog?.window?.attributes?.screenBrightness = 1f
        requireView().findViewById<FrameLayout>(R.id.dialog_qr_code_root_frame_layout).keepScreenOn = true

        // Without event colors, both the button tint and its text color fall back to the app's
        // main resource colors.
        val colors = mainViewModel.eventColors
        val primaryColor = if (colors != null) Color.parseColor(colors.primaryColor)
            else ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
        val textColor = if (colors != null) Color.parseColor(colors.textColor)
            else ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)

        val qrCode = navArgs.qrCode

        val imageType = ImageType.PNG
        // The code is rendered to a 500 by 500 PNG file, which Picasso then loads into the image
        // view; the file is deleted once the load has ended.
        QRCode.from(qrCode).to(imageType).withSize(500, 500).file()
            .let { file ->
                Picasso.get().load(file).into(requireView().findViewById<ImageView>(R.id.dialog_qr_code_image_view), object : Callback {
                    override fun onSuccess() { file.delete() }
                    override fun onError(e: Exception) { file.delete() }
                })
            }

        // invisible, not hide, so the footer keeps its space. The description text is still set
        // below even when it is not shown.
        if (!navArgs.descriptionVisible) {
            requireView().findViewById<TextView>(R.id.dialog_qr_code_footer_text_view).invisible()
        }

        navArgs.description?.let {
            requireView().findViewById<TextView>(R.id.dialog_qr_code_footer_text_view).text = it
        }

        navArgs.title?.let {
            requireView().findViewById<TextView>(R.id.dialog_qr_code_title_text_view).text = it
        }

        // With this flag on, the footer and the scan button are hidden whatever the arguments say.
        // Otherwise the button is shown and tinted.
        if (AppConfig.USE_USER_EXTERNAL_UUID) {
            requireView().findViewById<TextView>(R.id.dialog_qr_code_footer_text_view).invisible()
            requireView().findViewById<MaterialButton>(R.id.dialog_qr_code_scan_button).hide()
        } else {
            requireView().findViewById<MaterialButton>(R.id.dialog_qr_code_scan_button).apply {
                show()
                rippleColor = ColorStateList.valueOf(primaryColor)
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(textColor)
                setOnClickListener {
                    // The scanner result comes back in this dialog's onActivityResult under request code 24422 (the
                    // fragment's start, not the button's); the reader reads its scan mode (24422, a contact's code) from the extra
                    this@QrCodeDialogFragment.startActivityForResult(Intent(requireContext(), QrCodeScannerActivity::class.java)
                        .putExtra("extra_qr_request_code", 24422), 24422)
                }
            }
        }

        // Runs after the branch above, so a false argument hides the button even though that
        // branch has just shown it.
        if (!navArgs.scanButtonVisible) {
            requireView().findViewById<MaterialButton>(R.id.dialog_qr_code_scan_button).hide()
        }

        requireView().findViewById<MaterialButton>(R.id.dialog_qr_code_cancel_button).setOnClickListener { dismiss() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on RESULT_OK for this request code. The returned string is parsed, then kept
        // only if it is valid and is a QR code. Any failed check makes the chain yield null, and
        // the view model is not called.
        if (resultCode == Activity.RESULT_OK && requestCode == 24422) {
            data!!.getStringExtra("RQ_result")!!
                .parseResponse()
                .takeIf { it.isValid() }
                ?.takeIf { it.isQrCode() }
                ?.let { mainViewModel.processQrCode(it.extractQrCode()!!) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, since the dialog attaches the view itself.
        return inflater.inflate(R.layout.popup_qr_code, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
