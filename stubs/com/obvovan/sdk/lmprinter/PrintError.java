// Stand-in for the label-printer SDK's PrintError (the printer maker's SDK, not served): the outcome of a print.
package com.obvovan.sdk.lmprinter;

public final class PrintError {

    public enum ErrorCode { NoError, ChannelErrorStreamStatusError, FilepathNotExistError, WorkPathNotExistError, PrinterStatusErrorCommunicationError }

    private final ErrorCode code;

    public PrintError(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
