// Stand-in for a Play-services task (short name v5.g_2): onSuccessTask, which QueryTask kind 3 calls.
package v5;

import app.tasks.p_2;
import java.util.concurrent.Executor;

public class g_2 {
    public p_2 g(Executor executor, Object continuation) {
        return new p_2();
    }
}
