// Stand-in for Play-services Tasks (short name e_2): forResult, which QueryTask kind 3 calls; A and B give an int's and a short's little-endian bytes (the BMP writer of util.MeetingResponseConverter).
package kotlin.jvm.internal;

import app.tasks.p_2;

public final class e_2 {
    public static p_2 j(Object result) {
        return new p_2();
    }

    /**
     * Tasks.await: blocks until the task completes (its result, or the task's failure as an exception). Tasks is
     * found through the task's own class loader and named in no signature here: this class is in a kotlin package,
     * which Robolectric's sandbox leaves to the outer class loader, where Play-services' classes are other classes.
     */
    public static Object b(Object task) throws java.util.concurrent.ExecutionException, InterruptedException {
        try {
            ClassLoader loader = task.getClass().getClassLoader();
            Class<?> taskClass = Class.forName("com.google.android.gms.tasks.Task", false, loader);
            return Class.forName("com.google.android.gms.tasks.Tasks", true, loader).getMethod("await", taskClass)
                    .invoke(null, task);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof java.util.concurrent.ExecutionException) throw (java.util.concurrent.ExecutionException) cause;
            if (cause instanceof InterruptedException) throw (InterruptedException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The four bytes of value, lowest first. */
    public static byte[] A(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The two bytes of value, lowest first. */
    public static byte[] B(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }
}
