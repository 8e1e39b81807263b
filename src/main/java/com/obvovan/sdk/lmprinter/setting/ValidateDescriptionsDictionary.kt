/*
 * Looks up a numeric print-settings validation code and returns its severity rank, which is Error,
 * Warning or Notice, together with a message template, both held in one fixed private map. The
 * codes run from 1 to 35 but skip 14 and 15. Those two codes, like any code outside the range,
 * give null. Templates that contain %s come back unformatted, because the lookup fills in nothing
 * and leaves the placeholders to whoever uses the string.
 */
package com.obvovan.sdk.lmprinter.setting

/**
 * Has no instance state, so all use goes through the companion object.
 */
class ValidateDescriptionsDictionary {

    /**
     * The read-only map is built once, when the companion is first initialized, and every lookup
     * shares the same pairs.
     */
    companion object {

        /**
         * A dictionary that contains the rank and description message of the error code.
         */
        private val descriptionsDictionary = mapOf(
            1 to (ValidatePrintSettingsIssue.Rank.Error to "%s does not support %s. Unable to print."),
            2 to (ValidatePrintSettingsIssue.Rank.Warning to "%s does not support %s in compress. %s will be used instead."),
            3 to (ValidatePrintSettingsIssue.Rank.Warning to "halftoneThreshold is 0. which is out of range. A blank page will be printed."),
            4 to (ValidatePrintSettingsIssue.Rank.Notice to "halftoneThreshold value is very low. Most colors will be printed WHITE. Images may be extremely bright. Colored text may disappear. Default value is 128."),
            5 to (ValidatePrintSettingsIssue.Rank.Notice to "halftoneThreshold value is very high. Most colors will be printed BLACK. Images may be extremely dark. Colored text should be printed. Default value is 128."),
            6 to (ValidatePrintSettingsIssue.Rank.Error to "numCopies is 0. Unable to print."),
            7 to (ValidatePrintSettingsIssue.Rank.Error to "scaleValue is 0 or a negative number. Unable to print."),
            8 to (ValidatePrintSettingsIssue.Rank.Notice to "scaleValue is valid only when scaleMode is BRLMPrintSettingsScaleValue."),
            9 to (ValidatePrintSettingsIssue.Rank.Warning to "autoCutForEachPageCount is 0. It will be ignored."),
            10 to (ValidatePrintSettingsIssue.Rank.Notice to "autoCutForEachPageCount will be ignored because the value is greater than the number of pages that will be printed."),
            11 to (ValidatePrintSettingsIssue.Rank.Notice to "autoCutForEachPageCount is valid only when autocut is YES."),
            12 to (ValidatePrintSettingsIssue.Rank.Error to "%s does not support AutoCut. It will be ignored."),
            13 to (ValidatePrintSettingsIssue.Rank.Error to "%s does not support cutAtEnd. It will be ignored."),
            16 to (ValidatePrintSettingsIssue.Rank.Warning to "%s does not support cutmarkPrint. It will be ignored."),
            17 to (ValidatePrintSettingsIssue.Rank.Warning to "%s does not support %s in resolution. Normal will be used."),
            18 to (ValidatePrintSettingsIssue.Rank.Notice to "qualityPolicy\u00a0is valid only when resolution\u00a0is Normal."),
            19 to (ValidatePrintSettingsIssue.Rank.Warning to "%s does not support halfCut. It will be ignored."),
            20 to (ValidatePrintSettingsIssue.Rank.Warning to "HalfCut will be ignored because AutoCut has priority."),
            21 to (ValidatePrintSettingsIssue.Rank.Notice to "If\u00a0both\u00a0chainPrint and AutoCut are enabled, the last page will be cut at the\u00a0beginning of\u00a0the next print\u00a0or manual feed."),
            22 to (ValidatePrintSettingsIssue.Rank.Warning to "autoCut is disabled for specialTapePrint."),
            23 to (ValidatePrintSettingsIssue.Rank.Warning to "halfCut is disabled for specialTapePrint."),
            24 to (ValidatePrintSettingsIssue.Rank.Warning to "%s does not support peelLabel. It will be ignored."),
            25 to (ValidatePrintSettingsIssue.Rank.Error to "customPaperSize width is too large."),
            26 to (ValidatePrintSettingsIssue.Rank.Error to "customPaper width is too large."),
            27 to (ValidatePrintSettingsIssue.Rank.Notice to "No horizontal margins. hAlignment will be ignored."),
            28 to (ValidatePrintSettingsIssue.Rank.Notice to "halftoneThreshold is valid only when halftone is Threshold."),
            29 to (ValidatePrintSettingsIssue.Rank.Error to "customPaper width must be a multiple of 8."),
            30 to (ValidatePrintSettingsIssue.Rank.Warning to "PrintSpeed %s is deprecated. Use %s instead."),
            31 to (ValidatePrintSettingsIssue.Rank.Warning to "forceStretchPrintableArea must be positive integer"),
            32 to (ValidatePrintSettingsIssue.Rank.Notice to "If you use forceStretchPrintableArea, the bottom part of the document may not be printed."),
            33 to (ValidatePrintSettingsIssue.Rank.Error to "customPaperSize must be created by .bin file."),
            34 to (ValidatePrintSettingsIssue.Rank.Notice to "EndOfPageRetract is valid only when PaperType is PerforatedRoll"),
            35 to (ValidatePrintSettingsIssue.Rank.Warning to "%s does not support Resolution.%s for %s. Normal will be used."),
        )

        /**
         * Annotated so that Java callers can write
         * ValidateDescriptionsDictionary.getErrorRankAndDescriptionMessage(code) without going
         * through Companion. The result is a plain map read. For example, code 6 gives Pair(Error,
         * "numCopies is 0. Unable to print."), and code 35 gives a Warning template with three %s
         * slots. Code 0, a negative code, 14, 15 or 36 gives null, so callers must handle the
         * missing case.
         */
        @JvmStatic
        fun getErrorRankAndDescriptionMessage(
            validateErrorCode: Int,
        ): Pair<ValidatePrintSettingsIssue.Rank, String>? = descriptionsDictionary[validateErrorCode]
    }
}
