/*
 * Stores a submitted form by inserting it through the storage's formDao.
 */
package com.quaderel.data.storage.forms

import formdata.FormDB

class FormsStorageSubmitForm(
    private val storage: FormsStorage,
) : (FormDB) -> Unit {
    override fun invoke(form: FormDB) {
        storage.formDao.insert(form)
    }
}
