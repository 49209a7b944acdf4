/*
 * Bundles many unrelated jobs into one Runnable: the constructor fixes taskType and target, and
 * run() switches on taskType, casts target to the type that branch expects and does that one job.
 * Branches range from small UI actions (relayout, finishing activities, re-enabling views,
 * dismissing dialogs, a one-second countdown) to releasing ad loaders. Others do blocking work on
 * the calling thread: resuming a file copy, pinging a host with retries, and pruning a connection
 * pool until it holds nothing. Some branches read and reset static state of the classes they
 * touch, such as the identifier counters. Any taskType outside 0 to 28 flushes a PendingRecord.
 */
package app.tasks;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import apm.ApmContext;

import app.ads.AdCallbackHolder;
import app.monitor.EventRouter;

import checks.NullChecks;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.C_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.X_2;
import com.blankj.utilcode.util.Y_2;
import com.blankj.utilcode.util.Z_2;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.r_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.pl;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.base.NetworkStateDispatcher;
import com.stark.picselect.activity.BaseSelectActivity;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;
import com.warkiz.widget.IndicatorSeekBar;

import connection.ConnectionStore;
import connection.PooledConnection;

import deferred.DeferredAction;

import http2.Http2Session;

import identifier.IdentifierClient;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

import ksadapter.KsDrawLoader;
import ksadapter.KsExpressLoader;
import ksadapter.KsFeedLoader;
import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;
import ksadapter.KsSplashLoader;

import mediation.KsBidAd;

import netutil.Sockets;

import org.json.JSONException;
import org.json.JSONObject;

import record.PendingRecord;

import report.ReportClient;

import screen.ActivityHolder;

import common.BeanStringBuilder;

import support.BusyGuard;
import support.PingRequest;

import transfer.CopyTask;

import worker.WorkerHandlers;

public final class IndicatorRunnable implements Runnable {
    /**
     * Selects the branch of run(); the two-argument constructor accepts any value, and a value
     * with no case of its own falls to the default branch.
     */
    public final int taskType;
    /**
     * Holds the object the chosen branch acts on; each branch casts it to its own type, so a
     * target that does not match taskType fails with a ClassCastException only when run()
     * executes.
     */
    public Object target;

    /**
     * Type 27 task whose Context is read from the public target field at run time; while target is
     * null, the network lookup throws inside its own try and the state dispatched is false.
     */
    public IndicatorRunnable() {
        this.taskType = 27;
    }

    /**
     * Type 8 shows text as a toast.
     */
    public IndicatorRunnable(CharSequence text) {
        this.taskType = 8;
        Z_2 toastDefaults = Z_2.e;
        this.target = text;
    }

