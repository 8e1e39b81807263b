// Stand-in for the label-printer SDK's PrinterSearcher (the printer maker's SDK, not served): a Bluetooth search lists the paired devices.
package com.obvovan.sdk.lmprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PrinterSearcher {

    private PrinterSearcher() {
    }

    /** The paired Bluetooth devices as channels; none without an adapter or the permission to read them. */
    public static PrinterSearchResult startBluetoothSearch(Context context) {
        List<Channel> channels = new ArrayList<>();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter != null) {
            try {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    channels.add(Channel.newBluetoothChannel(device.getAddress()));
                }
            } catch (SecurityException noPermission) {
                channels.clear();
            }
        }
        return new PrinterSearchResult(channels);
    }
}
