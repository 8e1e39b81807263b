// Stand-in for androidx.lifecycle.MutableLiveData under its short name j0_2 (postValue i, setValue l, getValue d).
package androidx.lifecycle;

public class j0_2<T> extends a0_2<T> {
    public j0_2() {
        super();
    }

    public j0_2(T value) {
        super(value);
    }
}
