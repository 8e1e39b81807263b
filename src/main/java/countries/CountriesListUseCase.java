package countries;

/**
 * The edit-profile screen's source of the countries a user picks from (EditProfileViewModel holds
 * it; the screen asks the view model for the list, setCountriesList).
 */
public final class CountriesListUseCase {

    public CountriesListUseCase() {
    }
}
