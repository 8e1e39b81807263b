package printing;

/** The label printer settings store (PreferencesStorage) under the name the QR reader's view model takes it. */
public interface PrinterSharedPreferencesRepository extends printer.PrinterSharedPreferencesRepository {
}
