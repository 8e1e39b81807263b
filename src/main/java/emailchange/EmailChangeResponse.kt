package emailchange

/** What the change-email use case answers; EmailChangeSuccess (ko.ChangeEmailResult) is the success. */
interface EmailChangeResponse
