/*
 * Serves partner data for a component: it reads partners, partner categories and contact persons
 * from Room DAOs using hand-built SQL, and fetches partners over REST. Each read method builds a
 * query, binds its arguments, wraps a DAO callable as the source and puts an RxMapFunction around
 * a mapper class. loadPartners is the only method that calls the network. Its save step receives
 * this storage and the request body, so it can reach the DAOs held here.
 */
package com.quaderel.data.storage.partners;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import functions.RxMapFunction;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.partners.PartnerContactPersonDao;
import app.partners.PartnerDaoImpl;
import app.partners.PartnerQuery;
import app.partners.PartnersCategoryCallable;
import app.partners.PartnersCategoryDao;

import domain.partners.GetPartnersDomainBody;
import domain.partners.LoadPartnersDomainBody;
import domain.partners.ObservePartnerCategoriesDomainBody;
import domain.partners.SearchPartnersFromComponentDomainBody;

import qs.g_2;

import app.data.queries.QueryTask;

import repository.PartnersRepository;

import rs.d_2;

import wt.u_2;

import app.wrappers.ApiService;

public final class PartnersStorage implements PartnersRepository {

    public final PartnerDaoImpl partnersDao;
    public final PartnersCategoryDao categoriesDao;
    public final PartnerContactPersonDao contactPersonsDao;

    public final RoomDB database;
    public final ApiService restApi;

    /**
     * The parameter order differs from the field order: the categories and contact persons DAOs
     * come before the partners DAO, so positional wiring must follow this signature.
     */
    public PartnersStorage(RoomDB database, PartnersCategoryDao categoriesDao, PartnerContactPersonDao contactPersonsDao, PartnerDaoImpl partnersDao, ApiService restApi) {
        this.restApi = restApi;
        this.database = database;
        this.partnersDao = partnersDao;
        this.categoriesDao = categoriesDao;
        this.contactPersonsDao = contactPersonsDao;
    }

