/*
 * Serves as several unrelated helpers that share four untyped Object fields; what each field holds
 * is fixed by the constructor or setup path that filled it, and methods read it back by casting.
 * One setup wraps a SharedPreferences file with lazy editing. init builds a process-wide
 * crash-report assembler that caches one CrashLogger per CrashType. Other setups pick candidates
 * by weight while skipping ones blocked until an expiry time, or forward media load events after
 * remapping their window index and period. It also acts as a payment-order callback and starts a
 * network connection from stored credentials, and a method used on an instance set up for another
 * role fails with ClassCastException or NullPointerException wherever a field holds another type
 * or nothing.
 */
package app.monitor;

import proxy.TaskWrapper;

import player.MediaSourceHolder;
import player.PlayerState;

import util.ArrayBinarySearch;

import collection.ListOps;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.component.utils.pl;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.usersys.lib.order.PayType;
import com.stark.usersys.lib.order.bean.OrderInfo;
import com.stark.usersyspay.lib.Purchaser;

import crash.CrashType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import report.CrashData;
import report.HeaderBuilder;

import selection.Candidate;

import sorting.ScoreComparator;

import source.EventDispatcher;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.retrofit.IReqRetCallback;

import state.BatteryState;

import task.Callbacks;

import text.StrUtil;

import upload.LogSender;

import wifi.ReceiverBuilder;

public final class EventRouter implements MediaSourceEventListener, drm.Callback, INewReqRetCallback {
    /**
     * Written only by init, as its last step after every field is set; because it is volatile, any
     * thread that reads a non-null value also sees those fields.
     */
    public static volatile EventRouter instance;

    /**
     * Holds the Context in the preferences and crash setups, the expiry map keyed by priority in
     * filterAvailable, the MediaSourceHolder in syncState, the result callback in onResult and the
     * network name in connect.
     */
    public Object ctx;

    /**
     * Holds the SharedPreferences, the CrashInfo, the map of cached picks per priority group, the
     * current TaskWrapper, or the activity handed to the purchaser.
     */
    public Object store;

    /**
     * Holds the preferences file name, the CrashLogger map keyed by CrashType, the expiry map
     * keyed by candidate name, the current EventDispatcher, the PayType, or the password used by
     * connect.
     */
    public Object target;

    /**
     * Holds the pending SharedPreferences.Editor, the BatteryState, the Random used by select, the
     * PlayerState, the Purchaser, or the activity used by connect.
     */
    public Object extra;

    /**
     * Arguments arrive in the order extra, ctx, target, store, which differs from the field
     * declaration order, so callers must match that parameter position.
     */
    public EventRouter(Object extra, Object ctx, Object target, Object store) {
        this.extra = extra;
        this.ctx = ctx;
        this.target = target;
        this.store = store;
    }

    /**
     * With a null context store stays null, so getString returns an empty string and removeKey and
     * flush touch no storage.
     */
    public EventRouter(Context context, String fileName) {
        this.store = null;
        this.extra = null;
        this.target = fileName;
        this.ctx = context;
        if (context != null) {
            this.store = context.getSharedPreferences(fileName, 0);
        }
    }

    /**
     * Leaves every field null; init fills them afterwards.
     */
    public EventRouter() {
    }

    // drops every entry whose expiry time is not after the given time
    public static void removeExpired(long now, HashMap<?, Long> expiries) {
        // Keys are collected first and removed afterwards, because removing while iterating
        // entrySet throws ConcurrentModificationException. With now=1000 and {a:1000, b:1001}, only
        // a is removed.
        ArrayList expiredKeys = new ArrayList();
        for (Map.Entry<?, Long> entry : expiries.entrySet()) {
            if (entry.getValue().longValue() <= now) {
                expiredKeys.add(entry.getKey());
            }
        }
        for (int i = 0; i < expiredKeys.size(); i++) {
            expiries.remove(expiredKeys.get(i));
        }
    }

