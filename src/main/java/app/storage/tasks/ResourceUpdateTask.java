/*
 * Replaces the stored resource categories and resources for one event with a fresh set. It first
 * runs the category DAO's delete statement with the event id bound as its first argument, then
 * inserts the categories and then the resources carried by keys. Deleting before inserting keeps
 * the new rows from being removed by the delete.
 */
package app.storage.tasks;

import app.resources.database.ResourceCategoryDao;

import app.resources.db.ResourceCategoriesWithResourcesDB;

import com.quaderel.data.storage.resources.ResourcesStorage;

import h1.d0_2;
import h1.t_2;

import io.EventArgument;

import n1.g_2;

public final class ResourceUpdateTask implements Runnable {
    public final ResourcesStorage resources;
    public final EventArgument argument;
    public final ResourceCategoriesWithResourcesDB keys;

    public ResourceUpdateTask(ResourcesStorage resources, EventArgument argument, ResourceCategoriesWithResourcesDB keys) {
        this.resources = resources;
        this.argument = argument;
        this.keys = keys;
    }

    @Override
    public final void run() {
        ResourcesStorage resources = this.resources;
        qr.b_2.i(resources, "this$0");
        EventArgument argument = this.argument;
        qr.b_2.i(argument, "$argument");
        ResourceCategoryDao resourceCategoriesDB = resources.resourceCategoriesDao;
        int eventId = argument.eventId;
        d0_2 sharedSQLiteStatement = resourceCategoriesDB.deleteAdapter;
        t_2 database = (t_2) resourceCategoriesDB.database;
        // The statement is handed back to the shared statement in the finally block, so it is
        // released even when execution throws.
        database.b();
        g_2 supportSQLiteStatement = sharedSQLiteStatement.a();
        supportSQLiteStatement.m(1, eventId);
        database.c();
        try {
            supportSQLiteStatement.x();
            database.l();
        } finally {
            database.h();
            sharedSQLiteStatement.c(supportSQLiteStatement);
        }
        // Categories go in before resources, the order the two insertAll calls run in.
        ResourceCategoriesWithResourcesDB resourceCategoriesWithResourcesDB = this.keys;
        resourceCategoriesDB.insertAll(resourceCategoriesWithResourcesDB.categories);
        resources.resourcesDao.insertAll(resourceCategoriesWithResourcesDB.resources);
    }
}
