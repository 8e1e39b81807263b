/*
 * Wraps a person and a click handler as a no-argument function that passes that person.
 */
package com.quaderel.app.ui.global.search.viewholder

import com.quaderel.domain.common.IPerson

internal class PersonClickCallback(
    private val person: IPerson,
    private val onClick: (IPerson) -> Unit
) : () -> Unit {

    override fun invoke() = onClick(person)
}
