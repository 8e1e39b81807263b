/*
 * Three-argument combiner that returns the EventBadgeConfig unchanged and discards both Any
 * arguments, so their values never affect the result.
 */
package com.quaderel.app.ui.qrreader

import app.eventbadge.model.EventBadgeConfig

object ObserveEventBadgeConfigCombiner : Function3<EventBadgeConfig, Any, Any, EventBadgeConfig> {

    override fun invoke(
        eventBadgeConfig: EventBadgeConfig,
        reset: Any,
        reset2: Any
    ): EventBadgeConfig {
        return eventBadgeConfig
    }
}
