/*
 * Binding for the ActivityMailListBinding layout. Its map gives six R.id keys the indices 1 to 6,
 * the constructor forwards a RelativeLayout, an ImageView, a RecyclerView and three TextViews, and
 * mDirtyFlags is the only mutable state. The Pic and Video bindings use the same pattern of keys
 * and indices and differ only in the first three keys and the last one.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import flc.ast.R;

/**
 * An Impl class for ActivityMailListBinding
 *
 */
public class ActivityMailListBindingImpl extends ActivityMailListBinding  {
    /**
     * Six keys map to indices 1 to 6. Keys R.id.container and R.id.ivEmpty recur in the Pic, Video and
     * SelectResources maps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMailListBack, 1);
        sViewsWithIds.put(R.id.tvMailListSelectCount, 2);
        sViewsWithIds.put(R.id.tvMailListSelectAll, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.rvMailList, 6);
    }

    /**
     * Six views, as many as the map has keys, go to the base constructor in the order they were
     * received.
     */
    public ActivityMailListBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView, RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3) {
        super(bindingComponent, root, layout, imageView, recyclerView, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set to a fixed 0x1 rather than having a bit added, so repeated calls
                // leave the same state while each one still requests a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