    /**
     * Only the first call builds anything; later calls keep the existing instance even when given
     * another context. A failing receiver registration is swallowed and the BatteryState is stored
     * anyway, keeping its initial percent.
     */
    public static void init(Context context) {
        if (instance == null) {
            EventRouter eventRouter = new EventRouter();
            eventRouter.target = new HashMap();
            eventRouter.ctx = context;
            eventRouter.store = new CrashInfo(context);
            BatteryState batteryState = new BatteryState();
            try {
                // The kind 0 receiver copies the level from each battery broadcast into this
                // BatteryState, which assemble later hands to every CrashLogger it creates.
                context.registerReceiver(new StateReceiver(batteryState, 0), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            } catch (Throwable th) {
                // without the receiver the battery level is simply not tracked
            }
            eventRouter.extra = batteryState;
            instance = eventRouter;
        }
    }

    /**
     * Returns an empty string when there is no store, the key is absent, or the stored value is
     * empty by StrUtil.isEmpty, so callers cannot tell these cases apart.
     */
    public final String getString(String key) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString(key, "");
            if (!StrUtil.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Uses elapsedRealtime, which keeps counting through sleep and ignores wall-clock changes, so
     * expiry values must be on that same clock. Both maps are purged first; then a candidate is
     * kept only if neither its name in target nor its priority in ctx is still blocked, and input
     * order is kept. Example: target {x: 5000} at now 6000 loses x, so a candidate named x passes
     * again.
     */
    public final ArrayList filterAvailable(List candidates) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        removeExpired(elapsedRealtime, (HashMap) this.target);
        removeExpired(elapsedRealtime, (HashMap) this.ctx);
        ArrayList available = new ArrayList();
        for (int i = 0; i < candidates.size(); i++) {
            Candidate candidate = (Candidate) candidates.get(i);
            // candidate.priority is an int and is boxed to Integer for containsKey, so keys in ctx
            // only match when they are stored as Integer.
            if (!((HashMap) this.target).containsKey(candidate.name) && !((HashMap) this.ctx).containsKey(candidate.priority)) {
                available.add(candidate);
            }
        }
        return available;
    }

    /**
     * commit writes the staged changes synchronously, and its boolean result is ignored. extra is
     * not cleared, so the same editor keeps collecting later removals. The store is then fetched
     * again from the context by file name, but only when both a store and a context exist.
     */
    public final void flush() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.extra;
        if (editor != null) {
            editor.commit();
        }
        Context context;
        if (((SharedPreferences) this.store) != null && (context = (Context) this.ctx) != null) {
            this.store = context.getSharedPreferences((String) this.target, 0);
        }
    }

    /**
     * Empty keys and the key "t" are never removed. The editor is created on first use, and
     * removals stay staged until flush commits them.
     */
    public final void removeKey(String key) {
        if (!StrUtil.isEmpty(key) && !key.equals("t")) {
            if (((SharedPreferences.Editor) this.extra) == null && ((SharedPreferences) this.store) != null) {
                this.extra = ((SharedPreferences) this.store).edit();
            }
            if (((SharedPreferences.Editor) this.extra) != null) {
                ((SharedPreferences.Editor) this.extra).remove(key);
            }
        }
    }

    /**
     * Takes the network name from ctx, the password from target and the activity from extra, so it
     * needs an instance built with those types, or the casts throw ClassCastException.
     */
    public final void connect() {
        Context applicationContext = ((BaseReceiveScanQrActivity1) this.extra).getApplicationContext();
        ReceiverBuilder receiverBuilder = new ReceiverBuilder(applicationContext);
        receiverBuilder.ssid = (String) this.ctx;
        receiverBuilder.password = (String) this.target;
        receiverBuilder.timeout = 15000L;
        receiverBuilder.callback = new Callbacks(this, 29);
        wifi.ReceiverUtil.unregisterReceiver(applicationContext, receiverBuilder.stateReceiver);
        wifi.ReceiverUtil.unregisterReceiver(applicationContext, receiverBuilder.scanReceiver);
        wifi.ReceiverUtil.unregisterReceiver(applicationContext, receiverBuilder.connectReceiver);
        receiverBuilder.start(null);
    }

