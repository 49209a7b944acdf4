// Stand-in for the maker's file-transfer library (com.stark.file.transfer): a file to send, or a
// file received, by its path.
package com.stark.file.transfer.core;

public class FileInfo implements Transferable {
    private final String path;

    public FileInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    @Override
    public String toString() {
        return "FileInfo{path=" + path + "}";
    }
}
