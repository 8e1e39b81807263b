package d8;

/** The database's type converters (converters.Converters) under the name that some DAOs import. */
public class Converters extends converters.Converters {
}
