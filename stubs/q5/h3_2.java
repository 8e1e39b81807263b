// Stand-in for a Play-services measurement service (short name q5.h3_2): the owner whose store QueryTask kind 1 reads.
package q5;

public class h3_2 {
    /** The owner of the store. */
    public static class Owner {
        public Store d;
        /** checks that it runs on the worker */
        public void b() {
        }
    }

    /** The measurement store. */
    public static class Store {
        public Object U(String appId) {
            return null;
        }
    }

    public Owner a;
}
