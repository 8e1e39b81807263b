/*
 * Flattens nested JalveTec category responses into two flat lists: one JalveTecCategory per
 * response and one AudioVisual per nested item. Both lists are filled in a single pass and then
 * wrapped together in a JalveTecCategoriesWithJalveTecDB.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.jalvetec.JalveTecCategoryResponse
import audiovisual.model.AudioVisual
import li.JalveTecCategoriesWithJalveTecDB
import audiovisual.model.JalveTecCategory

internal object RestApiManagerGetJalveTec1 : (List<JalveTecCategoryResponse>) -> JalveTecCategoriesWithJalveTecDB {
    override fun invoke(iterable: List<JalveTecCategoryResponse>): JalveTecCategoriesWithJalveTecDB {
        val categories = mutableListOf<JalveTecCategory>()
        val jalveTec = mutableListOf<AudioVisual>()
        iterable.forEach { response ->
            categories += JalveTecCategory(
                response.id,
                response.componentId,
                response.name,
                response.order
            )
            // Each AudioVisual takes categoryId from the enclosing response's id, so children stay
            // linked to their category after flattening. The attachment is converted by
            // ResponseMapper.toAttachmentSummary.
            jalveTec += response.jalveTec.map { audioVisualResponse ->
                AudioVisual(
                    id = audioVisualResponse.id,
                    categoryId = response.id,
                    order = audioVisualResponse.order,
                    title = audioVisualResponse.title,
                    type = audioVisualResponse.type,
                    linkUrl = audioVisualResponse.linkUrl,
                    attachment = ResponseMapper.toAttachmentSummary(audioVisualResponse.attachment)
                )
            }
        }
        // Both lists keep input order, and a category with no items adds only its category entry.
        return JalveTecCategoriesWithJalveTecDB(categories, jalveTec)
    }
}
