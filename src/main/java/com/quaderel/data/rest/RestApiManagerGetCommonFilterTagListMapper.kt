/*
 * Converts each filter tag response to its domain form with ResponseMapper.toFilterTagDomain,
 * keeping order and count.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse

class FilterTagListToDomainMapper {

    operator fun invoke(filterTags: List<PelraVanFilterTagResponse>) =
        filterTags.map {
            ResponseMapper.toFilterTagDomain(it)
        }
}
