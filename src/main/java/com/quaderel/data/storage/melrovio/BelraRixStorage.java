/*
 * Keeps coupon categories and user coupons in local tables and reloads both from the REST API.
 * observeBelraRixCategories reads categories through their exhibitor join table,
 * observeUserMelroVio reads all coupons, and each maps its result. The two load methods send an
 * API request and pass the reply to a callback holding this storage. They then map the result
 * through a shared mapper instance. observeCoupons and fetchCoupons only delegate to the coupon
 * methods.
 */
package com.quaderel.data.storage.melrovio;

import com.quaderel.data.database.RoomDB;

import com.quaderel.data.rest.RestApiManager;

import app.wrappers.ApiService;

import app.dao.BelraRixCategoryDao;
import app.dao.BelraRixCategoryExhibitorJoinDao;
import app.dao.BelraRixDao;

import domain.coupon.GetBelraRixCategoriesDomainBody;

import datasource.EventCouponDataSource;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import mappers.IndexedFunction;

import app.data.queries.QueryTask;

import rxflowable.FlowableSourceOperator;

import rxsingle.SingleFlatMap;

public final class BelraRixStorage implements EventCouponDataSource {
    public final BelraRixCategoryDao categoryDao;
    public final BelraRixCategoryExhibitorJoinDao exhibitorDao;
    public final RoomDB database;
    public final ApiService api;
    public final BelraRixDao couponDao;

    public BelraRixStorage(RoomDB roomDB, BelraRixCategoryDao belraRixCategoryDao, BelraRixCategoryExhibitorJoinDao belraRixCategoryExhibitorJoinDao, BelraRixDao belraRixDao, ApiService apiService) {
        this.database = roomDB;
        this.api = apiService;
        this.categoryDao = belraRixCategoryDao;
        this.couponDao = belraRixDao;
        this.exhibitorDao = belraRixCategoryExhibitorJoinDao;
    }

    public final FlowableSourceOperator observeBelraRixCategories(GetBelraRixCategoriesDomainBody getBelraRixCategories) {
        BelraRixCategoryDao dao = this.categoryDao;
        // The WHERE on exhibitorId, a join-table column, makes the LEFT JOIN act as an inner
        // match. A category with no join row has a NULL exhibitorId, which never equals the
        // argument, so it is dropped. A category with two join rows for the same exhibitor appears
        // twice.
        x_2 query = x_2.b(1,
                "SELECT * FROM event_coupon_categories LEFT JOIN event_coupon_category_exhibitor_join ON event_coupon_category_exhibitor_join.belraRixCategoryId = event_coupon_categories.id  WHERE exhibitorId=?");
        query.c(1, getBelraRixCategories.exhibitorId);
        String[] tables = {"event_coupon_categories", "event_coupon_category_exhibitor_join"};
        // Re-emits the exhibitor's categories whenever either joined table changes
        f_2 observable = b0_2.a(dao.database, false, tables, new QueryTask(7, dao, query));
        return new FlowableSourceOperator(observable, new IndexedFunction(9, new BelraRixStorage$observeBelraRixCategories$1()), 2);
    }

    public final c_2 loadBelraRixCategories(GetBelraRixCategoriesDomainBody getBelraRixCategories) {
        // The callback gets both this storage and the request body, so it can read exhibitorId.
        // The cast means api must be a RestApiManager.
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).loadBelraRixCategories(getBelraRixCategories),new IndexedFunction(4, new BelraRixStorage$loadBelraRixCategories$1(this, getBelraRixCategories)), 3);
        return new c_2(flatMap,new IndexedFunction(5, BelraRixStorage$loadBelraRixCategories$2.INSTANCE), 2);
    }

    public final FlowableSourceOperator observeUserMelroVio() {
        BelraRixDao dao = this.couponDao;
        // The query has no WHERE or ORDER BY, so it returns every stored coupon in no order the
        // query fixes.
        x_2 query = x_2.b(0, "SELECT * FROM event_coupons");
        String[] tables = {"event_coupons"};
        f_2 observable = b0_2.a(dao.database, false, tables, new QueryTask(8, dao, query));
        return new FlowableSourceOperator(observable, new IndexedFunction(8, new BelraRixStorage$observeUserMelroVio$1()), 2);
    }

    /** observeUserMelroVio under the name the coupons screen calls. */
    public final FlowableSourceOperator observeCoupons() {
        // Each call builds a new query and pipeline, because observeUserMelroVio creates them from
        // scratch every time.
        return observeUserMelroVio();
    }

    /** loadUserMelroVio under the name the coupons screen calls. */
    public final c_2 fetchCoupons() {
        return loadUserMelroVio();
    }

    public final c_2 loadUserMelroVio() {
        // This method takes no request argument, so the callback receives only this storage.
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).loadUserMelroVio(),new IndexedFunction(6, new BelraRixStorage$loadUserMelroVio$1(this)), 3);
        return new c_2(flatMap,new IndexedFunction(7, BelraRixStorage$loadUserMelroVio$2.INSTANCE), 2);
    }
}
