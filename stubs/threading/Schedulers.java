// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers and io.reactivex.schedulers.Schedulers under the name threading.Schedulers: the same as schedulers.Schedulers.
package threading;

public final class Schedulers extends schedulers.Schedulers {
    private Schedulers() {
    }
}
