/*
 * Serves two roles, and classId picks the role and how the target is read. As a Function, apply
 * passes the value to a wrapped l_2 callback and casts the result to Boolean in modes 0 and 1, or
 * to v_2 otherwise. As a u_2, a(emitter) treats the target as a PrinterService and looks for a
 * printer driver. It first tries Wi-Fi, using a saved IP address. It then falls back to finding
 * the saved channel among the Bluetooth search results. The driver, or an IllegalStateException,
 * is passed to the emitter.
 */
package app.printer.discovery;

import com.obvovan.sdk.lmprinter.Channel;
import com.obvovan.sdk.lmprinter.PrinterDriver;
import com.obvovan.sdk.lmprinter.PrinterSearcher;

import com.quaderel.app.services.printer.PrinterService;
import ds.s_2;
import ds.u_2;
import ds.v_2;

import io.reactivex.functions.Function;

import java.util.Iterator;

import mt.l_2;

import qr.b_2;

import app.storage2.PreferencesStorage;

public final class PrinterLookup implements Function, u_2 {
    public final int classId;
    public final Object target;

    public PrinterLookup(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        // classId selects which wrapped function this instance stands for
        Object target = this.target;
        switch (this.classId) {
            case 0: {
                l_2 callback = (l_2) target;
                b_2.i(callback, "$tmp0");
                // Modes 0 and 1 have identical bodies. Both expect the callback to return a
                // Boolean, and any other result type throws ClassCastException.
                return (Boolean) callback.invoke(value);
            }
            case 1: {
                l_2 callback = (l_2) target;
                b_2.i(callback, "$tmp0");
                return (Boolean) callback.invoke(value);
            }
            case 2: {
                l_2 callback = (l_2) target;
                b_2.i(callback, "$tmp0");
                return (v_2) callback.invoke(value);
            }
            default: {
                l_2 callback = (l_2) target;
                b_2.i(callback, "$tmp0");
                return (v_2) callback.invoke(value);
            }
        }
    }

    @Override
    public void a(s_2 emitter) {
        PrinterDriver driver;
        PrinterService service = (PrinterService) this.target;
        b_2.i(service, "this$0");
        PrinterService printerService = (PrinterService) this.target;
        Channel channel = null;
        // A missing preference gives null, which skips the Wi-Fi attempt and goes straight to the
        // Bluetooth search.
        String ipAddress = ((PreferencesStorage) printerService.preferencesStorage).sharedPreferences.getString("_printer_ip_address_key", null);
        if (ipAddress != null) {
            channel = Channel.newWifiChannel(ipAddress);
        }
        // Bluetooth is tried when no IP is saved or when createDriver returns null for the Wi-Fi
        // channel. When the Wi-Fi driver is created, the assignment inside the condition keeps it
        // and the search is skipped.
        if (channel == null || (driver = PrinterService.createDriver(channel)) == null) {
            Iterable channels = PrinterSearcher.startBluetoothSearch(printerService.context).getChannels();
            b_2.h(channels, "startBluetoothSearch(_context).channels");
            String bluetoothChannel = ((PreferencesStorage) printerService.preferencesStorage).sharedPreferences.getString("_printer_bluetooth_channel_key", null);
            Iterator iterator = channels.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // Resetting channel to null when the list runs out matters. Without it, a
                    // Wi-Fi channel whose driver already failed would be passed to createDriver
                    // again.
                    channel = null;
                    break;
                }
                Channel candidate = (Channel) iterator.next();
                // The first candidate whose channel info matches the saved Bluetooth value wins,
                // and later matches are ignored.
                if (b_2.b(candidate.getChannelInfo(), bluetoothChannel)) {
                    channel = candidate;
                    break;
                }
            }
            driver = channel != null ? PrinterService.createDriver(channel) : null;
        }
        if (driver != null) {
            emitter.b(driver);
        } else {
            // Reached when neither the Wi-Fi route nor the Bluetooth route produced a driver.
            emitter.a(new IllegalStateException("Printer not found."));
        }
    }
}
