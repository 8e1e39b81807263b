// Stand-in for Firebase Analytics' set-user-id task under its short name s0_2: run() sets the user id (null clears it) on the measurement client e1_2.
package com.google.android.gms.internal.measurement;

public final class s0_2 implements Runnable {
    private final e1_2 client;
    private final String userId;
    private final int kind;

    public s0_2(e1_2 client, String userId, int kind) {
        this.client = client;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.userId = userId;
    }
}
