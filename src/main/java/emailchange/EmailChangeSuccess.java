package emailchange;

/** The change-email success under this name: the same object as ko.ChangeEmailResult. */
public final class EmailChangeSuccess {
    public static final ko.ChangeEmailResult INSTANCE = ko.ChangeEmailResult.INSTANCE;

    private EmailChangeSuccess() {
    }
}