    /**
     * Translates an event reported by a child source into the outer timeline, and returns false
     * when the event must be dropped. A non-null period is kept only if some period in
     * holder.periods has the same windowSequenceNumber; a null period skips that lookup and always
     * passes.
     */
    public boolean syncState(int windowIndex, MediaPeriodId periodId) {
        MediaSourceHolder holder = (MediaSourceHolder) this.ctx;
        if (periodId != null) {
            int i = 0;
            while (true) {
                if (i >= holder.periods.size()) {
                    periodId = null;
                    break;
                }
                if (((MediaPeriodId) holder.periods.get(i)).windowSequenceNumber == periodId.windowSequenceNumber) {
                    // The outer period uid pairs the holder's uid with the child's uid, so equal
                    // child uids under different holders stay distinct.
                    periodId = periodId.withPeriodUid(Pair.create(holder.uid, periodId.periodUid));
                    break;
                }
                i++;
            }
            if (periodId == null) {
                return false;
            }
        }
        // Example: windowIndex 2 with windowOffset 3 gives outer index 5.
        int outerWindowIndex = windowIndex + holder.windowOffset;
        EventDispatcher eventDispatcher = (EventDispatcher) this.target;
        // A new dispatcher is built only when the index or period differs from the cached one,
        // reusing PlayerState's listener list so the same listeners still receive the event;
        // otherwise the cached dispatcher is kept.
        if (eventDispatcher.windowIndex != outerWindowIndex || !ArrayBinarySearch.areEqual(eventDispatcher.mediaPeriodId, periodId)) {
            PlayerState playerState = (PlayerState) this.extra;
            this.target = new EventDispatcher(playerState.eventDispatcher.listeners, outerWindowIndex, periodId, 0L);
        }
        TaskWrapper taskWrapper = (TaskWrapper) this.store;
        // The TaskWrapper cache follows the same rule, comparing its position and payload against
        // the outer index and the remapped period.
        if (taskWrapper.position != outerWindowIndex || !ArrayBinarySearch.areEqual((MediaPeriodId) taskWrapper.payload, periodId)) {
            PlayerState playerState = (PlayerState) this.extra;
            this.store = new TaskWrapper((CopyOnWriteArrayList) playerState.taskWrapper.holder, outerWindowIndex, periodId);
        }
        return true;
    }

    // weighted random choice within the leading priority group, remembered per group
    public final Candidate select(List candidates) {
        ArrayList available = filterAvailable(candidates);
        // With zero or one available candidate, sorting and caching are skipped: the single one is
        // returned, or the default null when none remain.
        if (available.size() < 2) {
            return (Candidate) ListOps.firstOrDefault(available, null);
        }
        // After sorting, the first element sets the group's priority; which end of the score range
        // that is depends on ScoreComparator.
        Collections.sort(available, new ScoreComparator(16));
        ArrayList group = new ArrayList();
        int topPriority = ((Candidate) available.get(0)).priority;
        int scanIndex = 0;
        int totalWeight = 0;
        // Collects the leading run of candidates sharing that priority as (name, weight) pairs;
        // the run ends at the first different priority or at the end of the list.
        while (true) {
            if (scanIndex >= available.size()) {
                break;
            }
            Candidate candidate = (Candidate) available.get(scanIndex);
            if (topPriority != candidate.priority) {
                // A group of one is returned directly, with no random draw and nothing cached.
                if (group.size() == 1) {
                    return (Candidate) available.get(0);
                }
                break;
            } else {
                group.add(new Pair(candidate.name, candidate.weight));
                scanIndex++;
            }
        }
        // The key is the list of pairs, and ArrayList and Pair compare by content, so the same
        // names and weights in the same order hit the same entry and the first pick for a group is
        // returned on every later call.
        HashMap picks = (HashMap) this.store;
        Candidate pick = (Candidate) picks.get(group);
        if (pick == null) {
            // subList matches the group because the group is exactly the first group.size()
            // elements of the sorted list.
            List groupCandidates = available.subList(0, group.size());
            for (int i = 0; i < groupCandidates.size(); i++) {
                totalWeight += ((Candidate) groupCandidates.get(i)).weight;
            }
            // totalWeight must be positive, since nextInt throws IllegalArgumentException
            // otherwise. The draw lies in [0, totalWeight): with weights 3 and 1 the total is 4,
            // draws 0 to 2 stop on the first candidate and draw 3 on the second, giving 75% and
            // 25%.
            int draw = ((Random) this.extra).nextInt(totalWeight);
            int cumulativeWeight = 0;
            int drawIndex = 0;
            while (true) {
                // Only when no running sum exceeds the draw does the last group member become the
                // pick.
                if (drawIndex >= groupCandidates.size()) {
                    pick = (Candidate) ListOps.last(groupCandidates);
                    break;
                }
                pick = (Candidate) groupCandidates.get(drawIndex);
                cumulativeWeight += pick.weight;
                if (draw < cumulativeWeight) {
                    break;
                }
                drawIndex++;
            }
            // Cached picks are never removed here, so the choice for a group stays fixed for this
            // instance.
            picks.put(group, pick);
        }
        return pick;
    }