    /**
     * General constructor; nothing here ties the type of target to taskType.
     */
    public IndicatorRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean success = false;
        switch (this.taskType) {
            case 0:
                ((IndicatorSeekBar) this.target).requestLayout();
                return;
            case 1:
                ((BusyGuard) this.target).busy = false;
                return;
            case 2:
                // Runs only when at least one of the twelve identifier counters is non-zero, so a
                // period with no activity writes nothing.
                if (IdentifierClient.oaidRequests + IdentifierClient.oaidHits + IdentifierClient.oaidMisses + IdentifierClient.oaidErrors + (IdentifierClient.vaidRequests + IdentifierClient.vaidHits + IdentifierClient.vaidMisses + IdentifierClient.vaidErrors) + (IdentifierClient.aaidRequests + IdentifierClient.aaidHits + IdentifierClient.aaidMisses + IdentifierClient.aaidErrors) > 0) {
                    ContentValues contentValues = new ContentValues();
                    // Each of the three keys gets a summary built by buildStatistics from its own
                    // four counters: requests, hits, misses and errors.
                    contentValues.put("oaid", IdentifierClient.buildStatistics((IdentifierClient) this.target, IdentifierClient.oaidRequests, IdentifierClient.oaidHits, IdentifierClient.oaidMisses, IdentifierClient.oaidErrors));
                    contentValues.put("vaid", IdentifierClient.buildStatistics((IdentifierClient) this.target, IdentifierClient.vaidRequests, IdentifierClient.vaidHits, IdentifierClient.vaidMisses, IdentifierClient.vaidErrors));
                    contentValues.put("aaid", IdentifierClient.buildStatistics((IdentifierClient) this.target, IdentifierClient.aaidRequests, IdentifierClient.aaidHits, IdentifierClient.aaidMisses, IdentifierClient.aaidErrors));
                    Objects.requireNonNull(IdentifierClient.providerClient);
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // The value returned by bulkInsert is only logged; an exception is
                            // logged and otherwise swallowed.
                            Log.d("VMS_SDK_DB", "insert:" + IdentifierClient.providerClient.context.getContentResolver().bulkInsert(uri, new ContentValues[]{contentValues}));
                        } catch (Exception unused) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The counters are cleared whether or not the insert succeeded, so the counts
                    // of a failed insert are not carried into the next run.
                    IdentifierClient.aaidHits = 0;
                    IdentifierClient.aaidRequests = 0;
                    IdentifierClient.vaidHits = 0;
                    IdentifierClient.vaidRequests = 0;
                    IdentifierClient.oaidHits = 0;
                    IdentifierClient.oaidRequests = 0;
                    IdentifierClient.aaidErrors = 0;
                    IdentifierClient.aaidMisses = 0;
                    IdentifierClient.vaidErrors = 0;
                    IdentifierClient.vaidMisses = 0;
                    IdentifierClient.oaidErrors = 0;
                    IdentifierClient.oaidMisses = 0;
                }
                return;
            case 3:
                CopyTask copyTask = (CopyTask) this.target;
                Objects.requireNonNull(copyTask);
                // written and total start at 0 and -1 so that the finally block can still report
                // progress if the size or length lookup throws.
                long written = 0;
                long total = -1;
                try {
                    // Resumes after what the destination already holds: with 16384 bytes present
                    // and a 20000-byte source, reading starts at offset 16384 and at most 3616
                    // bytes remain to be read before -1.
                    written = copyTask.destination.size();
                    copyTask.source.seek(written);
                    total = copyTask.source.length();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int count = copyTask.source.read(buffer);
                        if (count == -1) {
                            // At end of input, finish() runs only when the copy was neither
                            // interrupted nor cancelled and the destination size equals the source
                            // length; the lock holds both checks and finish() together.
                            synchronized (copyTask.lock) {
                                if (!Thread.currentThread().isInterrupted() && !copyTask.cancelled) {
                                    success = true;
                                }
                                if (success && copyTask.destination.size() == copyTask.source.length()) {
                                    copyTask.destination.finish();
                                }
                            }
                            // Progress is set to 100 and announced whenever end of input is
                            // reached, even when success is false; a cancelled copy breaks out
                            // below without reaching this point.
                            copyTask.progress = 100;
                            copyTask.notifyProgress(100);
                            break;
                        }
                        // Checked under the lock before each chunk of up to 8192 bytes is written;
                        // once cancelled or interrupted, the loop leaves without writing that
                        // chunk, and the bytes already written stay in the destination.
                        synchronized (copyTask.lock) {
                            if (Thread.currentThread().isInterrupted() || copyTask.cancelled) {
                                break;
                            }
                            copyTask.destination.write(count, buffer);
                        }
                        written += count;
                        copyTask.onProgress(written, total);
                    }
                } catch (Throwable error) {
                    copyTask.errorCount.incrementAndGet();
                    CopyTask.report(error);
                } finally {
                    // close() and a last onProgress call happen on every exit path, so the
                    // listener always gets the final written count, with total still -1 if
                    // length() was never reached.
                    copyTask.close();
                    copyTask.onProgress(written, total);
                }
                return;
            case 4:
                KsBidAd bidAd = (KsBidAd) this.target;
                // The win notice carries getCpm() narrowed to int by the cast.
                bidAd.ksAd.sendWinNotification((int) bidAd.getCpm());
                return;
            case 5:
                ((DeferredAction) this.target).execute();
                return;
            case 6:
                ((BaseSelectActivity) this.target).dismissLoadingDialog();
                return;
            case 7:
                ((H5PayActivity) this.target).finish();
                return;
            case 8:
                ThreadUtils.runOnUiThread(new b_2(1));
                Z_2 defaults = Z_2.e;
                // Chooses by permission and API level: notifications enabled without overlay
                // permission gives Y_2; otherwise below API 25 gives X_2 with TYPE_TOAST, API 25
                // and up without overlay permission gives X_2(defaults, 0), and with overlay
                // permission gives TYPE_APPLICATION_OVERLAY on API 26 and up or TYPE_PHONE on API
                // 25.
                V_2 toast = (!NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() || Settings.canDrawOverlays(Utils.getApp())) ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? Settings.canDrawOverlays(Utils.getApp()) ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new X_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) : new X_2(WindowManager.LayoutParams.TYPE_PHONE) : new X_2(defaults, 0) : new X_2(WindowManager.LayoutParams.TYPE_TOAST) : new Y_2(defaults);
                // Only a weak reference is kept in the static Z_2.f, so that field does not keep
                // the new object from being collected.
                Z_2.f = new WeakReference<>(toast);
                Z_2 style = toast.b;
                Objects.requireNonNull(style);
                View view;
                // The custom layout is built when any of the four style.d entries is non-null;
                // otherwise view stays null and the existing view is reused below.
                if ("dark".equals(null) || "light".equals(null) || style.d[0] != null || style.d[1] != null || style.d[2] != null || style.d[3] != null) {
                    View toastView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131560555, null);
                    TextView textView = (TextView) toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.WHITE);
                    }
                    textView.setText((CharSequence) this.target);
                    // Each non-null d entry, from index 0 to 3, becomes the background of its own
                    // icon view in the inflated layout, which is then made visible; unset entries
                    // leave their views as inflated.
                    if (style.d[0] != null) {
                        View leftIcon = toastView.findViewById(2131365313);
                        ViewCompat.setBackground(leftIcon, style.d[0]);
                        leftIcon.setVisibility(View.VISIBLE);
                    }
                    if (style.d[1] != null) {
                        View topIcon = toastView.findViewById(2131365315);
                        ViewCompat.setBackground(topIcon, style.d[1]);
                        topIcon.setVisibility(View.VISIBLE);
                    }
                    if (style.d[2] != null) {
                        View rightIcon = toastView.findViewById(2131365314);
                        ViewCompat.setBackground(rightIcon, style.d[2]);
                        rightIcon.setVisibility(View.VISIBLE);
                    }
                    if (style.d[3] != null) {
                        View bottomIcon = toastView.findViewById(2131365312);
                        ViewCompat.setBackground(bottomIcon, style.d[3]);
                        bottomIcon.setVisibility(View.VISIBLE);
                    }
                    view = toastView;
                } else {
                    view = null;
                }
                if (view != null) {
                    toast.c = view;
                    toast.a.setView(view);
                    toast.c();
                } else {
                    // Keeps the view already set on toast.a only if it has an android.R.id.message
                    // view; otherwise the same layout used above is inflated and set, so the
                    // setText below has a message view to write to.
                    View currentView = toast.a.getView();
                    toast.c = currentView;
                    if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                        View defaultView = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131560555, null);
                        toast.c = defaultView;
                        toast.a.setView(defaultView);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText((CharSequence) this.target);
                    toast.c();
                }
                toast.d();
                return;
            case 9:
                ((X_2) this.target).a();
                return;
            case 10:
                ((X_2) this.target).a();
                return;
            case 11:
                PingRequest pingRequest = (PingRequest) this.target;
                // maxTryCount is read once before the loop, while the host is read again from the
                // router's store on every attempt.
                int maxTryCount = ((BaseReceiveScanQrActivity1) ((EventRouter) pingRequest.router).extra).getMaxTryCount();
                int tryCount = 0;
                while (true) {
                    String host = (String) ((EventRouter) pingRequest.router).store;
                    int unused = r_2.a;
                    // An empty or null host is replaced by a fixed fallback address for the ping
                    // only; the unchanged store value is what gets passed on after the loop.
                    if (TextUtils.isEmpty(host)) {
                        host = "223.5.5.5";
                    }
                    // The host is single-quoted so that it reaches ping as one plain argument
                    String command = "ping -c 1 '" + host.replace("'", "'\\''") + "'";
                    String lineSeparator = C_2.a;
                    Process process = null;
                    int exitCode = -1;
                    BufferedReader inputReader = null;
                    BufferedReader errorReader = null;
                    DataOutputStream outputStream = null;
                    try {
                        // The command goes to a plain sh through its standard input, followed by
                        // exit, so waitFor returns the shell's exit status, which is that of the
                        // ping run just before exit.
                        process = Runtime.getRuntime().exec("sh", null, null);
                        outputStream = new DataOutputStream(process.getOutputStream());
                        for (int index = 0; index < 1; index++) {
                            String line = new String[]{command}[index];
                            String separator = C_2.a;
                            if (line != null) {
                                outputStream.write(line.getBytes());
                                outputStream.writeBytes(separator);
                                outputStream.flush();
                            }
                        }
                        outputStream.writeBytes("exit" + lineSeparator);
                        outputStream.flush();
                        // exitCode stays -1 if exec or any write fails, and that counts as
                        // unreachable below.
                        exitCode = process.waitFor();
                        inputReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                        errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
                        // Both output streams are read to the end and discarded; only the exit
                        // code decides reachability.
                        if (inputReader.readLine() != null) {
                            while (inputReader.readLine() != null) {
                            }
                        }
                        if (errorReader.readLine() != null) {
                            while (errorReader.readLine() != null) {
                            }
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (inputReader != null) {
                            try {
                                inputReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (errorReader != null) {
                            try {
                                errorReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                        if (inputReader != null) {
                            try {
                                inputReader.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                        if (errorReader != null) {
                            try {
                                errorReader.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                    } catch (Throwable error) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                        if (inputReader != null) {
                            try {
                                inputReader.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                        if (errorReader != null) {
                            try {
                                errorReader.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                        if (process != null) {
                            process.destroy();
                        }
                        throw error;
                    }
                    // Reached after a normal run or a caught Exception; the Throwable path has
                    // already destroyed the process itself.
                    if (process != null) {
                        process.destroy();
                    }
                    boolean reachable = exitCode == 0;
                    // With maxTryCount 3 and an unreachable host, attempts run at tryCount 0, 1, 2
                    // and 3, with a 500 ms pause after each of the first three, so there are four
                    // pings in all before giving up.
                    if (reachable || tryCount >= maxTryCount) {
                        break;
                    }
                    try {
                        Thread.sleep(500L);
                        tryCount++;
                        Log.i("fileTransfer", "tryCount = " + tryCount);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((BaseReceiveScanQrActivity1) ((EventRouter) pingRequest.router).extra).hideLoading();
                // Runs whether or not the host answered: after loading is hidden, the receive
                // screen is opened with the stored host and this activity is finished.
                BaseReceiveScanQrActivity1 receiveActivity = (BaseReceiveScanQrActivity1) ((EventRouter) pingRequest.router).extra;
                receiveActivity.goFileReceiveActivity((String) ((EventRouter) pingRequest.router).store);
                ((BaseReceiveScanQrActivity1) ((EventRouter) pingRequest.router).extra).finish();
                return;
            case 12:
                BaseReceiveScanQrActivity1 scanActivity = (BaseReceiveScanQrActivity1) this.target;
                // The dialog is cleared after dismissal, so a repeated run finds null and does
                // nothing.
                if (BaseReceiveScanQrActivity1.getDialog(scanActivity) != null) {
                    BaseReceiveScanQrActivity1.getDialog(scanActivity).dismiss();
                    BaseReceiveScanQrActivity1.setDialog(scanActivity, null);
                }
                return;
            case 13:
                BasePhoneCodeFragment fragment = (BasePhoneCodeFragment) this.target;
                // Decrements first, then decides: a countdown of 60 becomes 59, the button shows
                // 59 and this same runnable is posted again in 1000 ms; a countdown of 1 becomes
                // 0, the button is re-enabled, its text gets an empty argument and no repost
                // happens.
                BasePhoneCodeFragment.setCountdown(fragment, BasePhoneCodeFragment.getCountdown(fragment) - 1);
                if (BasePhoneCodeFragment.getCountdown(fragment) <= 0) {
                    BasePhoneCodeFragment.getCodeButton(fragment).setEnabled(true);
                    BasePhoneCodeFragment.getCodeButton(fragment).setText(fragment.getString(2131887073, ""));
                } else {
                    BasePhoneCodeFragment.getCodeButton(fragment).setText(fragment.getString(2131887073, String.valueOf(BasePhoneCodeFragment.getCountdown(fragment))));
                    BasePhoneCodeFragment.getCountdownHandler(fragment).postDelayed(this, 1000L);
                }
                return;
            case 14:
                KsDrawLoader drawLoader = (KsDrawLoader) this.target;
                // Needs both the loaded ad and a context still held by the weak reference; if
                // either is gone, nothing is rendered and no success is reported.
                if (drawLoader.drawAd != null) {
                    Context context = (Context) drawLoader.contextRef.get();
                    if (context != null) {
                        drawLoader.drawView = drawLoader.drawAd.getDrawView(context);
                        drawLoader.notifyRenderSuccess(drawLoader.adSize.getWidth(), drawLoader.adSize.getHeight());
                    }
                }
                return;
            case 15:
                ((KsFeedLoader) this.target).destroy();
                return;
            case 16:
                ((KsSplashLoader) this.target).destroy();
                return;
            case 17:
                KsNativeLoader nativeLoader = (KsNativeLoader) this.target;
                KsNativeAd ksNativeAd = nativeLoader.nativeAd;
                // The listener is detached before the field is cleared, and the null check makes a
                // second run harmless; branches 18, 20 and 21 release their ads the same way.
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    nativeLoader.nativeAd = null;
                }
                return;
            case 18:
                KsFullVideoLoader fullVideoLoader = (KsFullVideoLoader) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullVideoLoader.fullScreenVideoAd = null;
                }
                return;
            case 19:
                ((KsExpressLoader) this.target).destroy();
                return;
            case 20:
                KsInterstitialLoader interstitialLoader = (KsInterstitialLoader) this.target;
                KsInterstitialAd ksInterstitialAd = interstitialLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    interstitialLoader.interstitialAd = null;
                }
                return;
            case 21:
                KsRewardVideoLoader rewardVideoLoader = (KsRewardVideoLoader) this.target;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardVideoLoader.rewardVideoAd = null;
                }
                return;
            case 22:
                ((Activity) this.target).finish();
                return;
            case 23:
                ((ActivityHolder) this.target).activity.finish();
                return;
            case 24:
                ((View) this.target).setEnabled(true);
                return;
            case 25:
                // Evicts the longest idle connection, or waits until the next one may expire
                while (true) {
                    // Under the pool's lock, each connection is counted as in use when
                    // activeCallCount reports calls at nanoTime and as idle otherwise, and the
                    // idle one with the largest nanoTime - idleAtNanos is remembered.
                    ConnectionStore pool = (ConnectionStore) this.target;
                    long nanoTime = System.nanoTime();
                    PooledConnection longestIdle = null;
                    long waitNanos;
                    boolean evicted = false;
                    synchronized (pool) {
                        Iterator<PooledConnection> it = ((ArrayDeque<PooledConnection>) pool.connections).iterator();
                        // Starting at Long.MIN_VALUE lets any idle connection replace it, and
                        // leaves it below keepAlive when there are no idle connections.
                        long longestIdleNanos = Long.MIN_VALUE;
                        int idleCount = 0;
                        int inUseCount = 0;
                        while (it.hasNext()) {
                            PooledConnection next = it.next();
                            NullChecks.checkNotNull(next, "connection");
                            if (pool.activeCallCount(next, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - next.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdle = next;
                                    longestIdleNanos = idleNanos;
                                }
                            }
                        }
                        long keepAlive = pool.keepAliveNanos;
                        // Eviction happens when the longest idle time reaches keepAlive or there
                        // are more idle connections than maxIdleConnections. Example: keepAlive
                        // 300 s, longest idle 200 s and two idle connections with a maximum of 5
                        // give a wait of 100 s; with six idle, the longest is removed at once.
                        if (longestIdleNanos < keepAlive && idleCount <= pool.maxIdleConnections) {
                            if (idleCount > 0) {
                                waitNanos = keepAlive - longestIdleNanos;
                            } else if (inUseCount > 0) {
                                waitNanos = keepAlive;
                            } else {
                                // With no connections at all, cleanupRunning is cleared while the
                                // lock is held, and -1 makes run() return.
                                pool.cleanupRunning = false;
                                waitNanos = -1;
                            }
                        } else {
                            pool.connections.remove(longestIdle);
                            evicted = true;
                            // A wait of 0 makes the loop scan again at once, so surplus
                            // connections are removed one per pass.
                            waitNanos = 0;
                        }
                    }
                    if (evicted) {
                        if (longestIdle == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        // The socket is closed after the synchronized block has ended, so the pool
                        // lock is not held during the close.
                        Sockets.closeQuietly(longestIdle.socket());
                    }
                    if (waitNanos != -1) {
                        // An interrupt during the wait calls evictAll on the pool, and the loop
                        // then carries on with a fresh scan.
                        try {
                            ConnectionStore lockTarget = (ConnectionStore) this.target;
                            NullChecks.checkParameterNotNull(lockTarget, "$this$lockAndWaitNanos");
                            // Splits the wait for Object.wait(millis, nanos): 2500000 ns gives 2
                            // ms plus 500000 ns, and a zero wait skips waiting; waiting on the
                            // pool releases its lock, so other code synchronized on it can run in
                            // the meantime.
                            long millis = waitNanos / 1000000;
                            synchronized (lockTarget) {
                                int nanos = (int) (waitNanos - (1000000 * millis));
                                if (millis > 0 || nanos > 0) {
                                    lockTarget.wait(millis, nanos);
                                }
                            }
                        } catch (InterruptedException e) {
                            ((ConnectionStore) this.target).evictAll();
                        }
                    } else {
                        return;
                    }
                }
            case 26:
                StringBuilder builder = new StringBuilder("OkHttp ");
                Http2Session session = (Http2Session) this.target;
                // The thread takes the builder's prefix, the session name and " ping" as its name
                // only for the length of writePing; the old name is restored in finally even if
                // the write throws.
                String threadName = BeanStringBuilder.concat(builder, session.name, " ping");
                Thread currentThread = Thread.currentThread();
                NullChecks.checkNotNull(currentThread, "currentThread");
                String name = currentThread.getName();
                currentThread.setName(threadName);
                try {
                    session.writePing(0, 0, false);
                } finally {
                    currentThread.setName(name);
                }
                return;
            case 27:
                Context appContext = (Context) this.target;
                try {
                    NetworkStateDispatcher dispatcher = new NetworkStateDispatcher(26);
                    dispatcher.target = appContext;
                    try {
                        // Any exception from the connectivity lookup leaves success false, so
                        // dispatchNetworkState reports false; success also starts out false
                        // because it is declared before the switch.
                        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                                success = true;
                            }
                        }
                    } catch (Exception e) {
                    }
                    dispatcher.dispatchNetworkState(success);
                } catch (Throwable unused) {
                    // If dispatching throws, the error is absorbed here and the pending posts
                    // still run below; if reading ApmContext.context throws, runPendingPosts runs
                    // before that error is rethrown.
                    try {
                        Context apmContext = ApmContext.context;
                    } catch (Throwable initError) {
                        AdCallbackHolder.createWithHandler(WorkerHandlers.getHandler()).runPendingPosts();
                        throw initError;
                    }
                }
                AdCallbackHolder.createWithHandler(WorkerHandlers.getHandler()).runPendingPosts();
                return;
            case 28:
                JSONObject payload = (JSONObject) this.target;
                // Initialization is ensured before the payload is tagged and sent; a JSONException
                // while tagging goes to pl.xj, and the payload is posted anyway.
                ApmContext.config.ensureInit();
                try {
                    payload.put("upload_scene", "direct");
                } catch (JSONException e) {
                    pl.xj(e);
                }
                ReportClient.post("https://apmplus.volces.com/apm/collect/crash", payload.toString(), true);
                return;
            default:
                // Every taskType without its own case ends here, so target must be a
                // PendingRecord; a target of another type fails the cast inside the try and, like
                // any flush exception, is logged through ReportClient.logException rather than
                // thrown.
                try {
                    PendingRecord.flush((PendingRecord) this.target);
                } catch (Exception e) {
                    ReportClient.logException(e);
                }
                return;
        }
    }
}
