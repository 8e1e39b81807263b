package com.quaderel.app.base.networkobserver;

/**
 * Which failures a network observer reports to the UI (see NetworkErrorLiveData.postError):
 * ALL reports every failure, WITHOUT_OFFLINE leaves out the offline ones (no internet, server
 * unavailable), ONLY_LOADING reports none and only drives the loading indicator.
 */
public enum NetworkObserverMode {
    ALL,
    WITHOUT_OFFLINE,
    ONLY_LOADING
}
