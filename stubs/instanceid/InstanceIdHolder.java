// A view's running value animator under the name instanceid.InstanceIdHolder (decompiled library holder): the animator field is cleared when that animator ends.
package instanceid;

public class InstanceIdHolder {
    /** The animator now running, or null. */
    public Object animator;
}
