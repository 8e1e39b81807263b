package com.quaderel.app.ui.global.settings

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import observer.NetworkRetryObserver

internal class SettingsRetryAction(private val fragment: SettingsFragment) : () -> Unit {

    /**
     * Each call starts a fresh delete request and registers its observer in the view model's
     * disposables, so it is disposed with the view model.
     */
    override fun invoke() {
        fragment._settingsViewModel.apply {
            // Deletes the account; the observer reports network and progress state to the view model
            val deleteAccount = deleteAccountUseCase.execute()
            val observer = NetworkRetryObserver(this, errorEvent, progressEvent, NetworkObserverMode.ALL, 18)
            deleteAccount.subscribe(observer)
            disposables.add(observer)
        }
    }
}
