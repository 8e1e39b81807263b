package ep;

/** JoinVideoCallWithUserRequest under the name the user profile's view model builds it by. */
public class JoinVideoCallWithUserDomainBody extends JoinVideoCallWithUserRequest {
    public JoinVideoCallWithUserDomainBody(String userId) {
        super(userId);
    }
}
