// Stand-in for androidx.lifecycle.MutableLiveData of any value under its short name h0_2 (new h0_2(1); postValue i, setValue l, getValue d).
package androidx.lifecycle;

public class h0_2 extends j0_2<Object> {
    /** The int only tells the kind of holder in the shrunk library; every kind is a mutable live data here. */
    public h0_2(int kind) {
        super();
    }

    public h0_2() {
        super();
    }

    /** A live data holding every value of source while it is observed. */
    public static h0_2 from(LiveData<?> source) {
        if (source instanceof h0_2) {
            return (h0_2) source;
        }
        h0_2 result = new h0_2(1);
        result.addSource(source, result::setValue);
        return result;
    }

    /** postValue under the name of an Rx Consumer, as the social media news observer hands states on. */
    public void accept(Object value) {
        i(value);
    }
}
