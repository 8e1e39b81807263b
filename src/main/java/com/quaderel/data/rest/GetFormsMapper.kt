/*
 * Maps each form response in the list to a form model, keeping input order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper.toForm
import com.quaderel.data.rest.model.forms.FormResponse

internal class GetFormsMapper : (Any) -> Any {

    override fun invoke(params: Any): Any {
        return (params as List<FormResponse>).map { formResponse ->
            formResponse.toForm()
        }
    }
}
