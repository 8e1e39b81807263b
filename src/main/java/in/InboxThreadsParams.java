package in;

/** The page of inbox threads to load (after the thread with this id; null: the first page), archived or not. */
public final class InboxThreadsParams extends inbox.InboxThreadsDomainBody {

    public InboxThreadsParams(Integer page, boolean archived) {
        super(page, archived);
    }
}
