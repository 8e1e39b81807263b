package repository;

/**
 * The general schedule of an event's agenda components (kept by
 * com.quaderel.data.storage.agenda.GeneralScheduleStorage): the agenda use cases hold the storage
 * under this name and call it through a cast to the storage.
 */
public interface GeneralScheduleRepository {
}
