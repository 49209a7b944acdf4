/*
 * Handles several unrelated broadcasts in one receiver: kind, fixed at construction, selects the
 * branch in onReceive, and target is cast to the type that branch expects. Branches record the
 * battery percent, post a refresh to a presenter's handler, classify connectivity into a small
 * integer code for a listener, redraw a QR code, add a compressed picture or video result to its
 * list, refresh a transfer helper, or report that wifi was enabled. A target of the wrong type
 * throws ClassCastException when the broadcast arrives, except in kind 0, whose errors are
 * swallowed.
 */
package app.monitor;

import player.Presenter;

import util.ArrayBinarySearch;
import platform.NetworkTypeListener;
import platform.PhoneStateCallback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.bean.CompressBean;
import flc.ast.fragment.CompressPicFragment;
import flc.ast.fragment.CompressVideoFragment;

import java.io.File;

import stark.common.basic.utils.MediaUtil;

public final class StateReceiver extends BroadcastReceiver {
    /**
     * Values 0 to 6 have their own branches; any other value, including a negative one, takes the
     * wifi-state default.
     */
    public final int kind;
    public final Object target;

    /**
     * The boolean is not stored, so this builds the same receiver as the two-argument constructor.
     */
    public StateReceiver(boolean ignored, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public StateReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                try {
                    if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                        // A missing level reads as 0 and a missing scale as 100, so without a
                        // scale the level is the percent. The percent is computed in float and
                        // truncated: level 57 of scale 200 gives 28.5, stored as 28.
                        int level = intent.getIntExtra("level", 0);
                        int scale = intent.getIntExtra("scale", 100);
                        ((state.BatteryState) this.target).percent = (int) ((level * 100.0f) / scale);
                         return;
                    } else {
                        return;
                    }
                } catch (Throwable unused) {
                    // Any failure, including a target that is not a BatteryState, is swallowed and
                    // leaves percent unchanged.
                    return;
                }
            case 1:
                Presenter presenter = (Presenter) this.target;
                // Posting moves the refresh out of onReceive and onto the presenter's handler
                // thread.
                presenter.handler.post(new refresh.RefreshTask(presenter, 3));
                 return;
            case 2:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The code starts at 0 and stays 0 when there is no ConnectivityManager or the
                // active network cannot be read.
                int type = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean readable = true;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        // without permission the type stays unknown
                        readable = false;
                    }
                    if (!readable) {
                        type = 0;
                    } else if (networkInfo == null || !networkInfo.isConnected()) {
                        // Code 1 means there is no active network, or the active one is not
                        // connected.
                        type = 1;
                    } else {
                        // Only types 0, 4 and 5 are split further by subtype; every other type
                        // maps straight to a code. Different paths can end at the same code, so
                        // subtype 13 and type 6 both give 5, and subtype 18 and type 1 both give
                        // 2.
                        switch (networkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        type = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        type = 4;
                                        break;
                                    case 13:
                                        type = 5;
                                        break;
                                    case 18:
                                        type = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 gets its own code only from SDK 29; on older
                                        // versions it falls back to 0, the same as unreadable.
                                        if (ArrayBinarySearch.sdkVersion >= 29) {
                                            type = 9;
                                        } else {
                                            type = 0;
                                        }
                                        break;
                                    default:
                                        type = 6;
                                        break;
                                }
                                break;
                            case 1:
                                type = 2;
                                break;
                            case 6:
                                type = 5;
                                break;
                            case 9:
                                type = 7;
                                break;
                            default:
                                type = 8;
                                break;
                        }
                    }
                }
                int sdkVersion = ArrayBinarySearch.sdkVersion;
                NetworkTypeListener networkTypeListener = (NetworkTypeListener) this.target;
                // Below SDK 31, or for any code other than 5, the code is reported at once. Code 5
                // on SDK 31 and later goes through a PhoneStateCallback that is given the listener
                // and registered with the main executor.
                if (sdkVersion < 31 || type != 5) {
                    NetworkTypeListener.notifyType(networkTypeListener, type);
                    return;
                }
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    PhoneStateCallback callback = new PhoneStateCallback(networkTypeListener);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                    telephonyManager.unregisterTelephonyCallback(callback);
                    return;
                } catch (RuntimeException unused) {
                    NetworkTypeListener.notifyType(networkTypeListener, 5);
                    return;
                }
            case 3:
                BaseSendShowQrFragment1 baseSendShowQrFragment1 = (BaseSendShowQrFragment1) this.target;
                // The QR code is redrawn from content fetched again from the fragment on each
                // broadcast.
                BaseSendShowQrFragment1.showQrCode(baseSendShowQrFragment1, BaseSendShowQrFragment1.getQrContent(baseSendShowQrFragment1));
                 return;
            case 4:
                String picSuccess = intent.getExtras().getString("picSuccess");
                // Only the exact string "1" continues; a missing or different value ignores the
                // broadcast.
                if (!"1".equals(picSuccess)) {
                    return;
                }
                File picFile = FileUtils.getFileByPath(intent.getExtras().getString("picSavePath"));
                File savedPic;
                // The date is the file's last-modified time in yyyy.MM.dd HH:mm, or -1 formatted
                // the same way when the lookup returns null; pictures get an empty duration.
                CompressBean picBean = new CompressBean(picFile.getPath(), FileUtils.getFileName(picFile.getPath()), TimeUtils.millis2String((savedPic = FileUtils.getFileByPath(picFile.getPath())) == null ? -1L : savedPic.lastModified(), "yyyy.MM.dd HH:mm"), FileUtils.getSize(picFile.getPath()), "");
                CompressPicFragment compressPicFragment = (CompressPicFragment) this.target;
                CompressPicFragment.getCompressAdapter(compressPicFragment).addData(picBean);
                // A size of exactly 1 means the list was empty before this add, so the thumbnail
                // is hidden and the list shown only on the first result.
                if (CompressPicFragment.getCompressAdapter(compressPicFragment).getData().size() == 1) {
                    compressPicFragment.mDataBinding.thumbImage.setVisibility(View.GONE);
                    compressPicFragment.mDataBinding.pictureList.setVisibility(View.VISIBLE);
                }
                return;
            case 5:
                String videoSuccess = intent.getExtras().getString("videoSuccess");
                if (!"1".equals(videoSuccess)) {
                    return;
                }
                File videoFile = FileUtils.getFileByPath(intent.getExtras().getString("videoSavePath"));
                File savedVideo;
                // Matches the picture branch, with the media duration added as mm:ss in the last
                // field.
                CompressBean videoBean = new CompressBean(videoFile.getPath(), FileUtils.getFileName(videoFile.getPath()), TimeUtils.millis2String((savedVideo = FileUtils.getFileByPath(videoFile.getPath())) == null ? -1L : savedVideo.lastModified(), "yyyy.MM.dd HH:mm"), FileUtils.getSize(videoFile.getPath()), TimeUtils.millis2String(MediaUtil.getDuration(videoFile.getPath()), "mm:ss"));
                CompressVideoFragment compressVideoFragment = (CompressVideoFragment) this.target;
                CompressVideoFragment.getCompressAdapter(compressVideoFragment).addData(videoBean);
                if (CompressVideoFragment.getCompressAdapter(compressVideoFragment).getData().size() == 1) {
                    compressVideoFragment.mDataBinding.thumbImage.setVisibility(View.GONE);
                    compressVideoFragment.mDataBinding.videoList.setVisibility(View.VISIBLE);
                }
                return;
            case 6:
                ((com.stark.file.transfer.base.TransferHelper) this.target).refresh();
                 return;
            default:
                // 3 means WIFI_STATE_ENABLED
                if (intent.getIntExtra("wifi_state", 0) == 3) {
                    ((wifi.AppInfoProvider) this.target).onWifiEnabled();
                    return;
                }
                return;
        }
    }
}
