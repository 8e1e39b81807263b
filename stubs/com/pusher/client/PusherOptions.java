// Stand-in for com.pusher.client.PusherOptions (pusher-java-client, not served): the cluster and TLS setting, kept as given.
package com.pusher.client;

public class PusherOptions {
    private String cluster;
    private boolean encrypted = true;

    public PusherOptions setCluster(String cluster) {
        this.cluster = cluster;
        return this;
    }

    public String getCluster() {
        return cluster;
    }

    public PusherOptions setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
