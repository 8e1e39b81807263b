package email;

/** ko.ChangeEmailArgument under the name the change-email use case and view model use. */
public class ChangeEmailArgument extends ko.ChangeEmailArgument {

    public ChangeEmailArgument(String newEmail, String password) {
        super(newEmail, password);
    }
}
