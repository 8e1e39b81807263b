// Stand-in for Crashlytics' DataCollectionArbiter (short name n7.n_2): the pending signal that QueryTask kind 3 completes.
package n7;

public class n_2 {
    public com.google.firebase.crashlytics.internal.common.a_2.Source f;
}
