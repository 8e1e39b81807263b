/*
 * Writes a downloaded venues component into the local database as a full replacement: in one
 * transaction it deletes the component's venues, then its categories, then upserts the downloaded
 * categories and venues. The delete order matters, because venues are matched through their
 * categories' componentId; deleting the categories first would leave those venues unmatched.
 */
package com.quaderel.data.storage.venues;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

import kotlin.Unit;

import lambdas.Callback;

import venues.VenuesCategoriesRequest;
import venues.VenuesCategoriesWithVenuesDB;

/**
 * Stores a component's downloaded venues in one transaction: the component's stored categories and
 * their venues are replaced by the downloaded ones, so venues the platform dropped go too.
 */
final class VenuesStorage$loadVenues$1 implements Callback {
    private final VenuesStorage storage;
    private final VenuesCategoriesRequest request;

    VenuesStorage$loadVenues$1(VenuesStorage storage, VenuesCategoriesRequest request) {
        this.storage = storage;
        this.request = request;
    }

    @Override
    public Object invoke(Object downloaded) {
        VenuesCategoriesWithVenuesDB categoriesWithVenues = (VenuesCategoriesWithVenuesDB) downloaded;
        // With all four steps in one transaction, a failure while upserting leaves the old rows in
        // place rather than an emptied component.
        storage.database.runInTransaction(() -> {
            deleteByComponent("DELETE FROM venues WHERE venuesCategoryId IN "
                    + "(SELECT venues_category_id FROM venues_categories WHERE componentId = ?)");
            deleteByComponent("DELETE FROM venues_categories WHERE componentId = ?");
            storage.categoryDao.upsertAll(categoriesWithVenues.venuesCategoriesDB);
            storage.venueDao.upsertAll(categoriesWithVenues.venuesDB);
        });
        return Unit.INSTANCE;
    }

    private void deleteByComponent(String sql) {
        try (SupportSQLiteStatement statement = storage.database.compileStatement(sql)) {
            // Each of the two statements has a single placeholder, bound here to the request's
            // componentId.
            statement.bindLong(1, request.componentId);
            statement.executeUpdateDelete();
        } catch (IOException e) {
            // Only closing the statement declares IOException; it is rethrown unchecked because
            // the transaction body cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
