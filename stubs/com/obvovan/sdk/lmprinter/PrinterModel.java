// Stand-in for the label-printer SDK's PrinterModel (the printer maker's SDK, not served): the QL and PT models it drives.
package com.obvovan.sdk.lmprinter;

public enum PrinterModel {
    QL_710W,
    QL_720NW,
    QL_800,
    QL_810W,
    QL_820NWB,
    QL_1100,
    QL_1110NWB,
    QL_1115NWB,
    PT_P710BT,
    PT_P750W,
    PT_P900W,
    PT_P950NW
}
