package app.search;

/**
 * One row of a search result list: EventResult, PersonResult, SessionResult and the other results
 * beside it. DalteDexDiffCallback compares rows through this type.
 */
public abstract class ListItem {
}
