/*
 * Makes the stored partners of one component (argument.partnersComponentId) match the new snapshot
 * in categoriesWithVenues, in two rounds that follow the same steps. It first reads the stored
 * category ids for the component, builds the new id list, deletes the ids that CollectionDiffs.f
 * returns and inserts the new categories. It then repeats this for partners, which are found by
 * joining on their category. Contact persons are inserted last. Categories are handled before
 * partners because the partner query selects through partners_categories.
 */
package partners.cleanup;

import android.database.Cursor;

import collections.CollectionDiffs;
import com.quaderel.data.storage.partners.PartnersStorage;
import app.partners.PartnerDaoImpl;
import app.partners.PartnersCategoryDao;
import domain.partners.LoadPartnersDomainBody;
import kotlin.collections.CollectionsKt;
import app.bralavo.HashUtils;
import h1.t_2;
import h1.x_2;
import helpers.ViewInflater;
import app.partner.model.PartnerDB;
import app.partner.model.PartnersCategoriesWithPartnersAndContactPersonsDB;
import app.partner.model.PartnersCategoryDB;
import androidx.room.util.DBUtil;
import n1.g_2;
import qr.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the stored categories and partners of a partners component that are missing from the new data,
 * then saves the new categories, partners and contact persons.
 */
public final class PartnersComponentCleanup implements Runnable {
    public final PartnersStorage storage;
    public final LoadPartnersDomainBody argument;
    public final PartnersCategoriesWithPartnersAndContactPersonsDB categoriesWithVenues;

    public PartnersComponentCleanup(PartnersStorage partnersStorage, LoadPartnersDomainBody loadPartnersDomainBody, PartnersCategoriesWithPartnersAndContactPersonsDB partnersCategoriesWithPartnersAndContactPersons) {
        this.storage = partnersStorage;
        this.argument = loadPartnersDomainBody;
        this.categoriesWithVenues = partnersCategoriesWithPartnersAndContactPersons;
    }

