/*
 * Routes callbacks from an ad SDK and from several UI, permission, network and media libraries
 * through one class, where the int kind set by a constructor picks the branch and the untyped
 * target field supplies the object that branch casts and acts on. Most ad events become a
 * SparseArray bundle that is passed to the apply method of an event or load callback held by a
 * loader or ad object, and nothing is sent when that callback or ad is null. Load events first
 * call the loader's prepare method so that the prepared ad can travel in the bundle, and failures
 * wrap the SDK error in AdErrorInfo. The kind, the target's runtime type and the listener the
 * instance is registered as must agree, because each handler casts target without checking it. A
 * few members instead keep plain state in target: a lazily built singleton cache, a list of
 * handler posts, a flags builder and a string map with JSON round-tripping.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import app.AppContext;

import com.baidu.mobads.sdk.internal.A_2;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.base.BaseSendShowQrFragment1;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;

import dash.DashSource;
import dash.UtcTimingCallback;

import debug.DebugLog;

import display.DisplayListener;

import errors.ErrorLog;

import gdtads.AdErrorInfo;
import gdtads.ExpressAd;
import gdtads.InterstitialAd;
import gdtads.InterstitialLoader;
import gdtads.NativeAd;
import gdtads.NativeAdLoader;
import gdtads.NativeMediaAd;
import gdtads.RewardVideoAd;
import gdtads.RewardVideoLoader;
import gdtads.UnifiedVideoAd;

import gdtmediation.GdtBannerAd;
import gdtmediation.GdtBannerLoader;
import gdtmediation.GdtFullVideoAd;
import gdtmediation.GdtInterstitialAd;
import gdtmediation.GdtNativeAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.OnItemClickListener;

import loader.LoadErrorAction;
import loader.Loadable;
import loader.Loader;
import loader.LoaderCallback;

import logging.AdLog;

import media.FlagsBuilder;
import media.MediaSupport;

import org.json.JSONArray;

import posting.HandlerPost;

import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.core.splash.ADBaseSplashActivity;

import storage.CacheStore;

import proxy.TaskWrapper;

import titlebar.TitleBarListener;

import uuids.UuidConstants;

import video.DisplayHelper;

/**
 * Kinds used by the switches: 3 GdtInterstitialAd, 4 GdtBannerAd, 5 GdtNativeAd, 6 GdtFullVideoAd,
 * 7 NativeAdLoader, 8 NativeAd, 9 NativeMediaAd, 10 InterstitialAd, 11 InterstitialLoader. Default
 * branches cast target to RewardVideoLoader, InterstitialLoader, NativeAd or UnifiedVideoAd,
 * depending on the callback. Non-ad kinds are 0 (singleton cache), 1 (JSON map), 2 (handler
 * posts), 15 (flags), 17 (list) and 26 (UUID). A new kind needs a case in every callback its
 * target handles, or the default branch's cast throws ClassCastException.
 */
public final class AdCallbackHolder implements NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener, NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener, DisplayHelper, LoaderCallback, OnItemClickListener, TitleBarListener, OnConfirmListener, PermissionUtils.SingleCallback, INewReqRetCallback {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built holder to
     * other threads.
     */
    public static volatile AdCallbackHolder instance;
    // Selects which kind of target this instance serves.
    public final int kind;
    /**
     * Its runtime type depends on the constructor and on kind. Each handler casts it without a
     * check, so it must be set before the first callback arrives.
     */
    public Object target;

    // Leaves the target for the caller to set.
    public AdCallbackHolder(int kind, boolean noTarget) {
        this.kind = kind;
    }

    // Unused no-op handlers.
    private void noOpClick() {
    }

    private void noOpClose() {
    }

    private void noOpExpose() {
    }

    private void noOpLoad() {
    }

    private void noOpShow() {
    }

    private void noOpOpen() {
    }

    private void noOpReceive() {
    }

    private void noOpRender() {
    }

    private void noOpCache() {
    }

    private void noOpComplete() {
    }

    private void noOpStart() {
    }

    /**
     * Kind 2 with an ArrayList of one HandlerPost bound to the given handler. runPendingPosts
     * expects exactly this list shape in target.
     */
    public static AdCallbackHolder createWithHandler(Handler handler) {
        AdCallbackHolder holder = new AdCallbackHolder(2, false);
        ArrayList posts = new ArrayList(3);
        holder.target = posts;
        HandlerPost handlerPost = new HandlerPost();
        handlerPost.handler = handler;
        posts.add(handlerPost);
        return holder;
    }

