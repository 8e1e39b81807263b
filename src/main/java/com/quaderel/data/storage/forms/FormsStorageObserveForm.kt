/*
 * Picks the first form from an observed list, or null when the list is empty.
 */
package com.quaderel.data.storage.forms

import formdata.FormDB

object FormsStorageObserveForm : (List<FormDB>) -> FormDB? {
    override fun invoke(list: List<FormDB>) = list.firstOrNull()
}
