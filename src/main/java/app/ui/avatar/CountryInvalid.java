/*
 * UiModel value that carries the country name to use in place of an invalid entry. Null is
 * rejected at construction, and equality, hash and text all come from that string.
 */
package app.ui.avatar;

public final class CountryInvalid extends UiModel {

    public final String correctCountry;

    public CountryInvalid(String str) {
        // Rejecting null here is what lets hashCode dereference correctCountry without a check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "correctCountry");
        this.correctCountry = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryInvalid)) {
            return false;
        }
        CountryInvalid countryInvalid = (CountryInvalid) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.correctCountry, countryInvalid.correctCountry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.correctCountry.hashCode();
    }

    @Override
    public final String toString() {
        return utils.ViewInflater.appendValue(new StringBuilder("CountryInvalid(correctCountry="), this.correctCountry, ')');
    }
}
