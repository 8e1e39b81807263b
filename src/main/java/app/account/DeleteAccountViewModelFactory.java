/*
 * Holds one shared instance of a ViewModelFactory subclass that adds nothing.
 */
package app.account;

public final class DeleteAccountViewModelFactory extends ViewModelFactory {

    public static final DeleteAccountViewModelFactory INSTANCE = new DeleteAccountViewModelFactory();
}
