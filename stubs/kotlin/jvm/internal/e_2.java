// Stand-in for Play-services Tasks (short name e_2): forResult, which QueryTask kind 3 calls; A and B give an int's and a short's little-endian bytes (the BMP writer of util.MeetingResponseConverter).
package kotlin.jvm.internal;

import app.tasks.p_2;

public final class e_2 {
    public static p_2 j(Object result) {
        return new p_2();
    }

    /** Tasks.await: blocks until the task completes (its result, or the task's failure as an exception). */
    public static <T> T b(com.google.android.gms.tasks.Task<T> task) throws java.util.concurrent.ExecutionException, InterruptedException {
        return com.google.android.gms.tasks.Tasks.await(task);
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
