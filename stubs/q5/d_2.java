// Stand-in for Play-services measurement consent settings (short name q5.d_2): parsing and the one flag QueryTask kind 2 reads.
package q5;

public class d_2 {
    public static d_2 b(String settings) {
        return new d_2();
    }

    /** whether analytics storage is allowed */
    public boolean f() {
        return true;
    }
}
