package repository;

/** The attendees' store (repositories.AttendeesRepository) under the name AttendeeStorage implements. */
public interface AttendeeRepository extends repositories.AttendeesRepository {
}
