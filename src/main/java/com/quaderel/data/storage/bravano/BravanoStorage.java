package com.quaderel.data.storage.bravano;

import app.wrappers.ApiService;

import arguments.ExhibitorArgument;
import arguments.ExhibitorContactUserArgument;
import arguments.ExhibitorsSyncArgument;
import arguments.SearchExhibitorsArgument;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.exhibitor.dao.ExhibitorAttachmentDao;
import app.exhibitor.dao.ExhibitorContactPersonDao;
import app.exhibitor.dao.ExhibitorContactUserDao;
import app.exhibitor.dao.ExhibitorDao;
import exhibitordao.ExhibitorQueryCallable;

import functions.KindFunction;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.single.c_2;

import queries.DaoQueryCallable;

import repository.ExhibitorsRepository;

import text.StringFormatter;

/**
 * Repository for bravano. Local reads query the exhibitor tables through the DAOs, and
 * loadBravano fetches from the API and saves the result before mapping it.
 */
public final class BravanoStorage implements ExhibitorsRepository {

    public final ApiService api;

    public final RoomDB database;
    public final ExhibitorDao exhibitorDao;
    public final ExhibitorContactPersonDao contactPersonDao;
    public final ExhibitorContactUserDao contactUserDao;
    public final ExhibitorAttachmentDao attachmentDao;

    public BravanoStorage(
            ApiService api,
            RoomDB database,
            ExhibitorDao exhibitorDao,
            ExhibitorContactPersonDao contactPersonDao,
            ExhibitorContactUserDao contactUserDao,
            ExhibitorAttachmentDao attachmentDao
    ) {
        this.api = api;
        this.database = database;
        this.exhibitorDao = exhibitorDao;
        this.contactPersonDao = contactPersonDao;
        this.contactUserDao = contactUserDao;
        this.attachmentDao = attachmentDao;
    }

    @Override
    public final c_2 getExhibitorContactUser(ExhibitorContactUserArgument argument) {
        ExhibitorContactUserDao contactUserDao = this.contactUserDao;
        // When the argument's contactUserId is null, NULL is bound instead of a string. Since "=
        // NULL" never matches in SQL, that lookup returns no row.
        x_2 query = x_2.b(1, "SELECT * FROM exhibitor_contact_users WHERE exhibitor_contact_user_id = ?");
        String contactUserId = argument.contactUserId;
        if (contactUserId == null) {
            query.w(1);
        } else {
            query.x(1, contactUserId);
        }
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new DaoQueryCallable(9, contactUserDao, query));
        BravanoStorage$getExhibitorContactUser$1 mapper = new BravanoStorage$getExhibitorContactUser$1(argument);
        KindFunction function = new KindFunction(12, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        ExhibitorDao exhibitorDao = this.exhibitorDao;
        // This selects the full exhibitor rows for the component. The mapper then reduces them to
        // a loaded or not-loaded answer.
        x_2 query = x_2.b(1, "SELECT * FROM bravano WHERE eventComponentId=?");
        query.c(1, componentId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new ExhibitorQueryCallable(exhibitorDao, query, 0));
        BravanoStorage$isComponentDataLoaded$1 mapper = BravanoStorage$isComponentDataLoaded$1.INSTANCE;
        KindFunction function = new KindFunction(11, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public final c_2 loadBravano(ExhibitorsSyncArgument argument) {
        // This cast ties the class to RestApiManager. Any other ApiService implementation fails
        // here with a ClassCastException.
        c_2 response = ((RestApiManager) api).getBravano(argument);
        BravanoStorage$loadBravano$1 saveBravano = new BravanoStorage$loadBravano$1(this, argument);
        KindFunction saveFunction = new KindFunction(15, saveBravano);
        // The save step runs on each API response before the final mapping, so subscribers only
        // get a result after it has been written locally.
        rs.d_2 saved = new rs.d_2(response, saveFunction, 3);
        BravanoStorage$loadBravano$2 mapper = BravanoStorage$loadBravano$2.INSTANCE;
        KindFunction function = new KindFunction(16, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public final qs.g_2 observeExhibitor(ExhibitorArgument argument) {
        ExhibitorDao exhibitorDao = this.exhibitorDao;
        x_2 query = x_2.b(1, "SELECT * FROM bravano WHERE id=?");
        query.c(1, argument.exhibitorId);
        // The observation re-fires when any listed table changes, not only when bravano
        // changes. A single exhibitor is read together with its contact persons, contact users,
        // attachments and map locations, so any table the callable reads must stay in this list or
        // edits to it will not be seen.
        String[] tables = {"exhibitor_contact_persons", "exhibitor_contact_users", "exhibitor_attachments",
                "interactive_map_location_exhibitor_join", "interactive_map_locations", "bravano"};
        ExhibitorQueryCallable callable = new ExhibitorQueryCallable(exhibitorDao, query, 2);
        // The boolean passed here is true, while observeBravano passes false. The related-table
        // read likely needs it, so keep it when changing the query.
        io.reactivex.internal.operators.observable.f_2 observable = b0_2.a(exhibitorDao.database, true, tables, callable);
        BravanoStorage$observeExhibitor$1 mapper = new BravanoStorage$observeExhibitor$1(argument);
        KindFunction function = new KindFunction(10, mapper);
        return new qs.g_2(observable, function, 2);
    }

    @Override
    public final qs.g_2 observeBravano(int eventComponentId) {
        ExhibitorDao exhibitorDao = this.exhibitorDao;
        x_2 query = x_2.b(1, "SELECT * FROM bravano WHERE eventComponentId=?");
        query.c(1, eventComponentId);
        // Only the bravano table is watched. Edits confined to related tables do not refresh
        // the list.
        String[] tables = {"bravano"};
        ExhibitorQueryCallable callable = new ExhibitorQueryCallable(exhibitorDao, query, 1);
        io.reactivex.internal.operators.observable.f_2 observable = b0_2.a(exhibitorDao.database, false, tables, callable);
        BravanoStorage$observeBravano$1 mapper = new BravanoStorage$observeBravano$1();
        KindFunction function = new KindFunction(13, mapper);
        return new qs.g_2(observable, function, 2);
    }

    @Override
    public final c_2 searchBravanoByPhrase(SearchExhibitorsArgument argument) {
        // wraps the phrase in wildcards for the full-text MATCH
        String queryPhrase = StringFormatter.format(new Object[]{argument.phrase}, 1, "*%s*", "format(format, *args)");
        ExhibitorDao exhibitorDao = this.exhibitorDao;
        // The MATCH subquery returns docids from the full-text table. These are assumed to equal
        // bravano.id. The outer filter then limits hits to one component.
        x_2 query = x_2.b(2,
                "SELECT * FROM bravano WHERE id IN (SELECT docid FROM bravano_fts WHERE bravano_fts MATCH ?) AND bravano.eventComponentId = ?");
        query.x(1, queryPhrase);
        query.c(2, argument.eventComponentId);
        io.reactivex.internal.operators.single.a_2 single = b0_2.b(new ExhibitorQueryCallable(exhibitorDao, query, 3));
        BravanoStorage$searchBravanoByPhrase$1 mapper = new BravanoStorage$searchBravanoByPhrase$1();
        KindFunction function = new KindFunction(14, mapper);
        return new c_2(single, function, 2);
    }
}
