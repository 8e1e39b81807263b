/*
 * Maps any value, null included, to true as the final result.
 */
package com.quaderel.domain.event.usecase

internal val DeleteCurrentEventUseCase.execute4
    get() = { _: Any? ->
        true
    }
