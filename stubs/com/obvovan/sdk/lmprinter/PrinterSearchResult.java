// Stand-in for the label-printer SDK's PrinterSearchResult (the printer maker's SDK, not served): the channels a search found.
package com.obvovan.sdk.lmprinter;

import java.util.List;

public final class PrinterSearchResult {

    private final List<Channel> channels;

    PrinterSearchResult(List<Channel> channels) {
        this.channels = channels;
    }

    public List<Channel> getChannels() {
        return channels;
    }
}
