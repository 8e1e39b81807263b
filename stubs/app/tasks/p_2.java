// Stand-in for com.google.android.gms.tasks.Task under its short name app.tasks.p_2.
package app.tasks;

public class p_2 {
}
