/*
 * Binding for the ActivityCompressPicBinding layout, with no bound variables. A static table maps
 * ten R.id keys to indices 1 to 10, the constructor forwards ten views to the base class, and
 * mDirtyFlags is the only state. invalidateAll sets that flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

/**
 * An Impl class for ActivityCompressPicBinding
 *
 */
public class ActivityCompressPicBindingImpl extends ActivityCompressPicBinding  {
    /**
     * Maps ten keys to slot indices 1 through 10, each index used once, so a new entry takes the
     * next free index. The key R.id.container also appears in most other bindings here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCompressPicBack, 1);
        sViewsWithIds.put(R.id.llCompressPicSave, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivCompressPicImage, 4);
        sViewsWithIds.put(R.id.seekBarResolution, 5);
        sViewsWithIds.put(R.id.tvResolutionPercent, 6);
        sViewsWithIds.put(R.id.tvOriginalSize, 7);
        sViewsWithIds.put(R.id.tvOriginalResolution, 8);
        sViewsWithIds.put(R.id.tvCompressSize, 9);
        sViewsWithIds.put(R.id.tvCompressResolution, 10);
    }

    /**
     * Passes root and ten views to the base constructor unchanged and in the same order; ten is
     * also the number of keys in the table.
     */
    public ActivityCompressPicBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView1, ImageView imageView2, ImageView imageView3, SeekBar seekBar, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, layout, imageView1, imageView2, imageView3, seekBar, textView1, textView2,
                textView3, textView4, textView5);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the lock, but requestRebind runs only after the lock is
        // released, so the rebind request never holds this object's monitor.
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
        // Returns true for any variableId and drops the value, so setVariable never changes what
        // executeBindings does.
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