    /**
     * Double-checked locking builds the holder at most once. The second null test inside the lock
     * stops a thread that waited on the monitor from replacing an instance another thread already
     * published.
     */
    public static AdCallbackHolder getInstance() {
        if (instance == null) {
            synchronized (AdCallbackHolder.class) {
                if (instance == null) {
                    AdCallbackHolder holder = new AdCallbackHolder(0, false);
                    // The cache gets one eighth of the heap limit. For example, a 512 MiB limit of
                    // 536,870,912 bytes gives 67,108,864.
                    int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
                    holder.target = new MemoryCache(maxMemory);
                    instance = holder;
                }
            }
        }
        return instance;
    }

    private void noOpNoAd(AdError adError) {
    }

    private void noOpAdError(AdError adError) {
    }

    private void noOpPause() {
    }

    private void noOpResume() {
    }

    private void noOpStop() {
    }

    private void noOpReady() {
    }

    private void noOpVideoError(AdError adError) {
    }

    private void noOpInit() {
    }

    private void noOpLoading() {
    }

    private void noOpStatusChange() {
    }

    private void noOpVideoLoaded(int videoDuration) {
    }

    private void noOpProgress(int progress) {
    }

    public void handleTaskUpdate(TaskWrapper taskWrapper) {
    }

    /**
     * Works only on the list built by createWithHandler. Each HandlerPost is handed to its own
     * handler's post as the task to run.
     */
    public void runPendingPosts() {
        ArrayList posts = (ArrayList) this.target;
        posts.size();
        Context context = AppContext.context;
        // The size is read once, so entries appended while the loop runs are not posted in this
        // pass.
        int size = posts.size();
        for (int i = 0; i < size; i++) {
            HandlerPost handlerPost = (HandlerPost) posts.get(i);
            // Any throwable from post is dropped, so one failing handler does not stop the
            // remaining posts.
            try {
                handlerPost.handler.post(handlerPost);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Target must be a WindowManager. The listener receives the current default display once,
     * immediately, and unregister below removes nothing.
     */
    @Override
    public void register(DisplayListener displayListener) {
        displayListener.onDisplayChanged(((WindowManager) this.target).getDefaultDisplay());
    }

    /**
     * Target must be a SelectPhotoFragment attached to a PictureSelectActivity, which opens its
     * preview at the clicked position. The cast on item checks its type and nothing else.
     */
    @Override
    public void onItemClick(int position, Object item) {
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
        ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).goPreview(2, position);
    }

    @Override
    public void unregister() {
    }

    /**
     * Target must be a BaseSendShowQrFragment1. Setup continues only when every permission was
     * granted; a partial grant counts as a refusal and closes the hosting activity after the
     * toast.
     */
    @Override
    public void callback(boolean allGranted, List granted, List deniedForever, List denied) {
        BaseSendShowQrFragment1 baseSendShowQrFragment = (BaseSendShowQrFragment1) this.target;
        if (allGranted) {
            baseSendShowQrFragment.initAfterGetPermission();
        } else {
            ToastUtils.showShort(2131886838);
            baseSendShowQrFragment.getActivity().finish();
        }
    }

    // Serializes the map as an array of [key, value] pairs.
    public String toJson() {
        // Entries come out in LinkedHashMap insertion order, so a map holding a=1 and then b=2
        // gives [["a","1"],["b","2"]]. The String constructor reads this format back.
        try {
            JSONArray pairs = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray pair = new JSONArray();
                pair.put(entry.getKey()).put(entry.getValue());
                pairs.put(pair);
            }
            return pairs.toString();
        } catch (Throwable th) {
            ErrorLog.report(th);
            return new JSONArray().toString();
        }
    }

    /**
     * Target must be a UtcTimingCallback. The initialized flag is read under MediaSupport.lock.
     * When it is false, the completed load is handled like a failure: the error is logged and time
     * sync is finished, as onLoadError does. Otherwise the resolved time is reported.
     */
    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        UtcTimingCallback timingCallback = (UtcTimingCallback) this.target;
        boolean initialized;
        synchronized (MediaSupport.lock) {
            initialized = MediaSupport.initialized;
        }
        if (!initialized) {
            // This exception is only passed to the log call below; it is never thrown.
            IOException error = new IOException(new ConcurrentModificationException());
            DashSource dashSource = timingCallback.mediaSource;
            MediaSupport.logError("DashMediaSource", "Failed to resolve time offset.", error);
            dashSource.finishTimeSync(true);
            return;
        }
        timingCallback.onTimeResolved();
    }

