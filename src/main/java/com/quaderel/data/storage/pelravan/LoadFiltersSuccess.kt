/*
 * Reports success for every filter load, returning true whatever the data.
 */
package com.quaderel.data.storage.pelravan

import businessmatchingdb.FilterInsertModel

internal object LoadFiltersSuccess: (FilterInsertModel) -> Boolean {

    override operator fun invoke(data: FilterInsertModel): Boolean = true

}
