package com.quaderel.data.database;

import androidx.room.RoomDatabase;

/** Test database: the app's schema (RoomDBSchema) on Room's runtime, for DAOs that take any RoomDatabase. */
public abstract class SchemaDatabase extends RoomDatabase {
}
