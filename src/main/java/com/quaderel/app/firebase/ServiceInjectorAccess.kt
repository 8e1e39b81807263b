package com.quaderel.app.firebase

import com.quaderel.app.MeetingAppApplication
import xq.AndroidInjector

/**
 * The Application's injector, under the name the push service asks for it by (dagger.android's
 * serviceInjector of a HasServiceInjector): the service injects itself through it in onCreate.
 */
internal val MeetingAppApplication.serviceDispatchingAndroidInjector: AndroidInjector
    get() = androidInjector
