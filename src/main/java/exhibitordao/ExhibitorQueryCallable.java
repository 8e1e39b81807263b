package exhibitordao;

import app.exhibitor.dao.ExhibitorDao;
import app.exhibitor.dao.ExhibitorLoader;

import h1.x_2;

import java.util.concurrent.Callable;

/**
 * An exhibitor query under the name the exhibitor storage builds it with; it runs as
 * {@link ExhibitorLoader} of the same mode (2: one exhibitor with its relations, else a list).
 */
public final class ExhibitorQueryCallable implements Callable<Object> {

    public final ExhibitorLoader loader;

    public ExhibitorQueryCallable(ExhibitorDao dao, x_2 query, int mode) {
        this.loader = new ExhibitorLoader(dao, query.a, mode);
    }

    @Override
    public Object call() {
        return loader.call();
    }
}
