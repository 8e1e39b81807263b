package search;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * A lazily made live data (kotlin.Lazy under another name): the first observe makes it, the screen
 * observes it like the live data itself.
 */
public interface SearchFilterTerm<T> extends ct.SearchFilterTerm<T> {

    @SuppressWarnings("unchecked")
    default <V> void observe(LifecycleOwner owner, Observer<V> observer) {
        ((LiveData<V>) getValue()).observe(owner, observer);
    }
}
