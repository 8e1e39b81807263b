/*
 * Copies one FormDB into a FormDomainModel field by field, passing the values positionally in the
 * constructor's order from id through completed.
 */
package com.quaderel.data.storage.forms

import com.quaderel.domain.forms.model.FormDomainModel
import formdata.FormDB

class FormsStorageObserveFormMapper : (FormDB) -> FormDomainModel {
    override fun invoke(form: FormDB): FormDomainModel {
        return FormDomainModel(
            form.id,
            form.componentId,
            form.order,
            form.title,
            form.subtitle,
            form.jsonConfig,
            form.completed,
        )
    }
}
