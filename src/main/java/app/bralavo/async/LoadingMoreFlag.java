package app.bralavo.async;

/**
 * A wall screen whose list is about to load its next page, as BralaVoAdapter's load-more callback
 * reaches it: it is told that a page is loading.
 */
public interface LoadingMoreFlag {
    void setLoadingMore(boolean isLoadingMore);
}
