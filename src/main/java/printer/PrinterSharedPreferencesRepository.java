package printer;

/** {@link preferences.PrinterSharedPreferencesRepository} under the name the badge storage and the provider factory take it. */
public interface PrinterSharedPreferencesRepository extends preferences.PrinterSharedPreferencesRepository {
}
