/*
 * Binding for the ActivityCompressVideoBinding layout, the largest one here. Fifteen R.id keys map
 * to indices 1 to 15, and the constructor forwards a RelativeLayout, three ImageViews, three
 * SeekBars, seven TextViews and a VideoView. There are no variables or observed fields, so the
 * only work is keeping mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

/**
 * An Impl class for ActivityCompressVideoBinding
 *
 */
public class ActivityCompressVideoBindingImpl extends ActivityCompressVideoBinding  {
    /**
     * Each index from 1 to 15 is used once. R.id.seekBarResolution and R.id.tvResolutionPercent
     * also appear in the ActivityCompressPicBindingImpl table, at indices 5 and 6 there but 8 and
     * 9 here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCompressVideoBack, 1);
        sViewsWithIds.put(R.id.llCompressVideoSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.ivCompressVideoPlayer, 5);
        sViewsWithIds.put(R.id.seekBarTime, 6);
        sViewsWithIds.put(R.id.tvPlayTime, 7);
        sViewsWithIds.put(R.id.seekBarResolution, 8);
        sViewsWithIds.put(R.id.tvResolutionPercent, 9);
        sViewsWithIds.put(R.id.seekBarRate, 10);
        sViewsWithIds.put(R.id.tvRatePercent, 11);
        sViewsWithIds.put(R.id.tvOriginalSize, 12);
        sViewsWithIds.put(R.id.tvOriginalResolution, 13);
        sViewsWithIds.put(R.id.tvCompressSize, 14);
        sViewsWithIds.put(R.id.tvCompressResolution, 15);
    }

    /**
     * Fifteen views, as many as the table has keys, reach the base constructor in the order they
     * were received.
     */
    public ActivityCompressVideoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, SeekBar seekBar1, SeekBar seekBar2,
            SeekBar seekBar3, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7, VideoView videoView) {
        super(bindingComponent, root, layout, imageView1, imageView2, imageView3, seekBar1, seekBar2, seekBar3,
                textView1, textView2, textView3, textView4, textView5, textView6, textView7, videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so a concurrent invalidateAll or
        // executeBindings is seen either fully before or fully after this check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
