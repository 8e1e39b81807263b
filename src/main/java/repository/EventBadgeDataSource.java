package repository;

/**
 * The event's badge print settings (GET events/{event_id}/badge/config, kept in BadgeConfigDao); the
 * badge use cases only hold it, so the interface only names it.
 */
public interface EventBadgeDataSource {
}
