// Stand-in for the maker's file-transfer library (com.stark.file.transfer): holds the items the
// sender sends once a receiver connects.
package com.stark.file.transfer.core;

import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private final List<Transferable> transferables = new ArrayList<>();

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    // Replaces the items to send.
    public synchronized void setTransferables(List<? extends Transferable> list) {
        transferables.clear();
        transferables.addAll(list);
    }

    public synchronized List<Transferable> getTransferables() {
        return new ArrayList<>(transferables);
    }

    public synchronized int getTotalCount() {
        return transferables.size();
    }
}
