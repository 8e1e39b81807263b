package com.quaderel.data.rest

import com.quaderel.data.mapper.ResponseMapper
import functions.Callback

/**
 * Delegates the whole tag list to the mapper; input and output are both plain strings.
 */
class UserTagsFromEventMapping :
    Callback<List<String>, List<String>> {

    override fun invoke(from: List<String>): List<String> {
        return ResponseMapper.toProfileTags(from)
    }
}
