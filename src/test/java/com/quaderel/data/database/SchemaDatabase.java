package com.quaderel.data.database;

/** Test database: the app's schema (RoomDBSchema) on Room's runtime, under the database type that the DAOs take. */
public abstract class SchemaDatabase extends room.RoomDatabase {
}
