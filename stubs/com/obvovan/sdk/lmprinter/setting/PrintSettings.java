// Stand-in for the label-printer SDK's PrintSettings (the printer maker's SDK, not served): what every model's settings have.
package com.obvovan.sdk.lmprinter.setting;

import com.obvovan.sdk.lmprinter.PrinterModel;

public interface PrintSettings {
    PrinterModel getPrinterModel();

    boolean isSkipStatusCheck();

    void setSkipStatusCheck(boolean skipStatusCheck);
}
