/*
 * Reports every forms load as successful by returning true for any list, even an empty one.
 */
package com.quaderel.data.storage.forms

import formdata.FormDB

object FormsStorageLoadFormsSuccess : (List<FormDB>) -> Boolean {
    override fun invoke(it: List<FormDB>) = true
}
