/*
 * Shows the app's third-party licenses screen. When attached, it ties a screen-time tracker to
 * itself and logs a screen view. onCreateView then inflates the licenses layout, and onViewCreated
 * does two things: it wires a button that opens the Play Services license menu, and it fills each
 * listed LicenseView with a title, an optional header and a license body. The fragment keeps no
 * state, so all text is written again whenever its view is recreated.
 */
package com.quaderel.app.ui.global.settings.licenses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.logScreenView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import kotlinx.android.synthetic.main.fragment_licenses.*
import app.analytics.ScreenTimeTracker

class LicensesFragment : Fragment() {

    /**
     * Runs before super.onAttach, on every attach, so each time the fragment is attached again a
     * new tracker is created and another screen view is logged.
     */
    override fun onAttach(context: Context) {
        // attachTo hands the tracker this fragment; the tag passed in is the same one logged on
        // the next line.
        ScreenTimeTracker(ViewTag.LicensesViewTag, null, null).attachTo(this)
        ViewTag.LicensesViewTag.logScreenView()
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; attaching it here too would add it twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_licenses, container, false)

    /**
     * The synthetic view properties below are looked up in the view created by onCreateView, so
     * they can be used only from here onward and not in onAttach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Opens the Play Services activity that lists open-source licenses; requireContext throws
        // if the fragment has no host, but a click arrives only while its view is shown.
        android_licenses_button.setOnClickListener {
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }

        // Every entry follows the same pattern: title, then optional header, then body.
        // setApacheLicense and setMitLicense read shared string resources, so editing one of those
        // texts changes every entry that uses it.
        dagger_license_view.also {
            it.setTitle("Dagger 2:")
            it.setHeader("Copyright 2012 The Dagger Authors")
            it.setApacheLicense()
        }
        okhttp_license_view.also {
            it.setTitle("OkHttp:")
            it.setHeader("Copyright 2016 Square, Inc.")
            it.setApacheLicense()
        }
        // On screen, entries appear in the order the layout defines, not the order of these
        // blocks, because each block only sets text.
        retrofit_license_view.also {
            it.setTitle("Retrofit:")
            it.setHeader("Copyright 2013 Square, Inc.")
            it.setApacheLicense()
        }
        gson_license_view.also {
            it.setTitle("GSON:")
            it.setHeader("Copyright 2008 Google Inc.")
            it.setApacheLicense()
        }
        ahbottomnavigation_license_view.also {
            it.setTitle("AHBottomNavigation:")
            it.setHeader(
                "AHBottomNavigation library for Android\n" +
                    "Copyright (c) 2018 Sam Carter (http://sam-carter.example)."
            )
            it.setApacheLicense()
        }
        // This entry uses the MIT text instead of Apache; which license an entry shows depends
        // only on which setter is called.
        crashlytics_license_view.also {
            it.setTitle("Crashlytics:")
            it.setHeader("Copyright (c) 2008 Logical Awesome, LLC")
            it.setMitLicense()
        }
        downloadprogressbar_license_view.also {
            it.setTitle("DownloadProgressBar:")
            it.setHeader("Copyright 2015 Chris Miller")
            it.setApacheLicense()
        }
        easypermissions_license_view.also {
            it.setTitle("Easy Permissions:")
            it.setHeader("\tCopyright 2017 Google")
            it.setApacheLicense()
        }
        // This library's terms match neither shared resource, so the whole text is passed inline;
        // the double newlines split it into paragraphs in the description.
        facebook_license_view.also {
            it.setTitle("Facebook SDK:")
            it.setHeader("Copyright (c) 2014-present, Facebook, Inc. All rights reserved.")
            it.setCustomDescription("You are hereby granted a non-exclusive, worldwide, royalty-free license to use,\n" +
                "copy, modify, and distribute this software in source code or binary form for use\n" +
                "in connection with the web services and APIs provided by Facebook.\n\n" +
                "As with any software that integrates with the Facebook platform, your use of\n" +
                "this software is subject to the Facebook Developer Principles and Policies\n" +
                "[http://developers.facebook.com/policy/]. This copyright notice shall be\n" +
                "included in all copies or substantial portions of the software.\n\n" +
                "THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR\n" +
                "IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY, FITNESS\n" +
                "FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE AUTHORS OR\n" +
                "COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY, WHETHER\n" +
                "IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM, OUT OF OR IN\n" +
                "CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE.")
        }

        // Apache notice wording is passed inline instead of through setApacheLicense, so it stays
        // unchanged if the shared Apache resource is edited.
        googlevision_license_view.also {
            it.setTitle("Google Vision:")
            it.setHeader("Copyright 2015 Google, Inc. All Rights Reserved.")
            it.setCustomDescription("Licensed to the Apache Software Foundation (ASF) under one or more contributor " +
                "license agreements. See the NOTICE file distributed with this work for additional information " +
                "regarding copyright ownership. The ASF licenses this file to you under the Apache License, " +
                "Version 2.0 (the \"License\"); you may not use this file except in compliance with the License. " +
                "You may obtain a copy of the License at\n\n" +
                "http://www.apache.org/licenses/LICENSE-2.0\n\n" +
                "Unless required by applicable law or agreed to in writing, software distributed under the License is " +
                "distributed on an \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF " +
                "ANY KIND, either express or implied. See the License for the specific language " +
                "governing permissions and limitations under the License.")
        }
        // There is no setHeader call here, so show() never runs for this header and it keeps the
        // visibility set in the layout.
        jodatime_license_view.also {
            it.setTitle("joda-time-android:")
            it.setApacheLicense()
        }
        materialedittext_license_view.also {
            it.setTitle("MaterialEditText:")
            it.setHeader("Copyright 2014 sampledev")
            it.setApacheLicense()
        }
        readmoretextview_license_view.also {
            it.setTitle("ReadMoreTextView:")
            it.setHeader("Copyright 2016 Dana Brooks")
            it.setApacheLicense()
        }
        picasso_license_view.also {
            it.setTitle("Picasso:")
            it.setHeader("Copyright 2013 Square, Inc.")
            it.setApacheLicense()
        }
        qrreader_license_view.also {
            it.setTitle("QrReader:")
            it.setHeader("Copyright 2016 Eli Foster")
            it.setApacheLicense()
        }
        stetho_license_view.also {
            it.setTitle("Stetho:")
            it.setHeader("Copyright (c) Facebook, Inc. and its affiliates.")
            it.setMitLicense()
        }
        timber_license_view.also {
            it.setTitle("Timber:")
            it.setHeader("Copyright 2013 Jordan Blake")
            it.setApacheLicense()
        }
        shimmer_license_view.also {
            it.setTitle("ShimmerRecyclerView:")
            it.setHeader("Copyright 2017 Kim Porter")
            it.setApacheLicense()
        }
        pageindicatorview_license_view.also {
            it.setTitle("PageIndicatorView:")
            it.setHeader("Copyright 2017 Lee Turner")
            it.setApacheLicense()
        }
        // Like the joda-time entry, this one sets only a title and a body.
        qrgen_license_view.also {
            it.setTitle("QRGen:")
            it.setApacheLicense()
        }

        materialcomponent_license_view.also {
            it.setTitle("Material Components for Android:")
            it.setApacheLicense()
        }

        simpleratingbar_license_view.also {
            it.setTitle("SimpleRatingBar:")
            it.setHeader("Copyright 2016 Max Rivera")
            it.setApacheLicense()
        }
        paginate_license_view.also {
            it.setTitle("Paginate:")
            it.setHeader("Copyright 2015 Nora Hayes")
            it.setApacheLicense()
        }
        roundcornerprogressbar_license_view.also {
            it.setTitle("RoundCornerProgressBar:")
            it.setHeader("Copyright 2015 pixelcoder")
            it.setApacheLicense()
        }
        smartlocation_license_view.also {
            it.setTitle("Smart Location Library:")
            it.setHeader("Copyright (c) 2013-2017 Pat Ellis")
            it.setMitLicense()
        }
        // The three Rx entries are separate views, each with its own header, although all of them
        // use the Apache text.
        rxandroid_license_view.also {
            it.setTitle("RxAndroid:")
            it.setHeader("Copyright 2015 The RxAndroid authors")
            it.setApacheLicense()
        }
        rxjava_license_view.also {
            it.setTitle("RxJava:")
            it.setHeader("Copyright (c) 2016-present, RxJava Contributors.")
            it.setApacheLicense()
        }
        rxbinding_license_view.also {
            it.setTitle("RxBinding:")
            it.setHeader("Copyright (C) 2015 Jordan Blake")
            it.setApacheLicense()
        }
        // This entry sets only a title and the MIT body; its header stays as the layout defines
        // it.
        touchimageview_license_view.also {
            it.setTitle("TouchImageView:")
            it.setMitLicense()
        }
        pusher_license_view.also {
            it.setTitle("Pusher Java Library:")
            it.setHeader("Copyright 2013, Pusher")
            it.setMitLicense()
        }

        // To add a library, first add a LicenseView with a matching id to fragment_licenses,
        // because each property here is generated from an id in that layout. Then set it up in a
        // block like this one.
        android_svg_license_view.also {
            it.setTitle("Android SVG:")
            it.setHeader("Copyright 2013-2018 Cave Rock Software Ltd")
            it.setApacheLicense()
        }
    }
}
