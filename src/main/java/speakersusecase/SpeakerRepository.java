package speakersusecase;

/** speakers.SpeakerRepository (observes one speaker) under the name SpeakerProfileViewModel takes; speakers.SpeakerRepository implements it. */
public interface SpeakerRepository {
}
