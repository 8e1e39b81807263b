package com.quaderel.domain.authorization

internal class DeleteAccountUseCaseExecute1(private val useCase: DeleteAccountUseCase) : (Boolean?) -> Unit {
    /**
     * Tokens are cleared whatever isDeleted holds, including null or false.
     */
    override fun invoke(isDeleted: Boolean?): Unit {
        useCase.authorizationRepository.clearTokens()
        return Unit
    }
}
