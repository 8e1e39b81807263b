/*
 * Accepts every incoming badge configuration because this check returns true whatever its content.
 */
package com.quaderel.data.storage.eventbadges

import app.model.EventBadgeConfigDB

internal object EventBadgeStorageLoadEventBadgeConfig2 : (EventBadgeConfigDB) -> Boolean {

    override fun invoke(eventBadgeConfig: EventBadgeConfigDB): Boolean = true

}
