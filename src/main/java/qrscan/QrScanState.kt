package qrscan

/**
 * What the QR reader screen shows after a scan (QrReaderViewModel.scanErrorFrameVisible): the code
 * was taken, was not valid, failed with a message, the scanner restarts, or a result frame (the
 * checked-in user's, the event coupon's) was hidden and scanning resumes.
 */
abstract class QrScanState

/** The scanned code is handed back to the screen that asked for it. */
class QrScanAccepted(@JvmField val code: String) : QrScanState()

/** The code is not one this screen reads. */
object QrScanInvalid : QrScanState()

/** Reading the code failed; the message says why (null: no text). */
class QrScanFailed(@JvmField val message: String?) : QrScanState()

/**
 * The error is gone: the scanner shows again. The view model's hide timer posts it under its name
 * there, app.qrreader.ScanStarted.
 */
typealias QrScanRestart = app.qrreader.ScanStarted

/** The checked-in user's frame was closed. */
object CheckInUserFrameHidden : QrScanState()

/** The event coupon's frame was closed. */
object EventCouponFrameHidden : QrScanState()
