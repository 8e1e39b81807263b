// Stand-in for com.google.gson.GsonBuilder under its short name c_2: g is the date pattern, k lenient parsing, a() creates the real Gson.
package com.google.gson;

public final class c_2 {

    /** The date pattern (setDateFormat), or null for Gson's default. */
    public String g;

    /** setLenient(): the Gson reads malformed JSON leniently. */
    public boolean k;

    /** create(): the Gson configured so far. */
    public Gson a() {
        GsonBuilder builder = new GsonBuilder();
        if (g != null) {
            builder.setDateFormat(g);
        }
        if (k) {
            builder.setLenient();
        }
        return builder.create();
    }
}
