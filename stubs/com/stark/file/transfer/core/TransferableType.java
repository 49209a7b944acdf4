// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the kinds of item;
// the ordinal is the type byte on the wire.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
