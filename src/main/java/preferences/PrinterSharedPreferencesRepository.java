package preferences;

/**
 * The app's settings store (app.storage2.PreferencesStorage) as the label printer knows it: the
 * printer settings (automatic printing, label size, font and QR code sizes).
 */
public interface PrinterSharedPreferencesRepository {

    /** Forgets every printer setting; true when the store has written the change. */
    boolean clearPrinterSettings();
}
