/*
 * UiModel value that holds a list of country names. The constructor rejects a null list, and
 * equals and hashCode pass straight to the list, so two values with element-wise equal lists
 * match.
 */
package app.ui.avatar;

import java.util.List;

public final class CountriesList extends UiModel {

    public final List<String> countriesList;

    public CountriesList(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "countriesList");
        this.countriesList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountriesList)) {
            return false;
        }
        CountriesList other = (CountriesList) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.countriesList, other.countriesList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.countriesList.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, then the list through appendList, then a closing ')'.
        return utils.ViewInflater.appendList(new StringBuilder("CountriesList(countriesList="), this.countriesList, ')');
    }
}
