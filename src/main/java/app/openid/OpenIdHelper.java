/*
 * Plays one of several roles chosen by the int kind, reusing five Object fields that each role
 * casts to its own types. Kinds 0 and 2 fetch an OUID from a bound service:
 * OpenIdServiceConnection stores the binder interface in openIdInterface, then getOuid lazily
 * caches the package name and a SHA-1 hex of the first signing certificate and sends both with
 * "OUID" in a binder transaction. Kind 1, built from a CueBuilder, serves cues: it keeps sorted
 * event times for findIndex, getTimeUs and getCount, and getCues turns the tree into bitmap and
 * text cues. Kind 3 only allocates collections; kind 4 keeps Wi-Fi, device and app-info objects
 * with a ChangeListener. A method called on an instance of a different kind fails with
 * ClassCastException on its first cast.
 */
package app.openid;

import appinfo.AppInfoProvider;

import caption.CueBuilder;
import caption.CueStyle;
import caption.SpanMarker;

import cue.BitmapCue;
import cue.CueSource;
import cue.SpannedCue;

import device.DeviceConfig;

import heytap.HeyTapInterface;
import heytap.HeyTapProxy;

import listener.ChangeListener;

import openidservice.IOpenIdInterface;
import openidservice.OpenIdProxy;

import util.ArrayBinarySearch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenIdHelper implements CueSource {
    /**
     * Role selector: 0 and 2 are the two OUID variants, 1 the cue source, 3 collections only, 4
     * the Wi-Fi holder; getOuid treats every value except 0 like 2.
     */
    public final int kind;
    /**
     * Binder interface for kinds 0 and 2, null until the connection is made and again after
     * disconnect; CueBuilder root for kind 1; HashMap for kind 3; WifiManager for kind 4.
     */
    public Object openIdInterface;
    /**
     * Package name string for kinds 0 and 2, filled on first getOuid; sorted long[] of event times
     * for kind 1; HashMap for kind 3; DeviceConfig for kind 4.
     */
    public Object packageName;
    /**
     * Cached lowercase hex SHA-1 of the signing certificate for kinds 0 and 2, null when hashing
     * failed; unmodifiable style map for kind 1.
     */
    public Object signature;
    /**
     * Monitor that the service connection notifies once binding completes, for kinds 0 and 2;
     * region-to-CueStyle map for kind 1.
     */
    public Object lock;
    /**
     * ServiceConnection to pass when binding, for kinds 0 and 2; image-data map keyed by image id
     * for kind 1; ChangeListener for kind 4.
     */
    public Object connection;

    /**
     * Kinds 0 and 2 differ only in the connection's kind, which decides which proxy class the
     * binder is wrapped in and must match the cast getOuid makes. Any value except 2 and 3 gets
     * the kind-0 setup.
     */
    public OpenIdHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.openIdInterface = null;
                this.packageName = null;
                this.signature = null;
                this.lock = new Object();
                this.connection = new OpenIdServiceConnection(this, 1);
                break;
            case 3:
                this.openIdInterface = new HashMap();
                this.packageName = new HashMap();
                new CopyOnWriteArrayList();
                this.signature = new CopyOnWriteArrayList();
                new CopyOnWriteArrayList();
                this.lock = new CopyOnWriteArrayList();
                this.connection = null;
                break;
            default:
                this.openIdInterface = null;
                this.packageName = null;
                this.signature = null;
                this.lock = new Object();
                this.connection = new OpenIdServiceConnection(this, 0);
                break;
        }
    }

    /**
     * Asks ArrayBinarySearch.binarySearchCeil for a position in the sorted event times and maps
     * any result at or past the array's end to -1; only kind 1 stores a long[] here.
     */
    @Override
    public final int findIndex(long timeUs) {
        long[] times = (long[]) this.packageName;
        int index = ArrayBinarySearch.binarySearchCeil(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Needs openIdInterface already set by OpenIdServiceConnection.onServiceConnected. Package
     * name and signature hash are computed once and reused; a null hash is recomputed on the next
     * call because TextUtils.isEmpty treats null as empty.
     */
    public final String getOuid(Context context) throws RemoteException {
        switch (this.kind) {
            case 0: {
                if (TextUtils.isEmpty((String) this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty((String) this.signature)) {
                    String sha1 = null;
                    Signature[] signatures;
                    try {
                        // 64: PackageManager.GET_SIGNATURES
                        signatures = context.getPackageManager().getPackageInfo((String) this.packageName, 64).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        signatures = null;
                    }
                    // Only the first signature is hashed; if the package lookup failed or returned
                    // none, sha1 stays null and null is what the service receives.
                    if (signatures != null && signatures.length > 0) {
                        byte[] signatureBytes = signatures[0].toByteArray();
                        try {
                            MessageDigest digest = MessageDigest.getInstance("SHA1");
                            if (digest != null) {
                                byte[] hash = digest.digest(signatureBytes);
                                StringBuilder builder = new StringBuilder();
                                // Two lowercase hex digits per byte
                                for (byte b : hash) {
                                    // OR-ing with 0x100 forces three hex digits so substring(1, 3)
                                    // keeps a leading zero: byte 5 gives 0x105, "105", then "05";
                                    // byte -1 gives 0x1ff, "1ff", then "ff".
                                    builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                                }
                                sha1 = builder.toString();
                            }
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    // Stores null on any failure, so the next call retries the lookup.
                    this.signature = sha1;
                }
                OpenIdProxy openIdProxy = (OpenIdProxy) ((IOpenIdInterface) this.openIdInterface);
                // Parcels come from a shared pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String ouid;
                try {
                    // Token and field order (package, signature, "OUID") make up the request the
                    // service reads; reordering these writes changes what it receives.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString((String) this.packageName);
                    data.writeString((String) this.signature);
                    data.writeString("OUID");
                    // Transaction code 1 with flags 0 is a blocking call that waits for the reply
                    // parcel.
                    openIdProxy.remote.transact(1, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply before any result is
                    // read.
                    reply.readException();
                    ouid = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // A null or empty reply becomes "", so callers never get null.
                return TextUtils.isEmpty(ouid) ? "" : ouid;
            }
            // Same steps as case 0 except the interface and proxy casts, matching the proxy that a
            // kind-1 connection installs.
            default: {
                if (TextUtils.isEmpty((String) this.packageName)) {
                    this.packageName = context.getPackageName();
                }
                if (TextUtils.isEmpty((String) this.signature)) {
                    String sha1 = null;
                    Signature[] signatures;
                    try {
                        // 64: PackageManager.GET_SIGNATURES
                        signatures = context.getPackageManager().getPackageInfo((String) this.packageName, 64).signatures;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        signatures = null;
                    }
                    if (signatures != null && signatures.length > 0) {
                        byte[] signatureBytes = signatures[0].toByteArray();
                        try {
                            MessageDigest digest = MessageDigest.getInstance("SHA1");
                            if (digest != null) {
                                byte[] hash = digest.digest(signatureBytes);
                                StringBuilder builder = new StringBuilder();
                                // Two lowercase hex digits per byte
                                for (byte b : hash) {
                                    builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                                }
                                sha1 = builder.toString();
                            }
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                    }
                    this.signature = sha1;
                }
                HeyTapProxy heyTapProxy = (HeyTapProxy) ((HeyTapInterface) this.openIdInterface);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String ouid;
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString((String) this.packageName);
                    data.writeString((String) this.signature);
                    data.writeString("OUID");
                    heyTapProxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    ouid = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return TextUtils.isEmpty(ouid) ? "" : ouid;
            }
        }
    }

    /**
     * Builds all cues at timeUs for a kind-1 instance: collects image regions and per-region text
     * from the root, lets applyStyles work on that text, then emits bitmap cues first and text
     * cues after.
     */
    @Override
    public final List getCues(long timeUs) {
        CueBuilder root = (CueBuilder) this.openIdInterface;
        ArrayList imageRegions = new ArrayList();
        root.collectImageRegions(timeUs, root.regionId, imageRegions);
        // TreeMap keeps text entries sorted by region key, which fixes the order of text cues in
        // the result.
        TreeMap textByRegion = new TreeMap();
        root.collectText(timeUs, false, root.regionId, textByRegion);
        HashMap regionMap = (HashMap) this.lock;
        // Receives textByRegion, so it must run after collectText has filled it.
        root.applyStyles(timeUs, (Map) this.signature, regionMap, root.regionId, textByRegion);
        ArrayList cues = new ArrayList();
        int size = imageRegions.size();
        int i = 0;
        while (i < size) {
            Object element = imageRegions.get(i);
            i++;
            Pair pair = (Pair) element;
            // Each pair is (region key, image key); an image key with no data in the map skips
            // that region with no cue.
            String imageData = (String) ((HashMap) this.connection).get(pair.second);
            if (imageData != null) {
                // Flag 0 is Base64.DEFAULT; the decoded bytes are handed straight to
                // BitmapFactory.
                byte[] imageBytes = Base64.decode(imageData, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                // Assumes every region key from the image pairs has a CueStyle; a missing entry
                // leaves style null and the next line throws.
                CueStyle style = (CueStyle) regionMap.get(pair.first);
                // Takes line, lineAnchor, position, width, height and verticalType from the region
                // style; -3.4028235E38f equals -Float.MAX_VALUE.
                cues.add(new BitmapCue(null, null, null, bitmap, style.line, 0, style.lineAnchor, style.position, 0, Integer.MIN_VALUE, -3.4028235E38f, style.width, style.height, false, Color.BLACK, style.verticalType, 0.0f));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) textByRegion.entrySet()) {
            CueStyle style = (CueStyle) regionMap.get(entry.getKey());
            SpannedCue spannedCue = (SpannedCue) entry.getValue();
            CharSequence cueText = spannedCue.text;
            SpannableStringBuilder text = (SpannableStringBuilder) cueText;
            // Removes the text covered by each SpanMarker; start and end are read at removal time,
            // so earlier deletions don't shift later ranges.
            for (SpanMarker spanMarker : text.getSpans(0, text.length(), SpanMarker.class)) {
                text.replace(text.getSpanStart(spanMarker), text.getSpanEnd(spanMarker), "");
            }
            // Collapse runs of spaces into a single space
            int pos = 0;
            // Example: for "a   b" at pos = 1, runEnd reaches 4, so two chars are deleted from
            // index 1, leaving "a b".
            while (pos < text.length()) {
                // Only ' ' counts here; tabs and newlines are left for the passes below.
                if (text.charAt(pos) == ' ') {
                    int runStart = pos + 1;
                    int runEnd = runStart;
                    while (runEnd < text.length() && text.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    int extraSpaces = runEnd - runStart;
                    if (extraSpaces > 0) {
                        text.delete(pos, extraSpaces + pos);
                    }
                }
                pos++;
            }
            // After collapsing, at most one leading space can remain.
            if (text.length() > 0 && text.charAt(0) == ' ') {
                text.delete(0, 1);
            }
            // Removes a space right after each newline, e.g. "a\n b" becomes "a\nb"; the bound is
            // recomputed each pass, so deletions can't push charAt past the end.
            for (int index = 0; index < text.length() - 1; index++) {
                if (text.charAt(index) == '\n') {
                    int next = index + 1;
                    if (text.charAt(next) == ' ') {
                        text.delete(next, index + 2);
                    }
                }
            }
            // Drops one trailing space; collapsing leaves at most one.
            if (text.length() > 0 && text.charAt(text.length() - 1) == ' ') {
                text.delete(text.length() - 1, text.length());
            }
            // Removes a space right before a newline, e.g. "a \nb" becomes "a\nb".
            for (int index = 0; index < text.length() - 1; index++) {
                if (text.charAt(index) == ' ') {
                    int next = index + 1;
                    if (text.charAt(next) == '\n') {
                        text.delete(index, next);
                    }
                }
            }
            // Only a single trailing newline is dropped; "a\n\n" becomes "a\n".
            if (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
                text.delete(text.length() - 1, text.length());
            }
            // Copies the region layout onto the cue; style is null if the region key has no entry
            // in the region map.
            spannedCue.line = style.line;
            spannedCue.lineType = style.lineType;
            spannedCue.lineAnchor = style.lineAnchor;
            spannedCue.position = style.position;
            spannedCue.size = style.width;
            spannedCue.textSize = style.textSize;
            spannedCue.textSizeType = style.textSizeType;
            spannedCue.verticalType = style.verticalType;
            // Text cues follow all bitmap cues, in region-key order.
            cues.add(spannedCue.build());
        }
        return cues;
    }

    /**
     * No bounds check beyond Java's own; an index outside 0..getCount()-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public final long getTimeUs(int index) {
        long[] times = (long[]) this.packageName;
        return times[index];
    }

    @Override
    public final int getCount() {
        return ((long[]) this.packageName).length;
    }

    /**
     * Kind-1 setup. Event times go through a TreeSet, so the array is ascending with duplicates
     * removed: times {5, 2, 5} become [2, 5], which the binary search in findIndex depends on.
     * Styles are wrapped as an unmodifiable view; regions and images are kept as passed.
     */
    public OpenIdHelper(CueBuilder root, HashMap styles, HashMap regions, HashMap images) {
        this.kind = 1;
        this.openIdInterface = root;
        this.lock = regions;
        this.connection = images;
        this.signature = Collections.unmodifiableMap(styles);
        TreeSet eventTimes = new TreeSet();
        int i = 0;
        root.collectEventTimes(eventTimes, false);
        long[] times = new long[eventTimes.size()];
        Iterator it = eventTimes.iterator();
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.packageName = times;
    }

    /**
     * Kind-4 setup: stores the three collaborators and creates a ChangeListener bound to this
     * instance with kind 0.
     */
    public OpenIdHelper(WifiManager wifiManager, DeviceConfig deviceConfig, AppInfoProvider appInfoProvider) {
        this.kind = 4;
        this.connection = new ChangeListener(this, 0);
        this.openIdInterface = wifiManager;
        this.packageName = deviceConfig;
        this.signature = appInfoProvider;
    }
}
