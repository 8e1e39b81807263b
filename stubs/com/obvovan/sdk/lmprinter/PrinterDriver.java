// Stand-in for the label-printer SDK's PrinterDriver (the printer maker's SDK, not served): sends a label image down an open channel as PNG; the printer's raster language is not spoken.
package com.obvovan.sdk.lmprinter;

import android.graphics.Bitmap;

import com.obvovan.sdk.lmprinter.setting.PrintImageSettings;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class PrinterDriver {

    private final OutputStream stream;
    private final Closeable connection;

    PrinterDriver(OutputStream stream, Closeable connection) {
        this.stream = stream;
        this.connection = connection;
    }

    /** Prints the image once for each copy the settings ask for. */
    public PrintError printImage(Bitmap image, PrintImageSettings settings) {
        try {
            for (int copy = 0; copy < Math.max(1, settings.getNumCopies()); copy++) {
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    return new PrintError(PrintError.ErrorCode.ChannelErrorStreamStatusError);
                }
            }
            stream.flush();
            return new PrintError(PrintError.ErrorCode.NoError);
        } catch (IOException e) {
            return new PrintError(PrintError.ErrorCode.ChannelErrorStreamStatusError);
        }
    }

    public void closeChannel() {
        try {
            connection.close();
        } catch (IOException ignored) {
            // The channel is gone either way.
        }
    }
}
