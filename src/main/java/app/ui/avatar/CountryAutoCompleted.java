/*
 * UiModel value that carries the country name filled in by autocomplete. Null is rejected at
 * construction, and equality, hash and text all come from that one string.
 */
package app.ui.avatar;

public final class CountryAutoCompleted extends UiModel {

    public final String autoCompletedCountry;

    public CountryAutoCompleted(String str) {
        // A null value fails here with an exception naming autoCompletedCountry, which lets
        // hashCode call the string without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "autoCompletedCountry");
        this.autoCompletedCountry = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryAutoCompleted)) {
            return false;
        }
        CountryAutoCompleted countryAutoCompleted = (CountryAutoCompleted) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.autoCompletedCountry, countryAutoCompleted.autoCompletedCountry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.autoCompletedCountry.hashCode();
    }

    @Override
    public final String toString() {
        // The resulting text has the form CountryAutoCompleted(autoCompletedCountry=<value>).
        return utils.ViewInflater.appendValue(new StringBuilder("CountryAutoCompleted(autoCompletedCountry="), this.autoCompletedCountry, ')');
    }
}
