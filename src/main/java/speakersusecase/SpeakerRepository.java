package speakersusecase;

/** speakers.SpeakerRepository (observes one speaker) under the name SpeakerProfileViewModel takes; speakers.SpeakerRepository implements it. */
public interface SpeakerRepository {

    /** The stored speaker with its details, again on every change of them. */
    io.reactivex.Observable<com.quaderel.domain.speakers.SpeakerDomainModel> observeSpeakerDetails(String speakerId);
}