    public void handleTaskResult(TaskWrapper taskWrapper) {
    }

    /**
     * Target must be the FlagsBuilder created for kind 15. For example, addIf(4, false) leaves the
     * flags as they were, and addIf(4, true) adds 4.
     */
    public void addIf(int flag, boolean condition) {
        FlagsBuilder flagsBuilder = (FlagsBuilder) this.target;
        if (condition) {
            flagsBuilder.add(flag);
        }
    }

    public CacheStore getCache() {
        return (CacheStore) this.target;
    }

    /**
     * Returns the shared constant whatever the target is.
     */
    public UUID getUuid() {
        return UuidConstants.defaultUuid;
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    public int getSourceType() {
        return 1;
    }

    /**
     * Target must be a RewardVideoLoader. Before a load has produced rewardVideoAd, or while that
     * ad has no event callback, the click is dropped. The bundle is filled through A_2.q with the
     * same arguments the interstitial click branch of onADClicked uses.
     */
    @Override
    public void onADClick() {
        AdLog.log("adn onADClick");
        RewardVideoAd rewardVideoAd = ((RewardVideoLoader) this.target).rewardVideoAd;
        if (rewardVideoAd == null || rewardVideoAd.rewardEventCallback == null) {
            return;
        }
        SparseArray params = new SparseArray();
        A_2.q(60004, params, -99999987, -99999985, Void.class);
        rewardVideoAd.rewardEventCallback.apply(params);
    }

    /**
     * Kinds 3 and 8 call straight into their ad objects. Kind 4 forwards to the mediation
     * callback, and all other kinds go to the interstitial ad held by an InterstitialLoader
     * target.
     */
    @Override
    public void onADClicked() {
        switch (this.kind) {
            case 3:
                ((GdtInterstitialAd) this.target).notifyOnClickAd();
                return;
            case 4:
                // Kind 4 forwards only when mGMAd is set; without it the click is not reported
                // anywhere.
                MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAd) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    A_2.q(1009, params, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(params);
                    return;
                }
                return;
            case 8:
                AdLog.log("onADClicked");
                ((NativeAd) this.target).handleNativeClick();
                return;
            default:
                AdLog.log("onADClicked");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
                if (interstitialAd == null || interstitialAd.interstitialEventCallback == null) {
                    return;
                }
                SparseArray params = new SparseArray();
                A_2.q(60004, params, -99999987, -99999985, Void.class);
                interstitialAd.interstitialEventCallback.apply(params);
                return;
        }
    }

    /**
     * Reward-video close, guarded like onADClick. It sends the same code that the interstitial
     * branch of onADClosed sends.
     */
    @Override
    public void onADClose() {
        AdLog.log("adn onADClose");
        RewardVideoAd rewardVideoAd = ((RewardVideoLoader) this.target).rewardVideoAd;
        if (rewardVideoAd == null || rewardVideoAd.rewardEventCallback == null) {
            return;
        }
        SparseArray params = new SparseArray();
        A_2.q(60006, params, -99999987, -99999985, Void.class);
        rewardVideoAd.rewardEventCallback.apply(params);
    }

