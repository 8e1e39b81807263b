package app.interactivemap.usecase

import app.schedulers.SchedulerProvider
import eo.RestDomainRepository
import io.reactivex.Single
import jm.BaseUseCase

/**
 * Changes the signed-in user's password (PUT user/change_password with the current password, the
 * new one and its confirmation); the work runs on the IO scheduler and the answer (whether the
 * backend took it) comes on the main thread. A wrong current password fails with the backend's
 * not-authenticated error.
 */
class ChangePasswordUseCase(
    val restDomainRepository: RestDomainRepository,
    @Suppress("UNUSED_PARAMETER") schedulersFacade: SchedulerProvider
) : BaseUseCase(null, null, 3) {

    fun execute(currentPassword: String, newPassword: String, newPasswordConfirmation: String): Single<Boolean> =
        prepareSingle<Boolean>(restDomainRepository.changePassword(currentPassword, newPassword, newPasswordConfirmation))
}
