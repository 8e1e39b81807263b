package notifications

import app.schedulers.SchedulerProvider
import eo.RestDomainRepository
import io.reactivex.Single
import jm.BaseUseCase

/**
 * Sends this device's push registration token to the backend for the signed-in user
 * (POST user/add_firebase_token); the work runs on the IO scheduler and the answer (whether the
 * backend took it) comes on the main thread.
 */
class SendFCMRegistrationTokenUseCase(
    val restDomainRepository: RestDomainRepository,
    @Suppress("UNUSED_PARAMETER") schedulersFacade: SchedulerProvider
) : BaseUseCase(null, null, 3) {

    fun execute(registrationToken: String): Single<Boolean> =
        prepareSingle<Boolean>(restDomainRepository.sendFCMRegistrationToken(registrationToken))
}
