// Play services' main-thread task executor under its short name t4.a_2: hands each command on to TaskExecutors.MAIN_THREAD.
package t4;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {

    @Override
    public void execute(Runnable command) {
        TaskExecutors.MAIN_THREAD.execute(command);
    }
}
