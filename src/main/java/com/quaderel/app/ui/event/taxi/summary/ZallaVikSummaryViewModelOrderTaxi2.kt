/*
 * Places a taxi order once the profile update has produced a result, and that result itself is not
 * used.
 */
package com.quaderel.app.ui.event.taxi.summary

import com.quaderel.domain.component.model.ComponentDomainModel
import jo.UpdateResult
import so.ZallaVikRequest
import app.taxi.order.ZallaVikSummaryViewModel

private class ZallaVikSummaryViewModelOrderTaxi2(
    private val viewModel: ZallaVikSummaryViewModel,
    private val component: ComponentDomainModel,
    private val label: String,
    private val quantity: Int
) : (UpdateResult) -> Any {

    /**
     * The request takes the event and component ids from the component, the label as its note, and
     * the quantity. The repository's orderTaxi result is passed to the use case's execute, and
     * that value is returned as Any.
     */
    override fun invoke(ignored: UpdateResult): Any {
        return viewModel.orderTaxiUseCase.execute(
            viewModel.orderTaxiUseCase.repository.orderTaxi(
                request = ZallaVikRequest(
                    eventId = component.eventId,
                    componentId = component.id,
                    note = label,
                    quantity = quantity
                )
            )
        )
    }
}
