/*
 * Passes each paged users result unchanged to the view model's publishSelectionWithUser.
 */
package com.quaderel.app.ui.event.pelravan.person

import app.users.model.PagedUsersDomainModel
import kotlin.jvm.internal.Lambda

internal class PelraVanChoosePersonViewModelRefreshAttendees1(
    private val viewModel: PelraVanChoosePersonViewModel
): Lambda<Unit>(1), (PagedUsersDomainModel) -> Unit {
    override fun invoke(dmEntity: PagedUsersDomainModel) =
        viewModel.publishSelectionWithUser(dmEntity)
}
