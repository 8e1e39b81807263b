// Stand-in for the label-printer SDK's Channel (the printer maker's SDK, not served): how a printer is reached, by its IP address over Wi-Fi or by its device address over Bluetooth.
package com.obvovan.sdk.lmprinter;

public final class Channel {

    public enum ChannelType { Wifi, Bluetooth }

    private final ChannelType channelType;
    private final String channelInfo;

    private Channel(ChannelType channelType, String channelInfo) {
        this.channelType = channelType;
        this.channelInfo = channelInfo;
    }

    public static Channel newWifiChannel(String ipAddress) {
        return new Channel(ChannelType.Wifi, ipAddress);
    }

    public static Channel newBluetoothChannel(String deviceAddress) {
        return new Channel(ChannelType.Bluetooth, deviceAddress);
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    /** The IP address or the Bluetooth device address. */
    public String getChannelInfo() {
        return channelInfo;
    }
}
