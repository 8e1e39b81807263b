// Stand-in for Play services' OnSuccessListener under its short name app.tasks.e_2 (onSuccess is b); play-services-tasks is not served here.
package app.tasks;

public interface e_2 {
    void b(Object result);
}
