package g;

/** The same insert-or-update base as base.BaseInsertDao, under the name that some DAOs import. */
public abstract class BaseDao<T> extends base.BaseInsertDao<T> {
}
