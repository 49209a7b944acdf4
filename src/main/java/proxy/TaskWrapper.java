/*
 * A single tagged holder reused for unrelated jobs: each constructor sets a type code and fills
 * the three generic slots holder, payload and position, and each method casts those slots to what
 * its constructor put there. Type 6 versus any other code routes the compress-list dialog actions
 * to the picture or the video fragment; type 5 scans transport stream bytes for PCR timestamps;
 * type 10 builds, registers and resends RTSP requests through an RtspClient; type 9 keeps a cursor
 * into a SparseArray; type 8 renders an HTTP status line. A method must be called only on an
 * instance made by the constructor that fills the slots it casts.
 */
package proxy;

import app.ads.AdCallbackHolder;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import biz.RequestContext;

import checks.NullChecks;

import collect.HeaderMultimap;
import collect.ImmutableKeySet;
import collect.Iterables;
import collect.KeyIterator;
import collect.LineList;
import collect.UnmodifiableIterator;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import dialog.MoreDialogListener;

import flc.ast.bean.CompressBean;
import flc.ast.databinding.FragmentCompressPicBinding;
import flc.ast.databinding.FragmentCompressVideoBinding;
import flc.ast.fragment.CompressPicFragment;
import flc.ast.fragment.CompressVideoFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import log.EventLogger;

import util.ArrayBinarySearch;
import media.Assertions;
import media.PacketBuffer;
import media.TimestampAdjuster;

import okhttp3.Protocol;

import parser.ParserException;

import playback.RtspPlaybackException;

import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspRequest;

import seek.SeekInput;
import seek.TimestampSearchResult;
import seek.TimestampSeeker;

import sign.SignatureUtils;

import split.Matchers;
import split.SplittingIterator;

import stark.common.basic.base.BaseNoModelFragment;

import timeline.TimelineSource;

import ts.TsUtil;

public final class TaskWrapper implements TimestampSeeker, MoreDialogListener {


    /**
     * Tested by deleteCompressed, updateItem, saveFile and toString: 6 selects the picture
     * fragment there, 8 selects the status line, and every other value takes the default branch.
     */
    public int type;
    public final Object holder;
    public Object payload;
    /**
     * Its role depends on the constructor: adapter row index, PCR offset, request counter, lookup
     * cursor, status code or the number placed after the host in the ping URL.
     */
    public int position;

    public TaskWrapper(BaseNoModelFragment holder, CompressBean payload ,int position, int type){
        this.type = type;
        this.holder = holder;
        this.payload = payload;
        this.position = position;
    }

