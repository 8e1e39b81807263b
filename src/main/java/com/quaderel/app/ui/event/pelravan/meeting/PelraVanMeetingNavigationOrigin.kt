/*
 * Four Serializable singleton objects naming where navigation into the meeting screen started;
 * each is a single instance, so identity checks or a when over them work.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import java.io.Serializable

sealed class PelraVanMeetingNavigationOrigin: Serializable {
    object MySchedule: PelraVanMeetingNavigationOrigin()
    object UserProfile: PelraVanMeetingNavigationOrigin()
    object PelraVanChoosePerson: PelraVanMeetingNavigationOrigin()
    object PelraVan: PelraVanMeetingNavigationOrigin()
}
