// Stand-in for the maker's file-transfer library (com.stark.file.transfer): a contact to send or
// received, a name and a phone number.
package com.stark.file.transfer.core;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo extends ContactInfo implements Transferable {
    public TfContactInfo(String name, String phone) {
        super(name, phone);
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }
}
