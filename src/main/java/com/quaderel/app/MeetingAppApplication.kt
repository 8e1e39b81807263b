/*
 * Sets up the process when the app starts. onCreate builds the dependency component, derives the
 * injectors and the worker factory from it, installs Joda-Time zone data, stores the analytics
 * instance and creates a shared Picasso that uses a disk-cached HTTP client. androidInjector,
 * supportInjector and workerFactory are lateinit and are assigned only in onCreate, so
 * androidInjector() and getWorkManagerConfiguration() throw UninitializedPropertyAccessException
 * if they are called before it.
 */
package com.quaderel.app

import android.app.Application
import android.content.IntentFilter

import androidx.fragment.app.g_2

import net.danlew.android.joda.ResourceZoneInfoProvider
import net.danlew.android.joda.TimeZoneChangedReceiver

import com.google.firebase.analytics.FirebaseAnalytics
import com.quaderel.app.common.work.worker.LoadRemainingEventComponentsWorker
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import du.HttpClientBuilder
import du.HttpClient
import du.HttpCache

import java.io.File
import java.io.IOException
import java.util.Collections

import org.joda.time.DateTimeZone
import org.joda.time.JodaTimePermission

import s2.ZoneInitGuard

import app.worker.MapWorkerFactory

import w1.ModuleHolder
import w1.Injectable

import app.di.AppComponent

import xq.AndroidInjector
import xq.HasAndroidInjector
import xq.HasFragmentInjector

import app.network.interceptor.CacheControlInterceptor
import app.svg.SvgRequestHandler as ImageRequestHandler
import g4.PlatformModule
import analytics.AnalyticsHolder
import r7.ClientModule
import u4.DateLabel

class MeetingAppApplication : Application(),
    HasAndroidInjector,
    HasFragmentInjector,
    Injectable {

    lateinit var androidInjector: AndroidInjector

    lateinit var supportInjector: AndroidInjector

    lateinit var workerFactory: MapWorkerFactory

    override fun androidInjector(): dagger.android.AndroidInjector<Any> = androidInjector

    /** WorkManager starts on first use with the worker factory that onCreate builds. */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()

        // The application is stored first. Then each module slot that is still null gets a
        // default, so any module the builder already holds is kept.
        val componentBuilder = g_2()
        componentBuilder.x = this
        if (componentBuilder.c == null) {
            componentBuilder.c = PlatformModule(27)
        }
        if (componentBuilder.d == null) {
            componentBuilder.d = ModuleHolder(27)
        }
        if (componentBuilder.g == null) {
            componentBuilder.g = ClientModule(7)
        }
        if (componentBuilder.r_2 == null) {
            componentBuilder.r_2 = ModuleHolder(28)
        }
        DateLabel.checkBuilderRequirement(componentBuilder.x as Application, Application::class.java)
        // These casts succeed because every slot was filled above, and a null in any of them would
        // throw here.
        val appComp = AppComponent(
            componentBuilder.c as PlatformModule,
            componentBuilder.d as ModuleHolder,
            componentBuilder.g as ClientModule,
            componentBuilder.r_2 as ModuleHolder,
            componentBuilder.x as Application
        )
        androidInjector = AndroidInjector(
            appComp.createActivityInjectors(),
            Collections.emptyMap()
        )
        supportInjector = AndroidInjector(
            appComp.createActivityInjectors(),
            Collections.emptyMap()
        )
        // Only LoadRemainingEventComponentsWorker has an entry, so the factory holds a provider
        // for that one worker class.
        workerFactory = MapWorkerFactory(
            Collections.singletonMap(
                LoadRemainingEventComponentsWorker::class.java,
                appComp.workerProvider
            )
        )

        // Installs the bundled Joda-Time zone provider once per process
        if (!ZoneInitGuard.initialized) {
            // The flag is set before the try, so it stays true even if installing the provider
            // then throws.
            ZoneInitGuard.initialized = true
            try {
                val zoneInfoProvider = ResourceZoneInfoProvider(this)
                val securityManager = System.getSecurityManager()
                // This check runs only when a SecurityManager is installed, and a denied
                // permission throws before setProvider is reached.
                securityManager?.checkPermission(JodaTimePermission("DateTimeZone.setProvider"))
                DateTimeZone.setProvider(zoneInfoProvider)
            } catch (e: IOException) {
                // An unreadable zone map aborts onCreate instead of leaving Joda-Time without zone
                // data.
                throw RuntimeException("Could not read ZoneInfoMap. You are probably using Proguard wrong.", e)
            }
            // The receiver is registered inside the guard, so it is registered once per process.
            applicationContext.registerReceiver(
                TimeZoneChangedReceiver(),
                IntentFilter("android.intent.action.TIMEZONE_CHANGED")
            )
        }

        AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(this)

        // The cache lives in the image-cache folder of the app cache directory and is capped at
        // 200 × 1024 × 1024 = 209,715,200 bytes.
        val httpCache = HttpCache(
            File(applicationContext.cacheDir, "image-cache"),
            200L * 1024 * 1024
        )

        val proxyPicassoClient = HttpClient(HttpClientBuilder().apply {
            interceptors.add(CacheControlInterceptor())
            cache = httpCache
        })

        // Picasso fetches through this client, so network image downloads pass
        // CacheControlInterceptor and use the disk cache above.
        val downloader = OkHttp3Downloader(proxyPicassoClient)
        val builder = Picasso.Builder(this)
        builder.downloader(downloader)

        val requestHandler = ImageRequestHandler(0)

        builder.addRequestHandler(requestHandler)

        builder.indicatorsEnabled(false)

        val picasso = builder.build()
        // Picasso lets the singleton be set only once and throws IllegalStateException if one
        // already exists, so this must run before any Picasso.get() call.
        Picasso.setSingletonInstance(picasso)
    }
}