    /**
     * Deletes the compressed file, then removes the row at position from the fragment's adapter;
     * when that empties the adapter, the thumbnail placeholder is shown and the list hidden. Type
     * 6 targets CompressPicFragment, every other type CompressVideoFragment.
     */
    @Override
    public void deleteCompressed() {
        switch (type) {
            case 6:
                CompressBean picBean = (CompressBean) payload;
                FileUtils.delete(picBean.getCompressPath());
                CompressPicFragment.getCompressAdapter((CompressPicFragment) holder).removeAt(position);
                ToastUtils.showShort("删除成功");
                // This runs after removeAt, so a size of 0 means the row just removed was the last
                // one.
                if (CompressPicFragment.getCompressAdapter((CompressPicFragment) holder).getData().size() == 0) {
                    ((FragmentCompressPicBinding) ((CompressPicFragment) holder).mDataBinding).thumbImage.setVisibility(View.VISIBLE);
                    ((FragmentCompressPicBinding) ((CompressPicFragment) holder).mDataBinding).pictureList.setVisibility(View.GONE);
                }
                break;
            default:
                CompressBean videoBean = (CompressBean) payload;
                FileUtils.delete(videoBean.getCompressPath());
                CompressVideoFragment.getCompressAdapter((CompressVideoFragment) holder).removeAt(position);
                ToastUtils.showShort("删除成功");
                if (CompressVideoFragment.getCompressAdapter((CompressVideoFragment) holder).getData().size() == 0) {
                    ((FragmentCompressVideoBinding) ((CompressVideoFragment) holder).mDataBinding).thumbImage.setVisibility(View.VISIBLE);
                    ((FragmentCompressVideoBinding) ((CompressVideoFragment) holder).mDataBinding).videoList.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Passes the bean to the fragment's rename routine; type 6 uses the picture fragment, anything
     * else the video fragment.
     */
    @Override
    public void updateItem() {
        switch (type) {
            case 6:
                CompressPicFragment.renamePicFor((CompressPicFragment) holder, (CompressBean) payload);
                break;
            default:
                CompressVideoFragment.renameVideoFor((CompressVideoFragment) holder, (CompressBean) payload);
                break;
        }
    }

    /**
     * The progress dialog is shown before the preserve call starts, so it is up while the file is
     * being saved.
     */
    @Override
    public void saveFile() {
        switch (type) {
            case 6:
                ((CompressPicFragment) holder).showDialog("图片保存中...");
                CompressPicFragment.preservePicFor((CompressPicFragment) holder, ((CompressBean) payload).getCompressPath());
                break;
            default:
                ((CompressVideoFragment) holder).showDialog("视频保存中...");
                CompressVideoFragment.preserveVideoFor((CompressVideoFragment) holder, ((CompressBean) payload).getCompressPath());
                break;
        }
    }

    /**
     * holder is the host string read by buildPingUrl, position the number formatted after it,
     * payload a new single-thread executor.
     */
    public TaskWrapper(int maxCacheSize){
        type =0;
        holder ="127.0.0.1";
        payload = Executors.newSingleThreadExecutor();
        position = maxCacheSize;
    }
    /**
     * Delegates with an empty listener list, a zero interval and no listener, giving type 2.
     */
    public TaskWrapper(){
        this(new CopyOnWriteArrayList(), 0,null);
        type =2;
    }

    public TaskWrapper(CopyOnWriteArrayList listeners, int pingIntervalMillis,Object listener){
        type =2;
        holder = listeners;
        position = pingIntervalMillis;
        payload = listener;
    }

    /**
     * Setup for splitToList: holder is the split strategy, payload the default matcher, position
     * Integer.MAX_VALUE.
     */
    public TaskWrapper(AdCallbackHolder callbackList){
        type =3;
        holder = callbackList;
        payload = Matchers.DEFAULT;
        position = Integer.MAX_VALUE;
    }

    /**
     * State for seekPosition: position is the offset handed to TsUtil.readPcrFromPacket, payload
     * turns raw PCR values into microseconds, and holder is the scratch PacketBuffer the peeked
     * bytes go into.
     */
    public TaskWrapper(int offset, TimestampAdjuster timelineAdjuster){
        type = 5;
        position = offset;
        payload = timelineAdjuster;
        holder = new PacketBuffer();

    }

    /**
     * A position of -1 marks the findValueAt cursor as unset; payload starts as an empty
     * SparseArray.
     */
    public TaskWrapper(final TimelineSource timelineSource) {
        type = 9;
        holder = timelineSource;
        position = -1;
        payload = new SparseArray<>();
    }

    /**
     * holder is the client, payload later holds the last sent request, and position starts at 0 as
     * the counter buildRequest increments.
     */
    public TaskWrapper(RtspClient session){
        type = 10;
        holder = session;

    }

    public TaskWrapper(int count, RtspHeaders draft, String msg){
        type = 11;
        position = count;
        payload = draft;
        holder = msg;
    }

    /**
     * Data for toString: payload is the protocol, position the status code, holder the reason
     * phrase.
     */
    public TaskWrapper(Protocol protocol, int code, String message) {
        type = 8;
        NullChecks.checkParameterNotNull(protocol, "protocol");

        this.payload = protocol;
        this.position = code;
        this.holder = message;
    }


    /**
     * Peeks up to 112800 bytes (600 packets of 188) without consuming them and walks them packet
     * by packet, turning each PCR into microseconds. A first PCR already past timeUs gives code -1
     * with that time; a later one past timeUs gives code 0 at the previous PCR packet; one within
     * 100000 us below timeUs gives code 0 at its own packet; if all stay below, code -2 returns
     * the last PCR. Example: timeUs 5000000, PCRs 4800000 then 4950000; the first is kept since
     * 4900000 is not above timeUs, the second returns code 0 since 5050000 is.
     */
    @Override
    public TimestampSearchResult seekPosition(SeekInput input, long timeUs) {
        long initialInputStreamPosition = input.position;
        // The minimum is taken on longs before the int cast, so the cast cannot overflow.
        int bytesToSearch = (int) Math.min(112800, input.length - initialInputStreamPosition);
        PacketBuffer seekTimestampPacket = (PacketBuffer) holder;
        seekTimestampPacket.reset(bytesToSearch);
        input.peekFully(seekTimestampPacket.data, 0, bytesToSearch, false);//开始在文件里搜索并且存放起来

        long endOfFirstIncompletePacketPosition = -1L;
        long startOfLastPacketPosition = -1L;
        // Long.MIN_VALUE + 1 marks "no PCR seen yet" and is also the timestamp carried by the
        // code-0 results.
        long pcrValue = -9223372036854775807L;
        int limit = seekTimestampPacket.limit;
        while (seekTimestampPacket.bytesLeft() >= 188) {
            byte[] data = seekTimestampPacket.data;
            int startOfPacket = seekTimestampPacket.position;
            // 71 is 0x47, the transport stream sync byte; if none is found, startOfPacket reaches
            // limit and the check below ends the scan.
            while (startOfPacket < limit && data[startOfPacket] != 71) {
                startOfPacket++;
            }
            int endOfPacket = startOfPacket + 188;
            if (endOfPacket > limit) {
                // We can't see an entire packet.
                break;
            }
            long newPcrValue = TsUtil.readPcrFromPacket(seekTimestampPacket, startOfPacket, position);
            if (newPcrValue != -9223372036854775807L) {
                long timestampPositionUs = ((TimestampAdjuster)payload).adjust(newPcrValue);
                if (timestampPositionUs > timeUs) {
                    return pcrValue == -9223372036854775807L
                            ? new TimestampSearchResult(-1, timestampPositionUs, initialInputStreamPosition)
                            : new TimestampSearchResult(0, -9223372036854775807L, initialInputStreamPosition + endOfFirstIncompletePacketPosition);
                }
                if (100000 + timestampPositionUs > timeUs) {
                    return new TimestampSearchResult(0, -9223372036854775807L, initialInputStreamPosition + startOfPacket);
                }
                // Records where the latest PCR-bearing packet starts, the offset returned if the
                // next PCR overshoots timeUs.
                endOfFirstIncompletePacketPosition = startOfPacket;
                pcrValue = timestampPositionUs;
            }
            // The next sync search starts right after this packet, and startOfLastPacketPosition
            // ends as the end of the last whole packet read.
            seekTimestampPacket.setPosition(endOfPacket);
            startOfLastPacketPosition = endOfPacket;
        }
        if (pcrValue != -9223372036854775807L) {
            return new TimestampSearchResult(-2, pcrValue, initialInputStreamPosition + startOfLastPacketPosition);
        } else {
            return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE;
        }
    }

    /**
     * Resets the holder buffer to wrap the array from ArrayBinarySearch, with that array's length
     * as the limit.
     */
    @Override
    public void writeMagic() {

        byte[] oggsBytes = ArrayBinarySearch.EMPTY_BYTE_ARRAY;
        PacketBuffer headerData = (PacketBuffer) holder;

        headerData.reset( oggsBytes.length, oggsBytes);
    }

    /**
     * Returns true only when some signature yields a non-null public key that differs from the
     * expected key in holder; that first mismatch is logged and ends the loop. No signatures, only
     * null keys, or all keys matching give false. payload must be a PackageInfo.
     */
    public boolean checkSignature(RequestContext input) {
        Signature[] signatureList;

        PackageInfo packageInfo = (PackageInfo) this.payload;
        signatureList = packageInfo.signatures;
        if(signatureList == null || signatureList.length == 0){
            return false;
        }

        String pk;
        pk = (String)this.holder;
        for (Signature e : signatureList) {
            String nowPk = SignatureUtils.publicKeyOf(input, e.toByteArray());

            // Signatures whose key cannot be derived are skipped rather than counted as
            // mismatches.
            if (nowPk == null) {
            } else if (!TextUtils.equals(nowPk, pk)) {
                EventLogger.logEvent(input, "biz", "PublicKeyUnmatch", "Got " + nowPk + ", expected " + pk);
                return true;
            }

        }

        return false;
    }

    /**
     * Generic form; checkSignature expects payload to be the PackageInfo and holder the expected
     * public key string.
     */
    public TaskWrapper(Object payload, String holder, int position, int type){
        this.type = type;
        this.payload = payload;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Writes the status line and a blank line, then the body "ping ok".
     */
    public static void writePingResponse(Socket socket) throws IOException {
        OutputStream outputStream = socket.getOutputStream();
        outputStream.write("HTTP/1.1 200 OK\n\n".getBytes());
        outputStream.write("ping ok".getBytes());
    }

    /**
     * Formats holder as host and position as port; Locale.US keeps the port in ASCII digits
     * whatever the device locale.
     */
    public String buildPingUrl() {
        String url = String.format(Locale.US, "http://%s:%d/ping", (String)holder, position);
        return url;
    }

    /**
     * For type 8 builds a status line such as HTTP/1.1 200 OK; any protocol other than HTTP_1_0
     * prints as HTTP/1.1. Other types use Object.toString.
     */
    @Override
    public String toString() {

        switch (type){
            case 8:
                StringBuilder sb = new StringBuilder();
                if ( payload == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ').append(position).append(' ').append((String)holder);
                String res = sb.toString();
                NullChecks.checkExpressionNotNull(res, "StringBuilder().apply(builderAction).toString()");
                return res;

            default:
                return super.toString();

        }
    }

    /**
     * The header builder receives the current counter in position, which is then incremented so
     * the next request gets the next value. Authorization is added only when the client has
     * authentication info; a parse failure goes to RtspClient.dispatchError and the request is
     * still built without that header. The caller's headers are added after, and the body is
     * empty.
     */
    public RtspRequest buildRequest(int method, String requestUrl, Map headers, Uri ref) {
        RtspClient client;
        client = (RtspClient)this.holder;
        com.stark.usersysui.lib.base.HeadersBuilder headersBuilder = new com.stark.usersysui.lib.base.HeadersBuilder(client.userAgent, requestUrl, position++);
        if (client.authenticationInfo != null) {
            Assertions.checkNotNull(client.authUserInfo);
            try {
                String authValue = client.authenticationInfo.getAuthorizationHeaderValue(client.authUserInfo, ref, method);
                headersBuilder.add("Authorization", authValue);
            } catch (ParserException e) {
                RtspClient.dispatchError(client, new RtspPlaybackException(e));
            }
        }
        Iterator it = headers.entrySet().iterator();

        while(it.hasNext()) {
            Map.Entry header = (Map.Entry)it.next();
            headersBuilder.add((String) header.getKey(), (String)header.getValue());
        }

        RtspRequest requestOut;
        RtspHeaders requestHeaders;

        requestHeaders = new RtspHeaders(headersBuilder);
        requestOut = new RtspRequest(ref, method, requestHeaders, "");
        return requestOut;
    }

    /**
     * Copies every header of the request in payload except CSeq, User-Agent, Session and
     * Authorization, keeping only the last value of a repeated header. It then rebuilds the
     * request with buildRequest, passing the client's sessionId as the requestUrl argument, and
     * sends it through handleResponse. payload must already hold a request.
     */
    public void sendRequest() {
        Assertions.checkNotNull((RtspRequest)payload);
        HeaderMultimap storedHeaders = ((RtspRequest)payload).headers.values;
        Map extractedHeaders = new HashMap();

        UnmodifiableIterator it = ((ImmutableKeySet) storedHeaders.map.keySet()).keyIterator();

        while(((KeyIterator) it).hasNext()) {
            String headerName = (String) ((KeyIterator) it).next();
            if (!headerName.equals("CSeq") && !headerName.equals("User-Agent") && !headerName.equals("Session") && !headerName.equals("Authorization")) {
                String headerValue = (String) Iterables.getLast(storedHeaders.get(headerName));
                extractedHeaders.put(headerName, headerValue);
            }
        }

        RtspRequest original = (RtspRequest)payload;
        String baseURI = ((RtspClient)holder).sessionId;
        RtspRequest request = buildRequest(original.method, baseURI, extractedHeaders, original.uri);
        handleResponse(request);
    }

    /**
     * getClass throws NullPointerException when the CSeq header is absent. checkState rejects a
     * CSeq that already has a pending entry; the request is then registered, serialized, sent and
     * stored in payload so sendRequest can repeat it.
     */
    public void handleResponse(RtspRequest request) {
        String cseqHeader = request.headers.get("CSeq");
        cseqHeader.getClass();
        int cseq = Integer.parseInt(cseqHeader);

        RtspClient client = (RtspClient) holder;
        Assertions.checkState(client.pendingRequests.get(cseq) == null);
        client.pendingRequests.append(cseq, request);
        LineList message = RtspMessageUtil.serializeRequest(request);

        client.messageChannel.send(message);
        payload =request;
    }


    /**
     * Moves the cursor in position to the last entry whose key is not above playbackPositionUs,
     * stepping back and then forward from where the previous call left it. SparseArray keeps keys
     * ascending, so nearby queries take few steps. Example: keys 0, 1000 and 5000 with the cursor
     * at 0; a query of 3000 moves to index 1, and a later query of 500 steps back to 0. A query
     * below the first key stays at index 0.
     */
    public Object findValueAt(int playbackPositionUs) {
        if (position == -1) {
            position = 0;
        }
        SparseArray<Object> periodHolders = (SparseArray)payload;
        while (this.position > 0 && playbackPositionUs < periodHolders.keyAt(this.position)) {
            this.position--;
        }
        while (position < periodHolders.size() - 1 && playbackPositionUs >= periodHolders.keyAt(this.position + 1)) {
            this.position++;
        }

        return periodHolders.valueAt(this.position);
    }

    /**
     * Splits input using the strategy in holder, passing this instance to the iterator, and
     * returns the pieces as an unmodifiable list; the getClass calls throw NullPointerException
     * early for a null input or strategy.
     */
    public List splitToList(CharSequence input) {
        input.getClass();
        AdCallbackHolder strategy = (AdCallbackHolder) this.holder;

        strategy.getClass();
        SplittingIterator iterator = new SplittingIterator(strategy, this, input);
        ArrayList destination = new ArrayList();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            destination.add((String) item);
        }
        return (List)Collections.unmodifiableList(destination);
    }

}
