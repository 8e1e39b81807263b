/*
 * Provides a moderator's event badge configuration from the event_badge_configs table and reloads
 * it from the REST API. observeEventBadgeConfig and getEventBadgeConfig run the same eventId query
 * through a BadgeConfigLoader, and only the first also passes the table list. Each of the two maps
 * its result with its own mapper. loadEventBadgeConfig sends the access request to RestApiManager
 * and hands the reply to a callback that holds this storage and the request. It then maps the
 * outcome with a shared mapper instance.
 */
package com.quaderel.data.storage.eventbadges;

import com.quaderel.data.database.RoomDB;

import com.quaderel.data.rest.RestApiManager;

import app.wrappers.ApiService;

import badgerequest.ModeratorAccessRequest;

import app.badge.BadgeConfigDao;
import app.badge.BadgeConfigLoader;

import datasource.EventBadgeDataSource;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import mappers.IndexedFunction;

import printer.PrinterSharedPreferencesRepository;

import rxflowable.FlowableSourceOperator;

import rxsingle.SingleFlatMap;

public final class EventBadgeStorage implements EventBadgeDataSource {
    public final RoomDB database;
    public final BadgeConfigDao dao;
    public final PrinterSharedPreferencesRepository printerRepository;
    public final ApiService api;

    public EventBadgeStorage(RoomDB roomDB, BadgeConfigDao dao, ApiService apiService, PrinterSharedPreferencesRepository printerSharedPreferencesRepository) {
        this.database = roomDB;
        this.dao = dao;
        this.printerRepository = printerSharedPreferencesRepository;
        this.api = apiService;
    }

    public final FlowableSourceOperator observeEventBadgeConfig(ModeratorAccessRequest moderatorAccess) {
        BadgeConfigDao dao = this.dao;
        // WHERE eventId=? limits the rows to the event in moderatorAccess.eventId, so an event
        // with no stored config matches no rows.
        x_2 query = x_2.b(1, "SELECT * from event_badge_configs WHERE eventId=?");
        query.c(1, moderatorAccess.eventId);
        String[] tables = {"event_badge_configs"};
        // Re-emits the config whenever the event_badge_configs table changes
        f_2 observable = b0_2.a(dao.database, false, tables, new BadgeConfigLoader(dao, query, 0));
        return new FlowableSourceOperator(observable, new IndexedFunction(3, new EventBadgeStorage$observeEventBadgeConfig$1()), 2);
    }

    public final c_2 getEventBadgeConfig(ModeratorAccessRequest moderatorAccess) {
        BadgeConfigDao dao = this.dao;
        x_2 query = x_2.b(1, "SELECT * from event_badge_configs WHERE eventId=?");
        query.c(1, moderatorAccess.eventId);
        // This uses the same query text as observeEventBadgeConfig, but it passes no table list
        // and gives the loader 1 instead of 0.
        a_2 single = b0_2.b(new BadgeConfigLoader(dao, query, 1));
        return new c_2(single, new IndexedFunction(2, new EventBadgeStorage$getEventBadgeConfig$1()), 2);
    }

    public final c_2 loadEventBadgeConfig(ModeratorAccessRequest moderatorAccess) {
        // The cast requires api to be a RestApiManager; any other ApiService type throws
        // ClassCastException here.
        SingleFlatMap flatMap = new SingleFlatMap(((RestApiManager) this.api).loadEventBadgeConfig(moderatorAccess),new IndexedFunction(0, new EventBadgeStorage$loadEventBadgeConfig$1(this, moderatorAccess)), 3);
        return new c_2(flatMap,new IndexedFunction(1, EventBadgeStorage$loadEventBadgeConfig$2.INSTANCE), 2);
    }
}
