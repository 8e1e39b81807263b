package com.obvovan.sdk.lmprinter.setting

/**
 * A problem found when checking print settings: its code and how serious it is.
 */
class ValidatePrintSettingsIssue(val code: Int, val rank: Rank, val description: String) {
    enum class Rank { Error, Warning, Notice }
}
