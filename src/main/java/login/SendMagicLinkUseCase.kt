package login

import app.schedulers.SchedulerProvider
import eo.RestDomainRepository
import io.reactivex.Single
import jm.BaseUseCase

/**
 * Asks the backend to mail a sign-in link (POST send_magic_link) for an email address and,
 * optionally, an event; the work runs on the IO scheduler and the answer comes on the main thread.
 */
class SendMagicLinkUseCase(
    val restDomainRepository: RestDomainRepository,
    @Suppress("UNUSED_PARAMETER") schedulersFacade: SchedulerProvider
) : BaseUseCase(null, null, 3) {

    fun execute(domainBody: SendMagicLinkDomainBody): Single<Any> =
        prepareSingle<Any>(restDomainRepository.sendMagicLink(domainBody))
}