    /**
     * Kind 4 reports the close to the mediation callback. Every other kind goes to the
     * interstitial ad of an InterstitialLoader target, if it has an event callback.
     */
    @Override
    public void onADClosed() {
        switch (this.kind) {
            case 4:
                MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAd) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    A_2.q(1014, params, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(params);
                    return;
                }
                return;
            default:
                AdLog.log("onADClose");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
                if (interstitialAd == null || interstitialAd.interstitialEventCallback == null) {
                    return;
                }
                SparseArray params = new SparseArray();
                A_2.q(60006, params, -99999987, -99999985, Void.class);
                interstitialAd.interstitialEventCallback.apply(params);
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
        int currentKind = this.kind;
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Kind 3 notifies the mediation interstitial directly. All other kinds expect a NativeAd
     * target and forward only when its event callback is set.
     */
    @Override
    public void onADExposed() {
        switch (this.kind) {
            case 3:
                ((GdtInterstitialAd) this.target).notifyOnShowAd();
                return;
            default:
                AdLog.log("onADExposed");
                NativeAd nativeAd = (NativeAd) this.target;
                if (nativeAd.nativeEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60009, params, -99999987, -99999985, Void.class);
                    nativeAd.nativeEventCallback.apply(params);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 4 forwards to the mediation callback. Other kinds send the interstitial exposure with
     * the same code onADExposed sends for native ads.
     */
    @Override
    public void onADExposure() {
        switch (this.kind) {
            case 4:
                MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAd) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    A_2.q(1008, params, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(params);
                    return;
                }
                return;
            default:
                AdLog.log("onADExposure");
                InterstitialAd interstitialAd = ((InterstitialLoader) this.target).interstitialAd;
                if (interstitialAd == null || interstitialAd.interstitialEventCallback == null) {
                    return;
                }
                SparseArray params = new SparseArray();
                A_2.q(60009, params, -99999987, -99999985, Void.class);
                interstitialAd.interstitialEventCallback.apply(params);
                return;
        }
    }

    /**
     * Only kind 4 forwards this event; every other kind ignores it.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.kind) {
            case 4:
                MediationBaseAdBridge mediationBaseAdBridge = (GdtBannerAd) this.target;
                if (mediationBaseAdBridge.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    A_2.q(1016, params, -99999987, -99999985, Void.class);
                    mediationBaseAdBridge.mGMAd.apply(params);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Target must be a RewardVideoLoader. prepareRewardVideoAd runs before the bundle is built so
     * that the prepared ad is the value stored under 50005. Without a load callback the loader is
     * not prepared at all.
     */
    @Override
    public void onADLoad() {
        AdLog.log("adn onADLoad");
        RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
        if (rewardVideoLoader.rewardLoadCallback != null) {
            rewardVideoLoader.prepareRewardVideoAd();
            SparseArray params = new SparseArray();
            params.put(-99999987, 60000);
            params.put(-99999985, null);
            params.put(50005, rewardVideoLoader.rewardVideoAd);
            rewardVideoLoader.rewardLoadCallback.apply(params);
        }
    }

    /**
     * Without a load callback, or with a null or empty list, nothing is delivered, not even a
     * failure. Of a list of three ads, only index 0 is wrapped and passed on.
     */
    @Override
    public void onADLoaded(List list) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        if (nativeAdLoader.nativeLoadCallback == null || list == null || list.size() <= 0) {
            return;
        }
        SparseArray params = new SparseArray();
        params.put(-99999987, 60000);
        params.put(-99999985, null);
        NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
        // The SDK data object is wrapped in a new NativeAd rather than handed over raw, so later
        // native events reach it through its own holder.
        NativeAd nativeAd = new NativeAd();
        nativeAd.handled = false;
        // The new NativeAd starts unhandled and gets an AdCallbackHolder built with 8, the same number
        // that selects the NativeAd branch of onADClicked.
        nativeAd.nativeTask = new AdCallbackHolder(nativeAd, 8);
        nativeAd.nativeAdData = nativeUnifiedADData;
        params.put(50005, nativeAd);
        nativeAdLoader.nativeLoadCallback.apply(params);
    }

    @Override
    public void onADOpened() {
    }

    /**
     * For kind 4, resultNotified is shared with onNoAD, so once either has run, later receive or
     * no-ad events for that banner are ignored. Success is reported even when bannerView is null;
     * in that case no price is set.
     */
    @Override
    public void onADReceive() {
        switch (this.kind) {
            case 4:
                GdtBannerAd bannerAd = (GdtBannerAd) this.target;
                if (bannerAd.resultNotified) {
                    return;
                }
                bannerAd.resultNotified = true;
                UnifiedBannerView unifiedBannerView = bannerAd.bannerView;
                GdtBannerLoader bannerLoader = bannerAd.bannerLoader;
                if (unifiedBannerView != null) {
                    // With client bidding the ECPM becomes the price, and a non-positive value is
                    // stored as 0.0; for example, an ECPM of -1 gives 0.0. With multi bidding only
                    // the ECPM level is set. With neither, no price is set.
                    if (bannerLoader.mediationLoader.isClientBidding()) {
                        int ecpm = bannerAd.bannerView.getECPM();
                        bannerAd.setCpm(ecpm > 0 ? ecpm : 0.0);
                    } else if (bannerLoader.mediationLoader.isMultiBidding()) {
                        bannerAd.setCpmLevel(bannerAd.bannerView.getECPMLevel());
                    }
                }
                bannerLoader.mediationLoader.notifyAdSuccess(bannerAd, bannerAd.mGMAd);
                return;
            // Other kinds treat target as an InterstitialLoader and, like onADLoad, prepare the ad
            // before it goes into the bundle. The result code differs from the reward one.
            default:
                AdLog.log("adn onADReceive");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.interstitialLoadCallback != null) {
                    interstitialLoader.prepareInterstitialAd();
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60008);
                    params.put(-99999985, null);
                    params.put(50005, interstitialLoader.interstitialAd);
                    interstitialLoader.interstitialLoadCallback.apply(params);
                    return;
                }
                return;
        }
    }

    /**
     * Reward-video show, guarded like onADClick.
     */
    @Override
    public void onADShow() {
        AdLog.log("adn onADShow");
        RewardVideoAd rewardVideoAd = ((RewardVideoLoader) this.target).rewardVideoAd;
        if (rewardVideoAd == null || rewardVideoAd.rewardEventCallback == null) {
            return;
        }
        SparseArray params = new SparseArray();
        A_2.q(60002, params, -99999987, -99999985, Void.class);
        rewardVideoAd.rewardEventCallback.apply(params);
    }

    @Override
    public void onADStatusChanged() {
        int currentKind = this.kind;
    }

    /**
     * Target must be a BaseReceiveScanQrActivity1 whose camera scan object is an h_2; its field i
     * is set to true.
     */
    @Override
    public void onConfirm() {
        ((com.king.zxing.h_2) ((BaseReceiveScanQrActivity1) this.target).getCameraScan()).i = true;
    }

    /**
     * Reward load failure. No ad is prepared; the SDK error is wrapped in AdErrorInfo under 50006,
     * with the same keys and code the interstitial branch of onNoAD uses.
     */
    @Override
    public void onError(AdError adError) {
        AdLog.log("adnOnError adError = " + adError);
        RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
        if (rewardVideoLoader.rewardLoadCallback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, new AdErrorInfo(adError));
            rewardVideoLoader.rewardLoadCallback.apply(params);
        }
    }

    /**
     * Target must be a BaseReceiveScanQrActivity1; the left title-bar button acts as the back
     * button.
     */
    @Override
    public void onLeftClick(View view) {
        ((BaseReceiveScanQrActivity1) this.target).onBackPressed();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kind 4 sets the same resultNotified guard as onADReceive. A null error is reported with
        // code -1 and a fixed fallback message. Kind 7 hands the error to NativeAdLoader, and
        // other kinds report an interstitial load failure.
        switch (this.kind) {
            case 4:
                GdtBannerAd bannerAd = (GdtBannerAd) this.target;
                if (bannerAd.resultNotified) {
                    return;
                }
                bannerAd.resultNotified = true;
                int errorCode = adError != null ? adError.getErrorCode() : -1;
                String errorMessage = "位置错误";
                if (adError != null) {
                    errorMessage = adError.getErrorMsg();
                }
                bannerAd.bannerLoader.mediationLoader.notifyAdFailed(errorCode, errorMessage);
                return;
            case 7:
                AdLog.log("onNoAD adError = " + adError);
                NativeAdLoader.notifyNativeLoadFailed((NativeAdLoader) this.target, adError);
                return;
            default:
                AdLog.log("adnOnError adError = " + adError);
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.interstitialLoadCallback != null) {
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60001);
                    params.put(-99999985, null);
                    params.put(50006, new AdErrorInfo(adError));
                    interstitialLoader.interstitialLoadCallback.apply(params);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onResult(int code, String message, Object data) {
        // The code argument is never read; only whether data is a null User decides the outcome,
        // and non-null data of another type throws on this cast.
        User user = (User) data;
        BaseBindPhoneFragment baseBindPhoneFragment = (BaseBindPhoneFragment) this.target;
        // The dialog is dismissed before either outcome. A null user means failure, so the screen
        // stays and message is passed on; otherwise the activity goes back.
        baseBindPhoneFragment.dismissDialog();
        if (user == null) {
            ToastUtils.showShort(message);
        } else {
            baseBindPhoneFragment.getActivity().onBackPressed();
        }
    }

    /**
     * Kind 6 reports a verified reward to the mediation callback, together with the ad's reward
     * amount and name. Other kinds forward the SDK's raw map under 50010 to the reward video's
     * event callback, guarded like onADClick.
     */
    @Override
    public void onReward(Map map) {
        switch (this.kind) {
            case 6:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify");
                MediationBaseAdBridge fullVideoAd = (GdtFullVideoAd) this.target;
                if (fullVideoAd.mGMAd != null) {
                    SparseArray<Object> params = new SparseArray<>();
                    A_2.q(1018, params, -99999987, -99999985, Void.class);
                    params.put(8017, Boolean.TRUE);
                    params.put(8018, fullVideoAd.getRewardAmount());
                    params.put(8019, fullVideoAd.getRewardName());
                    fullVideoAd.mGMAd.apply(params);
                    return;
                }
                return;
            default:
                DebugLog.logValue("adn onReward map = ", map);
                RewardVideoAd rewardVideoAd = ((RewardVideoLoader) this.target).rewardVideoAd;
                if (rewardVideoAd == null || rewardVideoAd.rewardEventCallback == null) {
                    return;
                }
                SparseArray params = new SparseArray();
                A_2.q(60007, params, -99999987, -99999985, Void.class);
                params.put(50010, map);
                rewardVideoAd.rewardEventCallback.apply(params);
                return;
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Both branches prepare the ad before it goes into the bundle, as the load events do. Kind 11
     * uses an InterstitialLoader target and every other kind uses a RewardVideoLoader, each with
     * the same result code.
     */
    @Override
    public void onVideoCached() {
        switch (this.kind) {
            case 11:
                AdLog.log("adn onVideoCached");
                InterstitialLoader interstitialLoader = (InterstitialLoader) this.target;
                if (interstitialLoader.interstitialLoadCallback != null) {
                    interstitialLoader.prepareInterstitialAd();
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60003);
                    params.put(-99999985, null);
                    params.put(50005, interstitialLoader.interstitialAd);
                    interstitialLoader.interstitialLoadCallback.apply(params);
                    return;
                }
                return;
            default:
                AdLog.log("adn onVideoCached");
                RewardVideoLoader rewardVideoLoader = (RewardVideoLoader) this.target;
                if (rewardVideoLoader.rewardLoadCallback != null) {
                    rewardVideoLoader.prepareRewardVideoAd();
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60003);
                    params.put(-99999985, null);
                    params.put(50005, rewardVideoLoader.rewardVideoAd);
                    rewardVideoLoader.rewardLoadCallback.apply(params);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 5 only logs. Kind 9 hands the click to a NativeMediaAd target, and other kinds hand it
     * to a UnifiedVideoAd.
     */
    @Override
    public void onVideoClicked() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoClicked");
                return;
            case 9:
                AdLog.log("onVideoCompleted");
                ((NativeMediaAd) this.target).handleMediaVideoClick();
                return;
            default:
                AdLog.log("onVideoCompleted");
                ((UnifiedVideoAd) this.target).handleVideoClick();
                return;
        }
    }

    /**
     * Kind 10 expects the InterstitialAd itself as target, not its loader. Every other kind reads
     * the reward video from a RewardVideoLoader and skips it when no ad or callback exists.
     */
    @Override
    public void onVideoComplete() {
        switch (this.kind) {
            case 10:
                AdLog.log("onVideoComplete");
                InterstitialAd interstitialAd = (InterstitialAd) this.target;
                if (interstitialAd.interstitialEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60005, params, -99999987, -99999985, Void.class);
                    interstitialAd.interstitialEventCallback.apply(params);
                    return;
                }
                return;
            default:
                AdLog.log("adn onVideoComplete");
                RewardVideoAd rewardVideoAd = ((RewardVideoLoader) this.target).rewardVideoAd;
                if (rewardVideoAd == null || rewardVideoAd.rewardEventCallback == null) {
                    return;
                }
                SparseArray params = new SparseArray();
                A_2.q(60005, params, -99999987, -99999985, Void.class);
                rewardVideoAd.rewardEventCallback.apply(params);
                return;
        }
    }

    /**
     * Kind 5 does nothing. Kind 9 and the default branch send the same completion code to a
     * NativeMediaAd or a UnifiedVideoAd, and only when its callback is set.
     */
    @Override
    public void onVideoCompleted() {
        switch (this.kind) {
            case 5:
                break;
            case 9:
                AdLog.log("onVideoCompleted");
                NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
                if (nativeMediaAd.mediaEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60005, params, -99999987, -99999985, Void.class);
                    nativeMediaAd.mediaEventCallback.apply(params);
                }
                break;
            default:
                AdLog.log("onVideoCompleted");
                UnifiedVideoAd unifiedVideoAd = (UnifiedVideoAd) this.target;
                if (unifiedVideoAd.videoEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60005, params, -99999987, -99999985, Void.class);
                    unifiedVideoAd.videoEventCallback.apply(params);
                }
                return;
        }
    }

    /**
     * Target must be an ExpressAd. Unlike the A_2.q bundles, the keys are filled directly here,
     * with Void.class under -99999985 and the wrapped error under 50006.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLog.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAd expressAd = (ExpressAd) this.target;
        if (expressAd.expressEventCallback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 60010);
            params.put(-99999985, Void.class);
            params.put(50006, new AdErrorInfo(adError));
            expressAd.expressEventCallback.apply(params);
        }
    }

    /**
     * Only kind 5 reacts, by logging under its own log tag; the same pattern holds for
     * onVideoLoaded, onVideoLoading, onVideoReady and onVideoStop.
     */
    @Override
    public void onVideoInit() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoInit: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoLoaded: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoLoading: ");
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    /**
     * Kinds 5 and 10 ignore pauses. Kind 9 and the default branch send the same pause code to a
     * NativeMediaAd or a UnifiedVideoAd.
     */
    @Override
    public void onVideoPause() {
        switch (this.kind) {
            case 5:
                break;
            case 9:
                AdLog.log("onVideoPause");
                NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
                if (nativeMediaAd.mediaEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60019, params, -99999987, -99999985, Void.class);
                    nativeMediaAd.mediaEventCallback.apply(params);
                }
                break;
            case 10:
                return;
            default:
                AdLog.log("onVideoPause");
                UnifiedVideoAd unifiedVideoAd = (UnifiedVideoAd) this.target;
                if (unifiedVideoAd.videoEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60019, params, -99999987, -99999985, Void.class);
                    unifiedVideoAd.videoEventCallback.apply(params);
                }
                return;
        }
    }

    @Override
    public void onVideoReady() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoReady");
                return;
            default:
                return;
        }
    }

    /**
     * Mirrors onVideoPause with a resume code, except that kind 10 falls to the default branch and
     * so needs a UnifiedVideoAd target.
     */
    @Override
    public void onVideoResume() {
        switch (this.kind) {
            case 5:
                break;
            case 9:
                AdLog.log("onVideoResume");
                NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
                if (nativeMediaAd.mediaEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60020, params, -99999987, -99999985, Void.class);
                    nativeMediaAd.mediaEventCallback.apply(params);
                }
                break;
            default:
                AdLog.log("onVideoResume");
                UnifiedVideoAd unifiedVideoAd = (UnifiedVideoAd) this.target;
                if (unifiedVideoAd.videoEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60020, params, -99999987, -99999985, Void.class);
                    unifiedVideoAd.videoEventCallback.apply(params);
                }
                return;
        }
    }

    /**
     * Kind 5 logs and kind 10 ignores the start. Kind 9 and the default branch send the same start
     * code to a NativeMediaAd or a UnifiedVideoAd.
     */
    @Override
    public void onVideoStart() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoStart");
                return;
            case 9:
                AdLog.log("onVideoStart");
                NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
                if (nativeMediaAd.mediaEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60018, params, -99999987, -99999985, Void.class);
                    nativeMediaAd.mediaEventCallback.apply(params);
                }
                return;
            case 10:
                break;
            default:
                AdLog.log("onVideoStart");
                UnifiedVideoAd unifiedVideoAd = (UnifiedVideoAd) this.target;
                if (unifiedVideoAd.videoEventCallback != null) {
                    SparseArray params = new SparseArray();
                    A_2.q(60018, params, -99999987, -99999985, Void.class);
                    unifiedVideoAd.videoEventCallback.apply(params);
                }
                break;
        }
    }

    @Override
    public void onVideoStop() {
        switch (this.kind) {
            case 5:
                MediationApiLog.i(((GdtNativeAd) this.target).logTag, "onVideoStop");
                return;
            default:
                return;
        }
    }

    /**
     * Target must be an ADBaseSplashActivity.
     */
    public void navigateToMain() {
        ((ADBaseSplashActivity) this.target).goToMainActivity();
    }

    /**
     * No matter how high errorCount is, the time-sync load is not retried. The error is logged,
     * time sync is finished, and DONT_RETRY is returned.
     */
    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        DashSource dashSource = ((UtcTimingCallback) this.target).mediaSource;
        MediaSupport.logError("DashMediaSource", "Failed to resolve time offset.", error);
        dashSource.finishTimeSync(true);
        return Loader.DONT_RETRY;
    }

    /**
     * Binds an existing object directly; onADLoaded uses it with kind 8 for each new NativeAd.
     */
    public AdCallbackHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Builds its own target from the kind: 15 gets a FlagsBuilder for addIf, 17 a
     * CopyOnWriteArrayList, and any other value, such as 1, an empty LinkedHashMap that toJson can
     * serialize.
     */
    public AdCallbackHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new FlagsBuilder();
                return;
            case 17:
                this.target = new CopyOnWriteArrayList();
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    /**
     * Kind 5 ignores errors. Kinds 9 and 10 and the default branch each wrap the SDK error in
     * AdErrorInfo with the same code and keys, and send it to a NativeMediaAd, an InterstitialAd
     * or a UnifiedVideoAd target.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.kind) {
            case 5:
                break;
            case 9:
                AdLog.log("onVideoError adError = " + adError);
                NativeMediaAd nativeMediaAd = (NativeMediaAd) this.target;
                if (nativeMediaAd.mediaEventCallback != null) {
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdErrorInfo(adError));
                    nativeMediaAd.mediaEventCallback.apply(params);
                }
                break;
            case 10:
                AdLog.log("onVideoError adError = " + adError);
                InterstitialAd interstitialAd = (InterstitialAd) this.target;
                if (interstitialAd.interstitialEventCallback != null) {
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdErrorInfo(adError));
                    interstitialAd.interstitialEventCallback.apply(params);
                }
                return;
            default:
                AdLog.log("onVideoError adError = " + adError);
                UnifiedVideoAd unifiedVideoAd = (UnifiedVideoAd) this.target;
                if (unifiedVideoAd.videoEventCallback != null) {
                    SparseArray params = new SparseArray();
                    params.put(-99999987, 60010);
                    params.put(-99999985, Void.class);
                    params.put(50006, new AdErrorInfo(adError));
                    unifiedVideoAd.videoEventCallback.apply(params);
                }
                return;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(long videoDuration) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Rebuilds the map that toJson writes, using kind 1. Each pair is read as two strings. A
     * repeated key keeps its first position and takes the later value.
     */
    public AdCallbackHolder(String json) {
        this.kind = 1;
        this.target = new LinkedHashMap();
        try {
            JSONArray pairs = new JSONArray(json);
            for (int i = 0; i < pairs.length(); i++) {
                JSONArray pair = pairs.getJSONArray(i);
                ((LinkedHashMap) this.target).put(pair.getString(0), pair.getString(1));
            }
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }

    /**
     * Kind 26 with the UUID as target. The int and byte array arguments are not stored.
     */
    public AdCallbackHolder(UUID uuid, int i, byte[] bArr) {
        this.kind = 26;
        this.target = uuid;
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Target must be an ExpressAd. The completion code matches the one the other video-complete
     * handlers send, and nothing is sent without an event callback.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLog.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAd expressAd = (ExpressAd) this.target;
        if (expressAd.expressEventCallback != null) {
            SparseArray params = new SparseArray();
            A_2.q(60005, params, -99999987, -99999985, Void.class);
            expressAd.expressEventCallback.apply(params);
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }
}
