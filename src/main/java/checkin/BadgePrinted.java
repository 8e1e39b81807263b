package checkin;

/**
 * Check-in state: the checked-in user's badge went to the printer. Stateless, shared as one instance.
 */
public final class BadgePrinted {

    public static final BadgePrinted instance = new BadgePrinted();

    private BadgePrinted() {
    }

    @Override
    public String toString() {
        return "BadgePrinted";
    }
}
