package datasource;

/** {@link repository.EventBadgeDataSource} under the name the badge storage (EventBadgeStorage) implements it. */
public interface EventBadgeDataSource extends repository.EventBadgeDataSource {
}
