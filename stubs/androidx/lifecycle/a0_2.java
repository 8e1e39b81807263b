// Stand-in for androidx.lifecycle.LiveData under its short name a0_2: a MediatorLiveData with the short member names the code calls.
package androidx.lifecycle;

public class a0_2<T> extends MediatorLiveData<T> {
    public a0_2() {
        super();
    }

    public a0_2(T value) {
        super();
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** onActive */
    public void g() {
    }

    /** onInactive */
    public void h() {
    }

    /** postValue */
    public void i(T value) {
        postValue(value);
    }

    /** removeObserver */
    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** removeObservers */
    public void k(LifecycleOwner owner) {
        removeObservers(owner);
    }

    /** setValue */
    public void l(T value) {
        setValue(value);
    }

    /** addSource */
    public <S> void m(LiveData<S> source, Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }

    /** removeSource */
    public <S> void n(LiveData<S> source) {
        removeSource(source);
    }

    @Override
    protected void onActive() {
        super.onActive();
        g();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        h();
    }

    /** A live data that follows source (getValue/observe hand on to the source's values). */
    public static <T> a0_2<T> of(LiveData<T> source) {
        if (source instanceof a0_2) {
            return (a0_2<T>) source;
        }
        a0_2<T> result = new a0_2<>();
        result.addSource(source, result::setValue);
        return result;
    }
}
