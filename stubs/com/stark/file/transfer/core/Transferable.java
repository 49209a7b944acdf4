// Stand-in for the maker's file-transfer library (com.stark.file.transfer): an item that can be
// sent, a file or a contact.
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
