package speakers;

/** Row of session_speaker_join: a speaker of a session, in a speaker category of an agenda component. */
public final class SessionSpeakerJoinDB {
    public final String speakerId;
    public final int sessionId;
    public final int speakerCategoryId;
    public final int componentId;
    public final int order;

    public SessionSpeakerJoinDB(String speakerId, int sessionId, int speakerCategoryId, int componentId, int order) {
        this.speakerId = speakerId;
        this.sessionId = sessionId;
        this.speakerCategoryId = speakerCategoryId;
        this.componentId = componentId;
        this.order = order;
    }
}
