// Stand-in for androidx.paging.DataSource.Factory under its short name a3.k_2: d is create; asFactory gives the real factory for LivePagedListBuilder.
package a3;

import androidx.paging.DataSource;

public abstract class k_2 implements pagingsource.PagedSourceFactory, paging.PagedDataFactory {
    /** create: a new data source (a real paging DataSource, see f1.j_2). */
    public abstract f1.j_2 d();

    /** This factory as paging's own DataSource.Factory. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public DataSource.Factory asFactory() {
        return new DataSource.Factory() {
            @Override
            public DataSource create() {
                return (DataSource) d();
            }
        };
    }

    /** map: the same pages with each item passed through the function (a Kotlin or arch Function). */
    public f1.DataSourceFactory map(Object function) {
        return new f1.DataSourceFactory(0, this, function);
    }

    /** The function as paging's item mapper. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.arch.core.util.Function asArchFunction(Object function) {
        if (function instanceof androidx.arch.core.util.Function) {
            return (androidx.arch.core.util.Function) function;
        }
        if (function instanceof io.reactivex.functions.Function) {
            io.reactivex.functions.Function rx = (io.reactivex.functions.Function) function;
            return item -> {
                try {
                    return rx.apply(item);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            };
        }
        kotlin.jvm.functions.Function1 kotlinFunction = (kotlin.jvm.functions.Function1) function;
        return kotlinFunction::invoke;
    }
}
