package treasurehunt

/** A scanned treasure code to check, under the name the QR reader gives it. */
typealias TreasureHuntScanRequest = ValidateTreasureHuntQrCodeDomainBody
