/*
 * Shared instance that HelpDeskViewModel posts on errorEvent whenever a lookup fails.
 */
package helpdesk;

public final class UnknownFailure extends HelpDeskUIModel {
    public static final UnknownFailure INSTANCE = new UnknownFailure();
}
