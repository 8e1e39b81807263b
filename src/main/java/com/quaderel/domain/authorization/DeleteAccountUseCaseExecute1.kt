package com.quaderel.domain.authorization

import app.storage2.PreferencesStorage

internal class DeleteAccountUseCaseExecute1(private val useCase: DeleteAccountUseCase) : (Boolean?) -> Unit {
    /**
     * Tokens are cleared whatever isDeleted holds, including null or false, and so is the local
     * data (the database and the non-essential settings, as at logout).
     */
    override fun invoke(isDeleted: Boolean?): Unit {
        useCase.authorizationRepository.clearTokens()
        (useCase.storageRepository as PreferencesStorage).clearNonEssentialPreferences()
        return Unit
    }
}
