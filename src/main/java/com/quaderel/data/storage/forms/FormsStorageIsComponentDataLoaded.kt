/*
 * Counts forms as loaded as soon as the list contains at least one FormDB.
 */
package com.quaderel.data.storage.forms

import formdata.FormDB

object FormsStorageIsComponentDataLoaded : (List<FormDB>) -> Boolean {
    override fun invoke(it: List<FormDB>): Boolean {
        return it.isNotEmpty()
    }
}
