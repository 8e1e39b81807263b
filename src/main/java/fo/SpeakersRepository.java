package fo;

/** repository.SpeakersRepository under the name the speakers storage and its load use case take it. */
public interface SpeakersRepository extends repository.SpeakersRepository {
}
