/*
 * Reports the outcome by returning the response's isSuccess flag unchanged, so the result rests
 * entirely on that field.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.notification.DeleteNotificationResponse

internal object RestApiManagerDeleteNotification1 : (DeleteNotificationResponse) -> Boolean {
    override fun invoke(response: DeleteNotificationResponse) = response.isSuccess
}