    @Override
    public final void run() {
        PartnersStorage partnersStorage = this.storage;
        b_2.i(partnersStorage, "this$0");
        LoadPartnersDomainBody loadPartnersDomainBody = this.argument;
        b_2.i(loadPartnersDomainBody, "$argument");
        PartnersCategoryDao partnersCategoryDao = partnersStorage.categoriesDao;
        partnersCategoryDao.getClass();
        // Bind position for the partner DELETE. It is declared here but used only in the partner
        // loop, and it starts at 1 like categoryIndex.
        int partnerIndex = 1;
        x_2 categoryIdsQuery = x_2.b(1, "SELECT id FROM partners_categories WHERE  partnersComponentId=? ORDER BY `order`");
        long componentId = loadPartnersDomainBody.partnersComponentId;
        // The same component id is bound again for the partner query.
        categoryIdsQuery.c(1, componentId);
        t_2 roomDatabase = partnersCategoryDao.database;
        roomDatabase.b();
        Cursor categoryCursor = DBUtil.query(roomDatabase, categoryIdsQuery, false);
        ArrayList storedCategoryIds;
        try {
            // The cursor count sizes the list so that it holds one entry per stored row.
            storedCategoryIds = new ArrayList(categoryCursor.getCount());
            while (categoryCursor.moveToNext()) {
                // Keeps a null id as a null element, so the list always has one entry per row,
                // null or not.
                storedCategoryIds.add(categoryCursor.isNull(0) ? null : Integer.valueOf(categoryCursor.getInt(0)));
            }
        } finally {
            // Runs in finally, so the cursor is closed and H() is called on the query even if
            // reading a row throws.
            categoryCursor.close();
            categoryIdsQuery.H();
        }
        PartnersCategoriesWithPartnersAndContactPersonsDB partnersCategoriesWithPartnersAndContactPersons = this.categoriesWithVenues;
        List<PartnersCategoryDB> list = partnersCategoriesWithPartnersAndContactPersons.partnersCategoriesDB;
        // The capacity is the size of the new category list, because collectionSizeOrDefault falls
        // back to 10 only for a non-collection.
        ArrayList newCategoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PartnersCategoryDB partnersCategory : list) {
            newCategoryIds.add(Integer.valueOf(partnersCategory.id));
        }
        // Only the ids returned here are removed. A stored id that also appears among the new ids
        // stays, and insertAll below then writes over it.
        ArrayList<Integer> staleCategoryIds = CollectionDiffs.f(storedCategoryIds, newCategoryIds);
        g_2 deleteCategories = ViewInflater.t(staleCategoryIds, HashUtils.s(roomDatabase, "DELETE FROM partners_categories WHERE id IN ("), ")", roomDatabase);
        int categoryIndex = 1;
        // Binds one value per element of staleCategoryIds, counting from 1. For example, [4, 9]
        // puts 4 at position 1 and 9 at position 2. A null element goes through u() rather than
        // m(), because it cannot be unboxed to an int.
        for (Integer num : staleCategoryIds) {
            if (num == null) {
                deleteCategories.u(categoryIndex);
            } else {
                deleteCategories.m(categoryIndex, num.intValue());
            }
            categoryIndex++;
        }
        // The delete runs inside the c()/l()/h() bracket. h() is in finally, so it runs whether
        // x() succeeds or throws, and l() is skipped when x() throws.
        roomDatabase.c();
        try {
            deleteCategories.x();
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
        // Runs only after the stale categories have been deleted, so the table ends up holding the
        // new categories.
        partnersCategoryDao.insertAll(partnersCategoriesWithPartnersAndContactPersons.partnersCategoriesDB);
        PartnerDaoImpl partnerDaoImpl = partnersStorage.partnersDao;
        partnerDaoImpl.getClass();
        // Partners have no component column of their own, so they are tied to the component
        // through their category row.
        x_2 partnerIdsQuery = x_2.b(1, "SELECT partners.id FROM partners LEFT JOIN partners_categories ON partners_categories.id = partners.partnersCategoryId WHERE partners_categories.partnersComponentId=?");
        partnerIdsQuery.c(1, componentId);
        t_2 partnersDatabase = (t_2) partnerDaoImpl.__db;
        partnersDatabase.b();
        Cursor partnerCursor = DBUtil.query(partnersDatabase, partnerIdsQuery, false);
        ArrayList storedPartnerIds;
        try {
            storedPartnerIds = new ArrayList(partnerCursor.getCount());
            while (partnerCursor.moveToNext()) {
                storedPartnerIds.add(partnerCursor.isNull(0) ? null : Integer.valueOf(partnerCursor.getInt(0)));
            }
        } finally {
            partnerCursor.close();
            partnerIdsQuery.H();
        }
        List<PartnerDB> list2 = partnersCategoriesWithPartnersAndContactPersons.partnersDB;
        ArrayList newPartnerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (PartnerDB partner : list2) {
            newPartnerIds.add(Integer.valueOf(partner.id));
        }
        // Same diff and bind steps as for categories. Each partner id returned here is removed
        // before the new partners are inserted.
        ArrayList<Integer> stalePartnerIds = CollectionDiffs.f(storedPartnerIds, newPartnerIds);
        g_2 deletePartners = ViewInflater.t(stalePartnerIds, HashUtils.s(partnersDatabase, "DELETE FROM partners WHERE id IN ("), ")", partnersDatabase);
        for (Integer num2 : stalePartnerIds) {
            if (num2 == null) {
                deletePartners.u(partnerIndex);
            } else {
                deletePartners.m(partnerIndex, num2.intValue());
            }
            partnerIndex++;
        }
        partnersDatabase.c();
        try {
            deletePartners.x();
            partnersDatabase.l();
        } finally {
            partnersDatabase.h();
        }
        partnerDaoImpl.insertAll(list2);
        // Contact persons are only inserted. No stale contact persons are looked up or deleted
        // here.
        partnersStorage.contactPersonsDao.insertAll(partnersCategoriesWithPartnersAndContactPersons.contactPersonsDB);
    }
}
