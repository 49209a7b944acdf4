/*
 * Binding for the ActivityDeviceInfoBinding layout. Seven R.id keys map to indices 1 to 7, the
 * constructor hands a RelativeLayout, one ImageView and four TextViews to the base class, and
 * mDirtyFlags alone records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

/**
 * An Impl class for ActivityDeviceInfoBinding
 *
 */
public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding  {
    /**
     * Each key gets its own index from 1 to 7. R.id.container takes index 2, as it does in the
     * network and screen tables.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivDeviceBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvDeviceModel, 3);
        sViewsWithIds.put(R.id.tvDeviceName, 4);
        sViewsWithIds.put(R.id.tvDeviceSerial, 5);
        sViewsWithIds.put(R.id.tvDeviceTitle, 6);
        sViewsWithIds.put(R.id.tvDeviceVersion, 7);
    }

    public ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, layout, imageView, textView1, textView2, textView3, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        // Clearing the flag to 0 is the whole binding pass, so the views show only what callers
        // set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
