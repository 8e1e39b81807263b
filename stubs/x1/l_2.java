// Stand-in for a Crashlytics settings argument (short name x1.l_2).
package x1;

public class l_2 {
}
