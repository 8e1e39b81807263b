/*
 * Reports success for every filter save, returning true whatever the data.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.FilterInsertModel

internal object SaveFiltersSuccess: (FilterInsertModel) -> Boolean {

    override operator fun invoke(data: FilterInsertModel): Boolean = true

}
