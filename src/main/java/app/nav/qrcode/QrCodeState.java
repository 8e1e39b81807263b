/*
 * Base type of the QR code outcomes, extended by QrCodeValid and QrCodeError.
 */
package app.nav.qrcode;

public abstract class QrCodeState {
}
