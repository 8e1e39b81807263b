package helpdesk;

/** A one-shot outcome shown by the help-desk screen: UnknownFailure or InboxThreadAlreadyExists. */
public abstract class HelpDeskUIModel {
}
