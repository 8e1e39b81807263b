package qrencoding

/** ZXing's QR code writer (text to a BitMatrix) under the name the ticket popup uses. */
typealias QrBarcodeEncoder = com.google.zxing.qrcode.QRCodeWriter
