package componentcode

/** A scanned group code of a component, under the name the QR reader gives it. */
typealias ComponentCodeRequest = qrcode.UserGroupsQrCodeDomainBody
