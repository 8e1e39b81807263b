package ep;

/**
 * Start a video call with one user (the conversation screen, someone's profile); the REST layer
 * reads it as profile.JoinVideoCallDomainBody (its typealias).
 */
public class JoinVideoCallWithUserRequest {
    public final String userId;

    public JoinVideoCallWithUserRequest(String userId) {
        this.userId = userId;
    }
}
