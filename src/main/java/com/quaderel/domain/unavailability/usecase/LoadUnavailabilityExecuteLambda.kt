/*
 * A one-argument function that ignores its Boolean and loads unavailability for the moderator
 * request it holds.
 */
package com.quaderel.domain.unavailability.usecase

import com.quaderel.data.storage.events.UnavailabilityStorage
import kotlin.jvm.internal.Lambda
import domain.ModeratorAccessRequest

class LoadUnavailabilityExecuteLambda(
    val useCase: LoadUnavailabilityUseCase,
    val request: ModeratorAccessRequest
) : Lambda<Any?>(1), Function1<Boolean, Any?> {

    /**
     * The cast throws unless the repository is an UnavailabilityStorage.
     */
    override fun invoke(
        it: Boolean
    ): Any? = (useCase.unavailabilityRepository as UnavailabilityStorage).loadUnavailability(
        request
    )
}
