/*
 * Binding for the ActivityVideoPlayBinding layout, built around one StandardGSYVideoPlayer. A
 * single R.id key maps to index 1, the constructor forwards the player, and mDirtyFlags marks
 * pending rebinds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import flc.ast.R;

/**
 * An Impl class for ActivityVideoPlayBinding
 *
 */
public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoPlayer, 1);
    }

    /**
     * Takes no RelativeLayout, unlike the activity bindings that have a container key; only root
     * and the player reach the base constructor.
     */
    public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            StandardGSYVideoPlayer player) {
        super(bindingComponent, root, player);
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
        // Clearing the flag leaves the player untouched; this method never changes playback state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
