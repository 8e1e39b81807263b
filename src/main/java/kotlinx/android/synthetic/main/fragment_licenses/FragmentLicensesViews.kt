// View accessors for layout fragment_licenses, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_licenses

import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.global.settings.licenses.LicenseView
import com.quaderel.kongresmeblarstwa.R

/**
 * This is the only accessor for this layout that returns a MaterialButton. Each getter casts the
 * found view to its declared type, so a layout that gives this id to a view of another class fails
 * with ClassCastException on first access.
 */
val Fragment.android_licenses_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.android_licenses_button)!!

/**
 * All the LicenseView accessors share one pattern: requireView() fails with IllegalStateException
 * outside the fragment's view lifetime, and `!!` throws NullPointerException when the id is absent
 * from the current view tree.
 */
val Fragment.dagger_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.dagger_license_view)!!

/**
 * R.id is generated from every resource in the module, so this compiles whenever any layout
 * declares the id; only a read at run time shows whether fragment_licenses itself holds it.
 */
val Fragment.okhttp_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.okhttp_license_view)!!

/**
 * findViewById returns the first view with a matching id in a search from the root, so if an
 * included layout repeats an id, the read returns whichever of those views the search reaches
 * first.
 */
val Fragment.retrofit_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.retrofit_license_view)!!

/**
 * No result is kept between reads; code that sets up many license views at once performs one tree
 * search per property access.
 */
val Fragment.gson_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.gson_license_view)!!

val Fragment.ahbottomnavigation_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.ahbottomnavigation_license_view)!!

val Fragment.crashlytics_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.crashlytics_license_view)!!

val Fragment.downloadprogressbar_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.downloadprogressbar_license_view)!!

/**
 * Properties of this form can be read in any order and any number of times; they hold no state
 * beyond the fragment's current view.
 */
val Fragment.easypermissions_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.easypermissions_license_view)!!

val Fragment.facebook_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.facebook_license_view)!!

val Fragment.googlevision_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.googlevision_license_view)!!

val Fragment.jodatime_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.jodatime_license_view)!!

val Fragment.materialedittext_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.materialedittext_license_view)!!

val Fragment.readmoretextview_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.readmoretextview_license_view)!!

val Fragment.picasso_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.picasso_license_view)!!

/**
 * After the fragment's view is destroyed and created again, each read finds the new instance, so
 * references kept in fields from the earlier view go stale while these properties do not.
 */
val Fragment.qrreader_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.qrreader_license_view)!!

val Fragment.stetho_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.stetho_license_view)!!

val Fragment.timber_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.timber_license_view)!!

val Fragment.shimmer_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.shimmer_license_view)!!

val Fragment.pageindicatorview_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.pageindicatorview_license_view)!!

val Fragment.qrgen_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.qrgen_license_view)!!

val Fragment.materialcomponent_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.materialcomponent_license_view)!!

val Fragment.simpleratingbar_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.simpleratingbar_license_view)!!

val Fragment.paginate_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.paginate_license_view)!!

val Fragment.roundcornerprogressbar_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.roundcornerprogressbar_license_view)!!

val Fragment.smartlocation_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.smartlocation_license_view)!!

val Fragment.rxandroid_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.rxandroid_license_view)!!

val Fragment.rxjava_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.rxjava_license_view)!!

val Fragment.rxbinding_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.rxbinding_license_view)!!

val Fragment.touchimageview_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.touchimageview_license_view)!!

val Fragment.pusher_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.pusher_license_view)!!

/**
 * Adding a view to this layout means adding a property of the same form whose id and declared type
 * match the layout entry.
 */
val Fragment.android_svg_license_view: LicenseView
    get() = requireView().findViewById<LicenseView>(R.id.android_svg_license_view)!!
