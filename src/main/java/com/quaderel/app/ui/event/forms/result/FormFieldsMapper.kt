/*
 * Turns a user's stored specific fields into pairs of field name and value text, keeping only the
 * keys that this form's fields define.
 */
package com.quaderel.app.ui.event.forms.result

import formfields.FormField
import optional.Optional
import app.domain.users.UserSpecificFieldDomainModel

class FormFieldsMapper(private val formFields: List<FormField>) : Function1<Optional<UserSpecificFieldDomainModel>, List<Pair<String, String>>> {

    override fun invoke(specificFields: Optional<UserSpecificFieldDomainModel>): List<Pair<String, String>> {
        // An empty Optional gives an empty list. The name lookup always finds a match because the
        // filter kept only keys found in formFields; if several fields share a key, the first
        // one's name is used.
        return specificFields.value?.let { userFields ->
            formFields
                .map { field -> field.fieldKey }
                .let { allowedKeys ->
                    userFields.specificFields
                        .filter { allowedKeys.contains(it.key) }
                }
                .map { (key, value) ->
                    Pair(formFields.find { it.fieldKey == key }!!.name, value.toString())
                }
        } ?: emptyList()
    }
}
