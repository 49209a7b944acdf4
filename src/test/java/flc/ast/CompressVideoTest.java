/*
 * Robolectric tests for the video side, reusing CompressPicTest's helpers for screens, lists and
 * dialogs. Real clips are made and measured with the ffmpeg and ffprobe programs, which must be
 * runnable on the test machine. Their measurements are registered with
 * ShadowMediaMetadataRetriever, so the metadata the app reads matches the files. The compress
 * screen runs a real encode, and the test probes its output. Every test sets the default time zone
 * to UTC and tearDown restores it, so duration texts such as 00:02 are checked in one fixed zone.
 */
package flc.ast;

import static android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE;
import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import flc.ast.activity.CompressVideoActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.fragment.CompressVideoFragment;

/** Compressing a video, and the list of compressed videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressVideoTest {
    /**
     * The default zone from before the test, put back in tearDown.
     */
    private TimeZone zone;

    @Before
    public void setUp() {
        TestUtil.startProcess();
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /** Video tab, pick, play, bars, EpEditor makes a smaller file, the preview plays it, save copies and lists it with its duration. */
    @Test
    public void compressesVideoSmallerAndListsIt() throws Exception {
        File src = clip(new File(CompressPicTest.dir("Movies"), "clip.mp4"));
        HomeActivity home = CompressPicTest.home();
        CompressVideoFragment page = CompressPicTest.page(home, CompressVideoFragment.class);
        CompressVideoActivity ac = CompressPicTest.start(CompressVideoActivity.class,
                CompressPicTest.pick(home, page.getView().findViewById(R.id.ivCompressVideo), src, true));
        assertEquals(src.getPath(), CompressVideoActivity.compressVideoPath);
        // The metadata is read asynchronously, so the test waits for the resolution label.
        TestUtil.idleUntil(() -> CompressPicTest.text(ac, R.id.tvOriginalResolution).equals("分辨率:640*480"));
        assertEquals("文件大小:" + ConvertUtils.byte2FitMemorySize(src.length(), 2), CompressPicTest.text(ac, R.id.tvOriginalSize));
        VideoView video = ac.findViewById(R.id.videoView);
        assertEquals(src.getPath(), shadowOf(video).getVideoPath());
        // The prepared callback is driven by hand with a player that reports 640*480 and 2000 ms.
        shadowOf(video).getOnPreparedListener().onPrepared(player(640, 480, 2000));
        assertEquals("00:00/00:02", CompressPicTest.text(ac, R.id.tvPlayTime));

        SeekBar time = ac.findViewById(R.id.seekBarTime);
        // The time bar's maximum is the duration in milliseconds.
        assertEquals(2000, time.getMax());
        time.setProgress(1000);
        // Seeking happens when tracking stops, so this moves playback to 1000 ms, shown below as
        // 00:01.
        shadowOf(time).getOnSeekBarChangeListener().onStopTrackingTouch(time);
        ac.findViewById(R.id.ivCompressVideoPlayer).performClick();
        CompressPicTest.idle();
        assertTrue(video.isPlaying());
        assertEquals("00:01/00:02", CompressPicTest.text(ac, R.id.tvPlayTime));
        ac.findViewById(R.id.ivCompressVideoPlayer).performClick();
        assertFalse(video.isPlaying());

        // Progress 0 is a 10% rate. With a 50% resolution, the estimate is the original times 0.1
        // times 0.5, which is length/20.
        CompressPicTest.moveBar(ac.findViewById(R.id.seekBarRate), 0);
        assertEquals("10%", CompressPicTest.text(ac, R.id.tvRatePercent));
        CompressPicTest.moveBar(ac.findViewById(R.id.seekBarResolution), 40);
        assertEquals("50%", CompressPicTest.text(ac, R.id.tvResolutionPercent));
        assertEquals("分辨率:320*240", CompressPicTest.text(ac, R.id.tvCompressResolution));
        assertEquals("文件大小:" + ConvertUtils.byte2FitMemorySize(src.length() / 20, 2), CompressPicTest.text(ac, R.id.tvCompressSize));

        TestUtil.tap(ac.findViewById(R.id.llCompressVideoSave));
        // The progress dialog shows while the encode runs and is closed by the time the preview
        // intent starts.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Intent intent = CompressPicTest.nextStarted(ac);
        assertFalse(progress.isShowing());
        // A video result reaches the preview through previewPath, with no bitmap.
        assertNull(PreviewActivity.previewBitmap);
        File out = new File(PreviewActivity.previewPath);
        // The encode must come in under a quarter of the source. The noisy 2 Mbit/s source makes
        // that gap measurable.
        assertTrue(out.length() + " of " + src.length(), out.length() > 0 && out.length() < src.length() / 4);
        // The output's real dimensions, read by ffprobe, must match the 320*240 shown.
        Map<String, String> facts = probe(out);
        assertEquals("320", facts.get("width"));
        assertEquals("240", facts.get("height"));
        ac.findViewById(R.id.ivCompressVideoBack).performClick();
        assertTrue(ac.isFinishing());

        PreviewActivity preview = CompressPicTest.start(PreviewActivity.class, intent);
        assertEquals(View.GONE, preview.findViewById(R.id.ivPreviewImage).getVisibility());
        VideoView player = preview.findViewById(R.id.vvPreview);
        assertEquals(out.getPath(), shadowOf(player).getVideoPath());
        preview.findViewById(R.id.ivPreviewPlay).performClick();
        assertTrue(player.isPlaying());
        CompressPicTest.idle();
        TestUtil.tap(preview.findViewById(R.id.ivPreviewSave));
        // Waits for the copy to exist while main-looper work is still queued, so duration metadata
        // can be added before the list reads it.
        File saved = awaitSavedBeforeBroadcast(CompressPicTest.dir("AppVideoCompress"));
        // The saved copy has a new path, so the shadow needs its own duration entry for it.
        ShadowMediaMetadataRetriever.addMetadata(saved.getPath(), METADATA_KEY_DURATION, millis(facts.get("duration")));
        RecyclerView list = page.getView().findViewById(R.id.rvCompressVideo);
        TestUtil.idleUntil(() -> CompressPicTest.count(list) == 1);
        assertEquals("视频保存成功", TestUtil.toastText());
        // The saved copy has the same byte length as the preview file.
        assertEquals(out.length(), saved.length());
        assertEquals(saved.getPath(), CompressPicTest.bean(page, 0).getCompressPath());
        // 2 s of duration is shown as mm:ss.
        assertEquals("00:02", CompressPicTest.bean(page, 0).getCompressPlayTime());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.getView().findViewById(R.id.ivEmpty).getVisibility());
    }

    /** The video list's own paths: duration on start, the player, save to the movies, rename, delete. */
    @Test
    public void videoListPlaysSavesRenamesAndDeletes() throws Exception {
        // clip registers metadata for this path, and the list reads the duration from it.
        File a = clip(new File(CompressPicTest.dir("AppVideoCompress"), "a.mp4"));
        HomeActivity home = CompressPicTest.home();
        CompressVideoFragment page = CompressPicTest.page(home, CompressVideoFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rvCompressVideo);
        assertEquals(1, CompressPicTest.count(list));
        View row = CompressPicTest.row(list, 0);
        assertEquals("00:02", ((TextView) row.findViewById(R.id.tv_item_compress_day)).getText().toString());
        // Video rows show the play icon, unlike picture rows.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_item_compress_play).getVisibility());

        row.performClick();
        VideoPlayActivity play = CompressPicTest.start(VideoPlayActivity.class, shadowOf(home).getNextStartedActivity());
        // Tapping a row opens the player, with the path in a static field and the file name as the
        // title.
        assertEquals(a.getPath(), VideoPlayActivity.videoPlayUrl);
        assertEquals("a.mp4", ((StandardGSYVideoPlayer) play.findViewById(R.id.videoPlayer)).getTitleTextView().getText().toString());

        // Share inserts into the video media table.
        CompressPicTest.more(list, 0, R.id.tvMoreShare);
        TestUtil.idleUntil(() -> "视频已保存到相册中".equals(TestUtil.toastText()));
        ShadowContentResolver.InsertStatement insert = shadowOf(home.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("a.mp4", insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        CompressPicTest.more(list, 0, R.id.tvMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText("b");
        // The rename keeps the .mp4 extension.
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        File b = new File(a.getParent(), "b.mp4");
        assertTrue(b.exists() && !a.exists());
        assertEquals("b.mp4", ((TextView) CompressPicTest.row(list, 0).findViewById(R.id.tv_item_compress_name)).getText().toString());

        CompressPicTest.more(list, 0, R.id.tvMoreChange);
        assertFalse(b.exists());
        assertEquals(0, CompressPicTest.count(list));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ivEmpty).getVisibility());
    }

    /** Odd sizes are rounded up to even, shown and encoded; saving a vanished video says it failed; unreadable metadata moves only the percentage, and a failed compression says so. */
    @Test
    public void compressScreenRules() throws Exception {
        File odd = new File(CompressPicTest.dir("Movies"), "odd.mp4");
        // The real clip is 320x160, but the shadow reports 201*101. The screen works from that
        // metadata, and the encoder gets odd target sizes.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x160:rate=25", "-t", "1", "-pix_fmt", "yuv420p", odd.getPath());
        ShadowMediaMetadataRetriever.addMetadata(odd.getPath(), METADATA_KEY_VIDEO_WIDTH, "201");
        ShadowMediaMetadataRetriever.addMetadata(odd.getPath(), METADATA_KEY_VIDEO_HEIGHT, "101");
        CompressVideoActivity.compressVideoPath = odd.getPath();
        CompressVideoActivity ac = Robolectric.buildActivity(CompressVideoActivity.class).setup().get();
        // The full setting rounds 201*101 up to 202*102, and ffprobe later confirms the output has
        // those sizes.
        TestUtil.idleUntil(() -> CompressPicTest.text(ac, R.id.tvCompressResolution).equals("分辨率:201*101"));
        CompressPicTest.moveBar(ac.findViewById(R.id.seekBarResolution), 90);
        assertEquals("分辨率:202*102", CompressPicTest.text(ac, R.id.tvCompressResolution));
        // The prepared player reports the same odd size.
        shadowOf((VideoView) ac.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(player(201, 101, 1000));
        TestUtil.tap(ac.findViewById(R.id.llCompressVideoSave));
        CompressPicTest.nextStarted(ac);
        Map<String, String> facts = probe(new File(PreviewActivity.previewPath));
        assertEquals("202*102", facts.get("width") + "*" + facts.get("height"));

        // This path has no file behind it. The save must report failure, close its dialog and send
        // no success broadcast.
        PreviewActivity.previewPath = new File(CompressPicTest.dir("Movies"), "gone.mp4").getPath();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        TestUtil.tap(preview.findViewById(R.id.ivPreviewSave));
        TestUtil.idleUntil(() -> "视频保存失败".equals(TestUtil.toastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(CompressPicTest.broadcast("jason.broadcast.videoSuccess"));

        File bad = new File(CompressPicTest.dir("Movies"), "bad.mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        // The shadow throws for this file, so its metadata cannot be read and only the size label
        // fills in.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(bad.getPath()), new IllegalArgumentException());
        CompressVideoActivity.compressVideoPath = bad.getPath();
        CompressVideoActivity failing = Robolectric.buildActivity(CompressVideoActivity.class).setup().get();
        TestUtil.idleUntil(() -> CompressPicTest.text(failing, R.id.tvOriginalSize).equals("文件大小:" + ConvertUtils.byte2FitMemorySize(bad.length(), 2)));
        String resolution = CompressPicTest.text(failing, R.id.tvCompressResolution);
        CompressPicTest.moveBar(failing.findViewById(R.id.seekBarResolution), 40);
        assertEquals("50%", CompressPicTest.text(failing, R.id.tvResolutionPercent));
        // Without dimensions, moving the bar changes only the percentage; the resolution text
        // stays as it was.
        assertEquals(resolution, CompressPicTest.text(failing, R.id.tvCompressResolution));
        TestUtil.tap(failing.findViewById(R.id.llCompressVideoSave));
        // Encoding a file that is not a video fails with a toast; the dialog closes and no preview
        // starts.
        TestUtil.idleUntil(() -> "压缩失败，请换个视频再次尝试".equals(TestUtil.toastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(failing).getNextStartedActivity());
    }

    /**
     * Makes a 2 s, 640x480, 25 fps clip with noise that changes each frame, encoded at 2 Mbit/s,
     * so a lower-rate encode is clearly smaller. It then registers the probed width, height, bit
     * rate and duration with the shadow retriever for this path.
     */
    static File clip(File file) throws Exception {
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=640x480:rate=25", "-t", "2", "-vf", "noise=alls=8:allf=t", "-b:v", "2M",
                "-pix_fmt", "yuv420p", file.getPath());
        Map<String, String> facts = probe(file);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_VIDEO_WIDTH, facts.get("width"));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_VIDEO_HEIGHT, facts.get("height"));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_BITRATE, facts.get("bit_rate"));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_DURATION, millis(facts.get("duration")));
        return file;
    }

    /**
     * default=nw=1 leaves only key=value lines, such as width=640 or duration=2.000000, and each
     * becomes a map entry.
     */
    static Map<String, String> probe(File file) throws Exception {
        Map<String, String> facts = new HashMap<>();
        for (String line : run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height:format=bit_rate,duration", "-of", "default=nw=1", file.getPath()).split("\n")) {
            String[] pair = line.trim().split("=");
            facts.put(pair[0], pair[1]);
        }
        return facts;
    }

    static String run(String... command) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so the process cannot
        // stall on a full pipe. A non-zero exit fails the test, with the output as the message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    /**
     * Turns seconds into whole milliseconds as text: 2.000000 gives 2000, and 1.9996 rounds to
     * 2000.
     */
    static String millis(String seconds) {
        return String.valueOf(Math.round(Double.parseDouble(seconds) * 1000));
    }

    /**
     * Only size and duration are overridden; these are what the prepared callbacks here read.
     */
    static MediaPlayer player(int width, int height, int duration) {
        return new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }

            @Override
            public int getDuration() {
                return duration;
            }
        };
    }

    /**
     * Polls up to 1000 times at 20 ms, about 20 s in all. It waits for exactly one file while the
     * main looper still has work queued, which means the file exists before that queued work runs.
     */
    static File awaitSavedBeforeBroadcast(File dir) throws Exception {
        for (int i = 0; i < 1000; i++) {
            File[] files = dir.listFiles();
            if (files.length == 1 && !shadowOf(Looper.getMainLooper()).isIdle()) {
                return files[0];
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not saved");
    }
}
