/*
 * Publishes a loaded page as PageLoaded. latestItem is the first notification's date, or null for
 * an empty page, and isLastPage inverts hasMoreItems, so hasMoreItems false gives true.
 */
package com.quaderel.app.ui.global.notifications

import app.notifications2.PagedNotificationsDomainModel
import notificationsloading.PageLoaded

class LoadNotificationPageSuccessCallback(
    private val viewModel: NotificationsViewModel
) : (PagedNotificationsDomainModel) -> Unit {

    override fun invoke(page: PagedNotificationsDomainModel) {
        viewModel.loadingState.value = PageLoaded(
            latestItem = page.notifications.firstOrNull()?.date,
            isLastPage = !page.hasMoreItems
        )
    }

}
