package db;

/** The database's type converters (converters.Converters) under the name the meeting adapter imports. */
public class Converters extends converters.Converters {
}
