// Stand-in for io.reactivex.schedulers.Schedulers under its short name xs.e_2: field c is the IO scheduler.
package xs;

import ds.q_2;

public final class e_2 {
    public static final q_2 a = new q_2(io.reactivex.schedulers.Schedulers.computation());
    public static final q_2 b = new q_2(io.reactivex.schedulers.Schedulers.single());
    public static final q_2 c = new q_2(io.reactivex.schedulers.Schedulers.io());
    public static final q_2 d = new q_2(io.reactivex.schedulers.Schedulers.trampoline());
    public static final q_2 e = new q_2(io.reactivex.schedulers.Schedulers.newThread());

    private e_2() {
    }
}
