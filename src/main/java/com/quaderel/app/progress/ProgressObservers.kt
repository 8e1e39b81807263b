package com.quaderel.app.progress

/** [observers.ProgressObserver] under the names the exhibitors and moderator coupons screens import. */
typealias ProgressObserver = observers.ProgressObserver

typealias ProgressStateObserver = observers.ProgressObserver
