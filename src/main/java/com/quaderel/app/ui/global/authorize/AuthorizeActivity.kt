/*
 * Hosts the login and registration flow: it picks the navigation graph's start screen from the
 * launch intent and finishes with RESULT_OK once the authorization view model reports success.
 * Launch extras also become the start destination's arguments, and an optional source view tag
 * triggers one analytics event. onCreate must run before up navigation, since it assigns the nav
 * controller.
 */
package com.quaderel.app.ui.global.authorize

import analytics.AnalyticsHolder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.l0_2
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.internal.b_2
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AuthorizeActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which also attaches the observer; only a true value finishes, so
     * false or null keep the screen open.
     */
    private val _authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthorizationViewModel::class.java].also {
            it.authorized.observe(this) { authorized ->
                if (authorized == true) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    private lateinit var _navController: NavController

    override fun onSupportNavigateUp(): Boolean = _navController.navigateUp()

    fun showErrorDialog(errorMessage: String) {
        MaterialAlertDialogBuilder(this).apply {
            setMessage(errorMessage)
            setNeutralButton(R.string.accept_capital_letters) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields exist before any restored
        // fragments ask for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorize)

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The light status bar flag is added only on API levels above 23.
        if (Build.VERSION.SDK_INT > 23) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Logged only when the launcher passed a ViewTag, recording that view's tag.
        intent?.getParcelableExtra<ViewTag>("source_view_tag")?.let { viewTag ->
            val event = b_2("start_authorization_process")
            event.d("source_view_tag", viewTag.tag)
            AnalyticsHolder._firebaseAnalytics.logEvent(
                "start_authorization_process",
                event.d as Bundle
            )
        }

        val authorizationMode = intent?.extras?.getString("authorization_mode") ?: "authorization_mode_login"

        val host = supportFragmentManager.findFragmentById(R.id.authorize_nav_host_fragment) as NavHostFragment
        _navController = host.navController

        val graph = host.navController
            .navInflater
            .inflate(R.navigation.navigation_authorize)
        graph.apply {
            // Example: "authorization_mode_register" opens registerFragment; a missing extra,
            // "authorization_mode_login" or any other string opens loginFragment.
            setStartDestination(
                when (authorizationMode) {
                    "authorization_mode_register" -> R.id.registerFragment
                    else -> R.id.loginFragment
                }
            )
        }
        // The start destination receives the whole launch extras bundle, which may be null.
        _navController.setGraph(
            /* graph = */ graph,
            /* startDestinationArgs = */ intent?.extras
        )

        // Owned by this activity, so the callback is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            /* owner = */ this,
            /* onBackPressedCallback = */ l0_2(this, 5)
        )
        // Touches the lazy property so the view model and its observer exist; without this line
        // authorized would never be observed.
        _authorizationViewModel
    }

}
