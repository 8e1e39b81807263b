// Stand-in for the label-printer SDK's PrinterDriverGenerator (the printer maker's SDK, not served): opens a printer's channel, over Wi-Fi a socket to its raw print port (9100, or the port after a colon), over Bluetooth a serial-port socket.
package com.obvovan.sdk.lmprinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.UUID;

public final class PrinterDriverGenerator {

    private static final int RAW_PRINT_PORT = 9100;
    private static final int CONNECT_TIMEOUT_MILLIS = 3000;
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private PrinterDriverGenerator() {
    }

    public static PrinterDriverGenerateResult openChannel(Channel channel) {
        try {
            if (channel.getChannelType() == Channel.ChannelType.Wifi) {
                String info = channel.getChannelInfo();
                int colon = info.lastIndexOf(':');
                String host = colon < 0 ? info : info.substring(0, colon);
                int port = colon < 0 ? RAW_PRINT_PORT : Integer.parseInt(info.substring(colon + 1));
                Socket socket = new Socket();
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MILLIS);
                return opened(socket.getOutputStream(), socket);
            }
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return failed(OpenChannelError.ErrorCode.OpenStreamFailure);
            }
            BluetoothSocket socket = adapter.getRemoteDevice(channel.getChannelInfo())
                    .createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            return opened(socket.getOutputStream(), socket);
        } catch (java.net.SocketTimeoutException timeout) {
            return failed(OpenChannelError.ErrorCode.Timeout);
        } catch (IOException | RuntimeException unreachable) {
            return failed(OpenChannelError.ErrorCode.OpenStreamFailure);
        }
    }

    private static PrinterDriverGenerateResult opened(OutputStream stream, Closeable connection) {
        return new PrinterDriverGenerateResult(new PrinterDriver(stream, connection),
                new OpenChannelError(OpenChannelError.ErrorCode.NoError));
    }

    private static PrinterDriverGenerateResult failed(OpenChannelError.ErrorCode code) {
        return new PrinterDriverGenerateResult(null, new OpenChannelError(code));
    }
}
