// Stand-in for QRGen's Android QRCode (net.glxn.qrgen:android, not served): QRGen core's code builder, drawn with Android's Bitmap.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;
import net.glxn.qrgen.core.image.ImageType;

import qrwriting.BitMatrixWriter;
import qrwriting.MatrixToImageConfig;

/**
 * Unlike QRGen's Android QRCode, which also offers withColor and bitmap, this stub has neither and
 * always draws with a new default MatrixToImageConfig.
 */
public class QRCode extends AbstractQRCode {

    protected final String text;

    protected QRCode(String text) {
        this.text = text;
        this.qrWriter = new QRCodeWriter();
    }

    /** A code for [text], by default a 125 by 125 PNG. */
    public static QRCode from(String text) {
        return new QRCode(text);
    }

    @Override
    public File file() {
        try {
            return write(createTempFile());
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    @Override
    public File file(String name) {
        try {
            return write(createTempFile(name));
        } catch (IOException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    private File write(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            writeToStream(out);
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
        return file;
    }

    @Override
    protected void writeToStream(OutputStream stream) throws IOException, WriterException {
        Bitmap bitmap = BitMatrixWriter.toBitmap(createMatrix(text), new MatrixToImageConfig());
        Bitmap.CompressFormat format = imageType == ImageType.JPG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        if (!bitmap.compress(format, 100, stream)) {
            throw new IOException("Could not write " + imageType + " image");
        }
    }
}
