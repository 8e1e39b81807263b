package com.quaderel.app.ui.event.taxi.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.progress.ProgressIndicator
import app.progress.ProgressOverlayIndicator
import client.ClientModule

/** The screen's progress overlay (ProgressOverlayIndicator) under the name the taxi order screen uses. */
class PrivaRioPostponedView(fragment: Fragment) : ProgressIndicator by ProgressOverlayIndicator(fragment)

/**
 * Shows [privaRioPostponedView] while [uiStateLiveData] reports loading and hides it after, for the
 * fragment's view lifetime (ClientModule's binding under the name the taxi order screen uses).
 */
@Suppress("FunctionName")
fun PrivaRioPostponedViewDelegate(
    fragment: Fragment,
    privaRioPostponedView: ProgressIndicator,
    uiStateLiveData: LiveData<*>
): ClientModule = ClientModule(fragment, privaRioPostponedView, uiStateLiveData)
