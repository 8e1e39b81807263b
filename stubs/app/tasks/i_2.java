// Play services' TaskExecutors under its short name app.tasks.i_2: a is MAIN_THREAD.
package app.tasks;

public final class i_2 {

    /** TaskExecutors.MAIN_THREAD. */
    public static final t4.a_2 a = new t4.a_2();

    private i_2() {
    }
}