    @Override
    public final c_2 searchPartnersFromComponent(SearchPartnersFromComponentDomainBody body) {
        // Declares three arguments: the component id at index 1 and the search text at indexes 2
        // and 3. Because the WHERE clause tests a partners_categories column, this LEFT JOIN acts
        // like an inner join, so a partner without a matching category has a null
        // partnersComponentId and is dropped. The pattern '%' || ? || '%' matches a substring, so
        // "ban" matches the name "Urban Bank".
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(3,
                "SELECT partners.* FROM partners LEFT JOIN partners_categories ON partners_categories.id = partners.partnersCategoryId WHERE partners_categories.partnersComponentId=? AND (partners.name LIKE '%' || ? || '%' OR partners.subname LIKE '%' || ? || '%' )");
        query.c(1, body.componentId);
        String searchQuery = body.searchQuery;
        // The search text is bound twice: once for the name and once for the subname
        if (searchQuery == null) {
            query.w(2);
        } else {
            query.x(2, searchQuery);
        }
        // Index 3 takes the same branch as index 2, so name and subname are always tested against
        // the same value.
        if (searchQuery == null) {
            query.w(3);
        } else {
            query.x(3, searchQuery);
        }
        // The trailing 2 picks one mode of PartnerQuery; getPartners uses 0 and
        // getPartnerFromDatabase uses 1 on the same class.
        a_2 source = b0_2.b(new PartnerQuery(partnersDao, query, 2));
        PartnersStorageSearchPartnersFromComponent1 mapper = new PartnersStorageSearchPartnersFromComponent1();
        RxMapFunction function = new RxMapFunction(26, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final g_2 observePartnerCategories(ObservePartnerCategoriesDomainBody body) {
        // The `order` column is quoted with backticks because ORDER is a reserved SQL word.
        x_2 query = x_2.b(1, "SELECT * FROM partners_categories WHERE  partnersComponentId=? ORDER BY `order`");
        query.c(1, body.partnersComponentId);
        // Both tables are passed along with the callable, although the SQL reads only
        // partners_categories.
        String[] tables = {"partners", "partners_categories"};
        PartnersCategoryCallable callable = new PartnersCategoryCallable(categoriesDao, query, 0);
        // Uses the database held by categoriesDao, not this class's own database field.
        f_2 observable = b0_2.a(categoriesDao.database, true, tables, callable);
        PartnersStorageObservePartnerCategories1 mapper = new PartnersStorageObservePartnerCategories1();
        RxMapFunction function = new RxMapFunction(24, mapper);
        return new g_2(observable, function, 2);
    }

    @Override
    public final c_2 getPartners(GetPartnersDomainBody body) {
        Iterable partnerComponents = body.partnerComponents;
        // Kotlin's collectionSizeOrDefault gives the real size when partnerComponents is a
        // Collection and 10 otherwise; the value only presizes the list.
        ArrayList<Integer> ids = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(partnerComponents, 10));

        // The raw Iterable is cast element by element, so an element that is not a
        // ComponentDomainModel throws ClassCastException inside this loop.
        for (ComponentDomainModel partnerComponent : (Iterable<ComponentDomainModel>) partnerComponents) {
            ids.add(Integer.valueOf(partnerComponent.id));
        }

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT partners.* FROM partners LEFT JOIN partners_categories ON partners_categories.id = partners.partnersCategoryId WHERE partners_categories.partnersComponentId IN (");
        int size = ids.size();
        // One placeholder per component id
        u_2.b(size, builder);
        // The argument count equals the id count, matching the placeholders. For example,
        // components with ids 4, 7 and 9 give size 3, and indexes 1, 2 and 3 receive 4, 7 and 9.
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(size + 0, builder.append(")").toString());
        // SQL parameter indexes start at 1, not 0.
        int index = 1;
        for (Integer id : ids) {
            if (id == null) {
                query.w(index);
            } else {
                query.c(index, id.intValue());
            }
            index++;
        }
        a_2 source = b0_2.b(new PartnerQuery(partnersDao, query, 0));
        PartnersStorageGetPartners2 mapper = new PartnersStorageGetPartners2();
        RxMapFunction function = new RxMapFunction(29, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        // Runs the same SQL as observePartnerCategories, but only once, through
        // PartnersCategoryCallable mode 1; the shared INSTANCE mapper derives the result from its
        // output.
        x_2 query = x_2.b(1, "SELECT * FROM partners_categories WHERE partnersComponentId=? ORDER BY `order`");
        query.c(1, componentId);
        a_2 source = b0_2.b(new PartnersCategoryCallable(categoriesDao, query, 1));
        PartnersStorageIsComponentDataLoaded1 mapper = PartnersStorageIsComponentDataLoaded1.INSTANCE;
        RxMapFunction function = new RxMapFunction(25, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 loadPartners(LoadPartnersDomainBody body) {
        // restApi must be a RestApiManager at runtime, or this cast throws ClassCastException.
        c_2 response = ((RestApiManager) restApi).getPartners(body.eventId, body.partnersComponentId);
        // The save step gets this storage and the body, so it can use both the DAOs and the
        // request's ids.
        PartnersStorageLoadPartners1 saveResponse = new PartnersStorageLoadPartners1(this, body);
        RxMapFunction saveFunction = new RxMapFunction(27, saveResponse);
        d_2 saved = new d_2(response, saveFunction, 3);
        // This mapper wraps the saved chain, not the raw response, so it is applied after the save
        // step.
        PartnersStorageLoadPartners2 toResult = PartnersStorageLoadPartners2.INSTANCE;
        RxMapFunction resultFunction = new RxMapFunction(28, toResult);
        return new c_2(saved, resultFunction, 2);
    }

    public final c_2 getPartnerFromDatabase(int partnerId) {
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT * FROM partners WHERE id=?");
        query.c(1, partnerId);
        a_2 source = b0_2.b(new PartnerQuery(partnersDao, query, 1));
        PartnersStorageGetPartnerFromDatabase1 mapper = new PartnersStorageGetPartnerFromDatabase1();
        RxMapFunction function = new RxMapFunction(23, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final c_2 getContactPersonsForPartner(int partnerId) {
        // Contact persons come back sorted by their `order` column, read through QueryTask with
        // contactPersonsDao.
        x_2 query = x_2.b(1, "SELECT * FROM partner_contact_persons WHERE partnerId=? ORDER BY `order`");
        query.c(1, partnerId);
        a_2 source = b0_2.b(new QueryTask(13, contactPersonsDao, query));
        PartnersStorageGetContactPersonsForPartner1 mapper = new PartnersStorageGetContactPersonsForPartner1();
        RxMapFunction function = new RxMapFunction(22, mapper);
        return new c_2(source, function, 2);
    }
}
