package queries;

import app.data.queries.QueryTask;

import java.util.concurrent.Callable;

/**
 * A DAO query (kind, DAO, prepared query) under the name the exhibitor storage builds it with; it
 * runs as {@link QueryTask} of the same kind (kind 9: the exhibitor contact user rows).
 */
public final class DaoQueryCallable implements Callable<Object> {

    public final QueryTask task;

    public DaoQueryCallable(int kind, Object dao, Object query) {
        this.task = new QueryTask(kind, dao, query);
    }

    @Override
    public Object call() {
        return task.call();
    }
}
