package countries;

/**
 * The edit-profile screen's source of the countries a user picks from (EditProfileViewModel holds
 * it; the screen asks the view model for the list, setCountriesList).
 */
public final class CountriesListUseCase {

    public CountriesListUseCase() {
    }

    /**
     * The countries that the device's locales name, by name in natural order, each with its
     * country code (the code is what a user's profile stores).
     */
    public final io.reactivex.Single<editprofile.ShowCountriesAction> execute() {
        return io.reactivex.Single.fromCallable(() -> {
            java.util.Map<String, Object> countries = new java.util.TreeMap<>();
            for (java.util.Locale locale : java.util.Locale.getAvailableLocales()) {
                String name = locale.getDisplayCountry();
                if (!name.trim().isEmpty() && !countries.containsKey(name)) {
                    countries.put(name, locale.getCountry());
                }
            }
            return new editprofile.ShowCountriesAction(countries);
        });
    }
}
