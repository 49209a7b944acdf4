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

/**
 * Field meaning depends on kind. Kinds 0 and 2 are an OpenID client: openIdInterface is the
 * service, packageName and signature cache strings, lock is the wait monitor, and connection is
 * the ServiceConnection. Kind 1 is a cue source with the root, styles, regions, images, and the
 * sorted event times in packageName. Kind 3 holds maps and lists. Kind 4 holds a WifiManager,
 * DeviceConfig and AppInfoProvider. Each method casts the fields for one kind only.
 */
public final class OpenIdHelper implements CueSource {
    public final int kind;
    public Object openIdInterface;
    public Object packageName;
    public Object signature;
    public Object lock;
    public Object connection;

    public OpenIdHelper(int i) {
        this.kind = i;
        switch (i) {
            // Kind 2 gets a kind 1 connection, so it binds through the HeyTap types, matching the
            // default branch of getOuid.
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

    @Override
    public final int findIndex(long j) {
        long[] times = (long[]) this.packageName;
        int index = ArrayBinarySearch.binarySearchCeil(times, j, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Needs openIdInterface set by a connected service, and makes a blocking IPC call. The package
     * name and signature hash are cached in fields. If hashing fails, signature stays null and is
     * retried on the next call. RemoteException from the transaction or from readException
     * propagates; a null or empty reply gives "".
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
                    // Only the first signature is hashed.
                    if (signatures != null && signatures.length > 0) {
                        byte[] signatureBytes = signatures[0].toByteArray();
                        try {
                            MessageDigest digest = MessageDigest.getInstance("SHA1");
                            if (digest != null) {
                                byte[] hash = digest.digest(signatureBytes);
                                StringBuilder builder = new StringBuilder();
                                // Two lowercase hex digits per byte
                                for (byte b : hash) {
                                    // Masking with 0xff stops sign extension, and OR-ing 0x100
                                    // forces three hex digits so a leading zero survives. Byte
                                    // 0x0a gives "10a", kept as "0a"; byte -1 gives "1ff", kept as
                                    // "ff". A SHA-1 hash yields 40 characters.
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
                OpenIdProxy openIdProxy = (OpenIdProxy) ((IOpenIdInterface) this.openIdInterface);
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String ouid;
                try {
                    // The token and the three strings must match what the service reads, in this
                    // order. Transaction code 1 is sent.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString((String) this.packageName);
                    data.writeString((String) this.signature);
                    data.writeString("OUID");
                    openIdProxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    ouid = reply.readString();
                } finally {
                    // Both parcels are recycled even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
                return TextUtils.isEmpty(ouid) ? "" : ouid;
            }
            // Same steps as kind 0, but through HeyTapProxy; keep both branches in step.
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

    @Override
    public final List getCues(long j) {
        CueBuilder root = (CueBuilder) this.openIdInterface;
        ArrayList arrayList = new ArrayList();
        root.collectImageRegions(j, root.regionId, arrayList);
        TreeMap treeMap = new TreeMap();
        root.collectText(j, false, root.regionId, treeMap);
        HashMap regionMap = (HashMap) this.lock;
        root.applyStyles(j, (Map) this.signature, regionMap, root.regionId, treeMap);
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            Pair pair = (Pair) obj;
            // pair.first keys the region style and pair.second the base64 image. Pairs with no
            // image entry are skipped.
            String str = (String) ((HashMap) this.connection).get(pair.second);
            if (str != null) {
                byte[] bArrDecode = Base64.decode(str, 0);
                Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(bArrDecode, 0, bArrDecode.length);
                CueStyle style = (CueStyle) regionMap.get(pair.first);
                arrayList2.add(new BitmapCue(null, null, null, bitmapDecodeByteArray, style.line, 0, style.lineAnchor, style.position, 0, Integer.MIN_VALUE, -3.4028235E38f, style.width, style.height, false, Color.BLACK, style.verticalType, 0.0f));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            CueStyle style2 = (CueStyle) regionMap.get(entry.getKey());
            SpannedCue spannedCue = (SpannedCue) entry.getValue();
            CharSequence charSequence = spannedCue.text;
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) charSequence;
            // Text covered by SpanMarker spans is removed before whitespace is tidied.
            for (SpanMarker spanMarker : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), SpanMarker.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(spanMarker), spannableStringBuilder.getSpanEnd(spanMarker), "");
            }
            // Collapse runs of spaces into a single space
            int i2 = 0;
            // Example: for "a   b" at i2 = 1, i4 reaches 4, so two chars are deleted from index 1,
            // leaving "a b".
            while (i2 < spannableStringBuilder.length()) {
                if (spannableStringBuilder.charAt(i2) == ' ') {
                    int i3 = i2 + 1;
                    int i4 = i3;
                    while (i4 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i4) == ' ') {
                        i4++;
                    }
                    int i5 = i4 - i3;
                    if (i5 > 0) {
                        spannableStringBuilder.delete(i2, i5 + i2);
                    }
                }
                i2++;
            }
            // Since runs were collapsed first, at most one space sits at each end or beside a
            // newline, so each step below deletes a single character.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // "a\n b" becomes "a\nb".
            for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; i6++) {
                if (spannableStringBuilder.charAt(i6) == '\n') {
                    int i7 = i6 + 1;
                    if (spannableStringBuilder.charAt(i7) == ' ') {
                        spannableStringBuilder.delete(i7, i6 + 2);
                    }
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // "a \nb" becomes "a\nb".
            for (int i8 = 0; i8 < spannableStringBuilder.length() - 1; i8++) {
                if (spannableStringBuilder.charAt(i8) == ' ') {
                    int i9 = i8 + 1;
                    if (spannableStringBuilder.charAt(i9) == '\n') {
                        spannableStringBuilder.delete(i8, i9);
                    }
                }
            }
            // Only one trailing newline is dropped.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Position, size and text size come from the region's style.
            spannedCue.line = style2.line;
            spannedCue.lineType = style2.lineType;
            spannedCue.lineAnchor = style2.lineAnchor;
            spannedCue.position = style2.position;
            spannedCue.size = style2.width;
            spannedCue.textSize = style2.textSize;
            spannedCue.textSizeType = style2.textSizeType;
            spannedCue.verticalType = style2.verticalType;
            arrayList2.add(spannedCue.build());
        }
        return arrayList2;
    }

    @Override
    public final long getTimeUs(int i) {
        long[] jArr = (long[]) this.packageName;
        return jArr[i];
    }

    @Override
    public final int getCount() {
        return ((long[]) this.packageName).length;
    }

    /**
     * Builds a kind 1 cue source. signature holds a read-only view of styles, so later edits to
     * styles still show through.
     */
    public OpenIdHelper(CueBuilder root, HashMap styles, HashMap regions, HashMap images) {
        this.kind = 1;
        this.openIdInterface = root;
        this.lock = regions;
        this.connection = images;
        this.signature = Collections.unmodifiableMap(styles);
        // The TreeSet sorts and deduplicates the event times, as the binary search in findIndex
        // needs.
        TreeSet treeSet = new TreeSet();
        int i = 0;
        root.collectEventTimes(treeSet, false);
        long[] jArr = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            jArr[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.packageName = jArr;
    }

    public OpenIdHelper(WifiManager wifiManager, DeviceConfig deviceConfig, AppInfoProvider appInfoProvider) {
        this.kind = 4;
        this.connection = new ChangeListener(this, 0);
        this.openIdInterface = wifiManager;
        this.packageName = deviceConfig;
        this.signature = appInfoProvider;
    }
}
