// Stand-in for the maker's file-transfer library (com.stark.file.transfer): the sender's address
// and the wire format. Address: the setting `host` (system property "transfer.host") when set,
// else the device's Wi-Fi address, else loopback (as under Robolectric). Wire: an int count, then
// per item a type byte (TransferableType ordinal) and its data (file: name, length, bytes;
// contact: name, phone); the receiver answers one byte per item stored.
package com.stark.file.transfer.base;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract;
import android.util.Log;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TransferHelper {
    public static String host = System.getProperty("transfer.host");
    private final Context context;
    public String address;

    public TransferHelper(Context context) {
        this.context = context.getApplicationContext();
        refresh();
    }

    // Reads the address again, e.g. after the network changed.
    public void refresh() {
        int ip = 0;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && wifi.getConnectionInfo() != null) ip = wifi.getConnectionInfo().getIpAddress();
        address = host != null ? host : ip == 0 ? "127.0.0.1"
                : (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    static void write(DataOutputStream out, Transferable item) throws IOException {
        out.writeByte(item.getTransferType().ordinal());
        if (item instanceof FileInfo) {
            File file = new File(((FileInfo) item).getPath());
            out.writeUTF(file.getName());
            out.writeLong(file.length());
            try (InputStream in = new FileInputStream(file)) {
                copy(in, out, file.length());
            }
        } else {
            TfContactInfo contact = (TfContactInfo) item;
            out.writeUTF(contact.getName());
            out.writeUTF(contact.getPhone());
        }
    }

    // Reads one item: a file is stored in dir under a name not yet taken, a contact is added through the contacts provider.
    static Transferable read(DataInputStream in, File dir, Context context) throws IOException {
        if (TransferableType.values()[in.readByte()] == TransferableType.FILE) {
            String name = new File(in.readUTF()).getName();
            File file = new File(dir, name);
            // A name already taken gets a number, so no earlier file is overwritten.
            for (int i = 1; file.exists(); i++) file = new File(dir, i + "_" + name);
            try (OutputStream out = new FileOutputStream(file)) {
                copy(in, out, in.readLong());
            }
            return new FileInfo(file.getPath());
        }
        TfContactInfo contact = new TfContactInfo(in.readUTF(), in.readUTF());
        try {
            ContentResolver cr = context.getContentResolver();
            long id = ContentUris.parseId(cr.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
            ContentValues v = new ContentValues();
            v.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            v.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            v.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getName());
            cr.insert(ContactsContract.Data.CONTENT_URI, v);
            v = new ContentValues();
            v.put(ContactsContract.Data.RAW_CONTACT_ID, id);
            v.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            v.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getPhone());
            v.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            cr.insert(ContactsContract.Data.CONTENT_URI, v);
        } catch (RuntimeException e) {
            // The contact is still handed on when the provider refuses it.
            Log.e("fileTransfer", "saving contact failed", e);
        }
        return contact;
    }

    private static void copy(InputStream in, OutputStream out, long length) throws IOException {
        byte[] buf = new byte[8192];
        while (length > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, length));
            if (n < 0) throw new IOException("stream ended early");
            out.write(buf, 0, n);
            length -= n;
        }
    }
}
