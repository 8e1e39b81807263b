/*
 * Shows one notification passed in through navigation arguments: its image, title, description,
 * time and an optional button that opens its link. onAttach injects dependencies and starts screen
 * tracking, then onViewCreated fills every view in one pass. Button colors come from the host
 * activity's MainViewModel. Views are reached through getViewById, whose cache lasts only as long
 * as the current view hierarchy.
 */
package com.quaderel.app.ui.global.notifications.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.click.DispatchClickListener
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import dateformats.dateTimeFormatter
import dateformats.toString
import androidx.core.content.ContextCompat
import app.menu.ImageLoadCallback
import injection.injectFragment
import javax.inject.Inject
import urls.isValidUrl
import links.toNavigationUrl
import app.notifications.NotificationDetailsFragmentArgs
import analytics.trackScreen
import app.analytics.ScreenTimeTracker
import viewmodelfactories.ViewModelFactory
import viewmodelproviders.activityViewModelProvider
import views.hide
import views.show

class NotificationDetailsFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Keyed by view id; only views actually found are stored, so a missing id is searched again on
     * every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it until the view hierarchy is destroyed.
    @Suppress("UNCHECKED_CAST", "ReturnCount")
    fun <T : View?> getViewById(id: Int): T? {
        // While no view exists, before onCreateView or after onDestroyView, this returns null and
        // caches nothing.
        return (viewCache[id] ?: view?.findViewById<View>(id)?.apply {
            viewCache[id] = this
        }) as T?
    }

    /**
     * Set by injectFragment in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, in onViewCreated, from a provider on the host activity rather than
     * this fragment; activity!! throws if detached.
     */
    private val mainViewModel by lazy {
        activity!!.activityViewModelProvider(viewModelFactory).get(MainViewModel::class.java)
    }

    internal val args: NotificationDetailsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Runs first so viewModelFactory is filled before anything can reach mainViewModel.
        injectFragment()

        val viewTag = ViewTag.NotificationDetailViewTag
        ScreenTimeTracker(viewTag, null, null).start(this)
        trackScreen(viewTag)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_notification_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getViewById<ImageView>(R.id.notification_details_image_view)!!.setClipToOutline(true)

        // The lambda ends in apply, which returns the non-null view, so the elvis branch runs only
        // when eventDisplayData, image or thumbnail200Url is null; a notification without
        // eventDisplayData shows icon_notification.
        args.notification.eventDisplayData?.image?.thumbnail200Url?.let { url ->
            getViewById<ImageView>(R.id.notification_details_image_view)!!.apply {
                // NetworkPolicy.OFFLINE makes Picasso skip the network and serve from its disk
                // cache, so an uncached thumbnail does not load here.
                Picasso.get()
                    .load(url)
                    .noFade()
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(
                        this,
                        ImageLoadCallback(7, this, url)
                    )
            }
        } ?: getViewById<ImageView>(R.id.notification_details_image_view)!!.apply {
            setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.icon_notification))
        }

        getViewById<TextView>(R.id.notification_details_description_text_view)!!.text =
            args.notification.description
        getViewById<TextView>(R.id.notification_details_title_text_view)!!.text =
            args.notification.title

        getViewById<TextView>(R.id.notification_details_time_text_view)!!.text =
            dateTimeFormatter.toString(
                args.notification.date,
                DateFormat.is24HourFormat(context)
            )

        // Without event colors, the button keeps its layout colors.
        val eventColors = mainViewModel.getEventColors()
        if (eventColors != null) {
            // parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException
            // otherwise, aborting onViewCreated.
            val buttonBackgroundColor = Color.parseColor(eventColors.buttonColor)
            val buttonTextColor = Color.parseColor(eventColors.textColor)

            getViewById<MaterialButton>(R.id.notification_details_navigate_button)!!.apply {
                backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)
                setTextColor(buttonTextColor)
            }
        }

        // Both branches set visibility, so the result does not depend on the layout's initial
        // state; the colors above apply even to a hidden button.
        if (args.notification.link.isValidUrl()) {
            val navigationUrl = args.notification.link.toNavigationUrl()

            getViewById<MaterialButton>(R.id.notification_details_navigate_button)!!.apply {
                show()
                setOnClickListener(DispatchClickListener(3, this@NotificationDetailsFragment, navigationUrl))
            }
        } else {
            getViewById<MaterialButton>(R.id.notification_details_navigate_button)!!.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views of the destroyed hierarchy so a later onCreateView never gets stale cached
        // views.
        viewCache.clear()
    }
}
