// Stand-in for a Crashlytics continuation (short name jv.e_2): the task and the controller that QueryTask kind 3 reads.
package jv;

public class e_2 {
    /** the task it continues */
    public Object c;
    /** the crash report controller */
    public Object d;
}
