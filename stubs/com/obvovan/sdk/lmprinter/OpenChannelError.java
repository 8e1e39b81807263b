// Stand-in for the label-printer SDK's OpenChannelError (the printer maker's SDK, not served): the outcome of opening a channel.
package com.obvovan.sdk.lmprinter;

public final class OpenChannelError {

    public enum ErrorCode { NoError, OpenStreamFailure, Timeout }

    private final ErrorCode code;

    public OpenChannelError(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
