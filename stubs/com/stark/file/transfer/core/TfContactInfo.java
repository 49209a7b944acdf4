// Stand-in for the maker's file-transfer library (com.stark.file.transfer): a contact to send or
// received, a name and a phone number.
package com.stark.file.transfer.core;

public class TfContactInfo implements Transferable {
    private final String name;
    private final String phone;

    public TfContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }
}
