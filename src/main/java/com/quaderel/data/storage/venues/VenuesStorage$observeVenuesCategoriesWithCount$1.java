/*
 * Turns each stored category-with-count row into a VenuesCategoryItem for the categories list. The
 * category's id, componentId, name and order become a VenuesCategoryDomainModel, which is paired
 * with the row's venuesCount.
 */
package com.quaderel.data.storage.venues;

import com.quaderel.domain.venues.model.VenuesCategoryDomainModel;

import java.util.ArrayList;
import java.util.List;

import jp.VenuesCategoryItem;

import lambdas.Callback;

import venues.VenuesCategoryDB;
import venues.VenuesCategoryWithCountDB;

/** The stored categories with their venue counts as rows of the categories list, in the query's order. */
final class VenuesStorage$observeVenuesCategoriesWithCount$1 implements Callback {

    @Override
    public Object invoke(Object categoriesWithCount) {
        List<?> rows = (List<?>) categoriesWithCount;
        // Sized to the row count, since exactly one item is made per row; an empty list of rows
        // gives an empty list of items.
        ArrayList<VenuesCategoryItem> items = new ArrayList<>(rows.size());
        for (Object row : rows) {
            VenuesCategoryWithCountDB withCount = (VenuesCategoryWithCountDB) row;
            VenuesCategoryDB category = withCount.category;
            items.add(new VenuesCategoryItem(
                    new VenuesCategoryDomainModel(category.id, category.componentId, category.name, category.order),
                    withCount.venuesCount));
        }
        return items;
    }
}
