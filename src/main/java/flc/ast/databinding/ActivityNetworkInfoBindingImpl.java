/*
 * Binding for the ActivityNetworkInfoBinding layout. Seven R.id keys map to indices 1 to 7, and
 * seven views (a RelativeLayout, an ImageView and five TextViews) are passed to the base class. A
 * single mDirtyFlags word drives the rebind cycle of invalidateAll, hasPendingBindings and
 * executeBindings.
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
 * An Impl class for ActivityNetworkInfoBinding
 *
 */
public class ActivityNetworkInfoBindingImpl extends ActivityNetworkInfoBinding  {
    /**
     * R.id.ivNetworkBack takes index 1 and R.id.container index 2, the same first two slots the
     * device and screen tables give their own back key and container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivNetworkBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvNetworkType, 3);
        sViewsWithIds.put(R.id.tvTypedAddress, 4);
        sViewsWithIds.put(R.id.tvOperator, 5);
        sViewsWithIds.put(R.id.tvMask, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
    }

    public ActivityNetworkInfoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5) {
        super(bindingComponent, root, layout, imageView, textView1, textView2, textView3, textView4, textView5);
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
        // Accepts any variableId by returning true and keeps nothing, so calling it never marks
        // the binding dirty.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never causes a rebind through this
        // method.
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
