// Stand-in for com.google.gson.GsonBuilder under its short name c_2: g is the date pattern, a() creates the real Gson.
package com.google.gson;

public final class c_2 {

    /** The date pattern (setDateFormat), or null for Gson's default. */
    public String g;

    /** create(): the Gson configured so far. */
    public Gson a() {
        GsonBuilder builder = new GsonBuilder();
        if (g != null) {
            builder.setDateFormat(g);
        }
        return builder.create();
    }
}
