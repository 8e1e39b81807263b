/*
 * Maps each FormDB in a list to a FormDomainModel, keeping the list order and copying the same
 * seven fields as FormsStorageObserveFormMapper.
 */
package com.quaderel.data.storage.forms

import com.quaderel.domain.forms.model.FormDomainModel
import formdata.FormDB

class FormsStorageObserveForms : (List<FormDB>) -> List<FormDomainModel> {
    override fun invoke(forms: List<FormDB>): List<FormDomainModel> {
        // An empty input gives an empty result list.
        return forms.map {
            FormDomainModel(
                it.id,
                it.componentId,
                it.order,
                it.title,
                it.subtitle,
                it.jsonConfig,
                it.completed,
            )
        }
    }
}
