/*
 * Reports each form submission as successful by returning true for any form.
 */
package com.quaderel.data.storage.forms

import formdata.FormDB

object FormsStorageSubmitFormSuccess : (FormDB) -> Boolean {
    override fun invoke(it: FormDB) = true
}
