/*
 * Applies a fetched list of forms in one database transaction. It runs a
 * DeleteRemovedFormsRunnable built from the storage, the form identifier and that list.
 */
package com.quaderel.data.storage.forms

import formdata.FormDB
import formparams.FormIdentifier
import app.forms.sync.DeleteRemovedFormsRunnable

class FormsStorageLoadForms(
    private val storage: FormsStorage,
    private val request: FormIdentifier,
) : (List<FormDB>) -> Unit {
    override fun invoke(forms: List<FormDB>) {
        storage.database.runInTransaction(
            DeleteRemovedFormsRunnable(
                storage,
                request,
                forms,
            ),
        )
    }
}
