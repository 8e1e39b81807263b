// Stand-in for com.google.android.gms.tasks.Task under its short name app.tasks.p_2: empty for the stand-ins that make one, or handing on to a real play-services Task (b addOnSuccessListener, a addOnFailureListener).
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class p_2 {

    /** The real task, or null for a stand-in task that never completes. */
    public final Task task;

    public p_2() {
        this.task = null;
    }

    public p_2(Task task) {
        this.task = task;
    }

    /** addOnSuccessListener(executor, listener). */
    @SuppressWarnings("unchecked")
    public p_2 b(Executor executor, OnSuccessListener listener) {
        if (task != null) {
            task.addOnSuccessListener(executor, listener);
        }
        return this;
    }

    /** addOnFailureListener(executor, listener). */
    public p_2 a(Executor executor, OnFailureListener listener) {
        if (task != null) {
            task.addOnFailureListener(executor, listener);
        }
        return this;
    }
}