    /**
     * Each listener callback runs syncState first, which may replace target, and only then reads
     * target, so the event reaches the dispatcher for the remapped index and period; events from
     * unmatched periods are dropped.
     */
    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (syncState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.target).downstreamFormatChanged(mediaLoadData);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (syncState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.target).loadCanceled(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (syncState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.target).loadCompleted(loadEventInfo, mediaLoadData);
        }
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        if (syncState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.target).loadError(loadEventInfo, mediaLoadData, error, wasCanceled);
        }
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        if (syncState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.target).loadStarted(loadEventInfo, mediaLoadData);
        }
    }

    /**
     * The numeric code is not consulted. A null order reports failure through the callback with
     * the given message and Boolean.FALSE, or does nothing when there is no callback.
     */
    @Override
    public final void onResult(int i, String str, Object data) {
        OrderInfo orderInfo = (OrderInfo) data;
        IReqRetCallback callback = (IReqRetCallback) ctx;
        if (orderInfo == null) {
            if (callback != null) {
                callback.onResult(false, str, Boolean.FALSE);
                return;
            }
            return;
        }
        Purchaser purchaser = (Purchaser) extra;
        Object activity = store;
        PayType payType = (PayType) target;
        // A null pay type falls through to the same final purchaser call as the first type checked
        // here; one other named type has its own method, and every remaining type uses
        // payWithOther.
        if (payType != null && payType != PayType.ALIPAY) {
            if (payType == PayType.WECHAT) {
                Purchaser.payWithWechat(purchaser, (FragmentActivity) activity, orderInfo, callback);
                return;
            } else {
                Purchaser.payWithOther(purchaser, (FragmentActivity) activity, orderInfo, callback);
                return;
            }
        }
        Purchaser.payWithAlipay(purchaser, (FragmentActivity) activity, orderInfo, callback);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        if (syncState(windowIndex, mediaPeriodId)) {
            ((EventDispatcher) this.target).upstreamDiscarded(mediaLoadData);
        }
    }

    /**
     * Needs an instance built by init. One CrashLogger per CrashType is created on first use and
     * cached in target: JAVA, ANR and CUSTOM_JAVA get kinds 0, 1 and 2, and any other type gets no
     * logger, so its data comes back unchanged. The same data object is filled in place and
     * returned.
     */
    public final CrashData assemble(CrashType crashType, CrashData data) {
        CrashLogger crashLogger = (CrashLogger) ((HashMap) this.target).get(crashType);
        if (crashLogger == null) {
            BatteryState batteryState = (BatteryState) this.extra;
            CrashInfo crashInfo = (CrashInfo) this.store;
            Context context = (Context) this.ctx;
            switch (crashType) {
                case JAVA:
                    crashLogger = new CrashLogger(CrashType.JAVA, context, crashInfo, batteryState, 0);
                    break;
                case ANR:
                    crashLogger = new CrashLogger(CrashType.ANR, context, crashInfo, batteryState, 1);
                    break;
                case CUSTOM_JAVA:
                    crashLogger = new CrashLogger(CrashType.CUSTOM_JAVA, context, crashInfo, batteryState, 2);
                    break;
                default:
                    crashLogger = null;
                    break;
            }
            if (crashLogger != null) {
                ((HashMap) this.target).put(crashType, crashLogger);
            }
        }
        if (crashLogger != null) {
            // Every kind fills data and attaches a header built from common params, the device id
            // and a device snapshot; kinds 0 and 1 also hand the result to LogSender, while kind 2
            // only assembles it.
            switch (crashLogger.kind) {
                case 0:
                    crashLogger.fill(data);
                    data.put("app_count", 1);
                    data.put("magic_tag", "ss_app_log");
                    Map params = crash.Core.provider.commonParams();
                    // Keys are renamed on the way in: the provider's app_version becomes
                    // crash_version, and version_name becomes app_version, overwriting any
                    // app_version already in data.
                    if (params.containsKey("app_version")) {
                        data.put("crash_version", params.get("app_version"));
                    }
                    if (params.containsKey("version_name")) {
                        data.put("app_version", params.get("version_name"));
                    }
                    if (params.containsKey("version_code")) {
                        // Version codes are stored as integers when they parse, so "120" becomes
                        // 120, while a value such as "1.2" fails parsing and is stored as given.
                        try {
                            data.put("crash_version_code", Integer.parseInt(params.get("version_code").toString()));
                        } catch (Exception e) {
                            data.put("crash_version_code", params.get("version_code"));
                        }
                    }
                    if (params.containsKey("update_version_code")) {
                        try {
                            data.put("crash_update_version_code", Integer.parseInt(params.get("update_version_code").toString()));
                        } catch (Exception e) {
                            data.put("crash_update_version_code", params.get("update_version_code"));
                        }
                    }
                    HeaderBuilder javaHeader = HeaderBuilder.create(crashLogger.context);
                    javaHeader.addInfo(crash.Core.provider.commonParams());
                    String javaDeviceId = crash.Core.instance().deviceId();
                    JSONObject javaHeaderJson = javaHeader.json;
                    // A JSONException here only leaves device_id out; assembly continues with the
                    // rest of the header.
                    try {
                        javaHeaderJson.put("device_id", javaDeviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    javaHeader.addDevice(crashLogger.device.snapshot());
                    data.put("header", javaHeader.json);
                    LogSender.send(data, javaHeader, crashLogger.listener);
                    break;
                case 1:
                    crashLogger.fill(data);
                    HeaderBuilder anrHeader = HeaderBuilder.create(crashLogger.context);
                    anrHeader.addInfo(crash.Core.provider.commonParams());
                    String anrDeviceId = crash.Core.instance().deviceId();
                    JSONObject anrHeaderJson = anrHeader.json;
                    try {
                        anrHeaderJson.put("device_id", anrDeviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    anrHeader.addDevice(crashLogger.device.snapshot());
                    data.put("header", anrHeader.json);
                    // Of the three kinds, only ANR reports also record the current process name.
                    data.put("process_name", crash.ProcessInfo.name());
                    LogSender.send(data, anrHeader, crashLogger.listener);
                    break;
                default:
                    crashLogger.fill(data);
                    HeaderBuilder customHeader = HeaderBuilder.create(crashLogger.context);
                    customHeader.addInfo(crash.Core.provider.commonParams());
                    String customDeviceId = crash.Core.instance().deviceId();
                    JSONObject customHeaderJson = customHeader.json;
                    try {
                        customHeaderJson.put("device_id", customDeviceId);
                    } catch (JSONException e) {
                        pl.xj(e);
                    }
                    customHeader.addDevice(crashLogger.device.snapshot());
                    data.put("header", customHeader.json);
                    // Custom reports get the header but are not sent from here; the caller
                    // receives the assembled data.
                    break;
            }
        }
        return data;
    }
}
