// Stand-in for io.reactivex.Observer under the name ds.AttendeesFragmentModule (the view-binding observables' observer type, as reactive.AttendeesFragmentModule).
package ds;

public interface AttendeesFragmentModule<T> extends reactive.AttendeesFragmentModule<T> {
}
