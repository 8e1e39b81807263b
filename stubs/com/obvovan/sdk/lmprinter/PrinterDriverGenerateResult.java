// Stand-in for the label-printer SDK's PrinterDriverGenerateResult (the printer maker's SDK, not served): an open driver, or the reason there is none.
package com.obvovan.sdk.lmprinter;

public final class PrinterDriverGenerateResult {

    private final PrinterDriver driver;
    private final OpenChannelError error;

    PrinterDriverGenerateResult(PrinterDriver driver, OpenChannelError error) {
        this.driver = driver;
        this.error = error;
    }

    public PrinterDriver getDriver() {
        return driver;
    }

    public OpenChannelError getError() {
        return error;
    }
}
