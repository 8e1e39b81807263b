package w1;

/**
 * WorkManager's Configuration.Provider under the name the Application implements (package w1 holds
 * the work library's short names, w1.d0_2 is its WorkerFactory): an Application that is one
 * configures WorkManager itself, on first use, with its own worker factory.
 */
public interface Injectable extends androidx.work.Configuration.Provider {
}
