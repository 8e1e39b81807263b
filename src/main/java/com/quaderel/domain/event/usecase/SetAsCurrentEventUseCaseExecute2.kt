/*
 * Ignores its Unit input and runs the save use case with the body's event.
 */
package com.quaderel.domain.event.usecase

import eventmodel.SetAsCurrentEventDomainBody

internal fun SetAsCurrentEventUseCase.getExecute2(body: SetAsCurrentEventDomainBody) = { _: Unit ->
    saveCurrentEventInfoUseCase
        .execute(body.event)
}
