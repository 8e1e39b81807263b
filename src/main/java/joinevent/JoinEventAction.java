package joinevent;

/**
 * What the join screen does next: ask for the access code, sign in first (retry), go on joining
 * (idle), show that joining has started (loading) or offer the whitelist request.
 */
public abstract class JoinEventAction {
}
