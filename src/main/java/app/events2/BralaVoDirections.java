package app.events2;

/** Where the feed wall screen goes when a thread is opened (its directions to the thread screen). */
public interface BralaVoDirections extends c1.v_2 {
}
