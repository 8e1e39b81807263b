// Stand-in for commons-cli's Option (embedded in the app; its fields under short names): a the short option name, c the long one, which its comparator orders by.
package org.apache.commons.cli;

public class Option {
    /** opt */
    public final String a;
    /** longOpt */
    public final String c;

    public Option(String opt, String longOpt) {
        this.a = opt;
        this.c = longOpt;
    }
}
