package repository;

import io.reactivex.internal.operators.single.c_2;
import moderatorrequest.ModeratorAccessRequest;
import stream.EventStream;

/**
 * What the signed-in user moderates in an event (ModeratorStorage implements it): the exhibitors and
 * speakers, loaded from the platform into the database and read back from there, and the sold-out
 * switch of a moderated exhibitor.
 */
public interface ModeratorRepository {

    /** The stored accesses of the signed-in user; emits again when the moderator rows change. */
    EventStream observeModeratorAccesses(ModeratorAccessRequest request);

    /** Loads the user's accesses of the event from the platform and stores them; answers true. */
    c_2 loadModeratorAccesses(ModeratorAccessRequest request);

    /** Sets a moderated exhibitor sold out (or not) on the platform, then stores the exhibitor. */
    c_2 setExhibitorSoldOutStatus(moderator.SoldOutStatusRequest request);
}
