/*
 * Binding for the ActivitySelectResourcesBinding layout. Five R.id keys map to indices 1 to 5, and
 * the constructor forwards a RelativeLayout, two ImageViews, a RecyclerView and a TextView.
 * mDirtyFlags is the single piece of binding state: invalidateAll sets it and executeBindings
 * clears it.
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
 * An Impl class for ActivitySelectResourcesBinding
 *
 */
public class ActivitySelectResourcesBindingImpl extends ActivitySelectResourcesBinding  {
    /**
     * Five keys map to indices 1 to 5. Key R.id.ivEmpty sits at index 4 here but at index 5 in the
     * list bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvSelectTitle, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.rvResource, 5);
    }

    /**
     * Five views, as many as the table has keys, go to the base constructor unchanged and in the
     * order given.
     */
    public ActivitySelectResourcesBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView1, ImageView imageView2, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, layout, imageView1, imageView2, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag to exactly 0x1 whatever it held before, then requests the rebind outside
        // the lock.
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
        // Returns false for every field id, so this binding never reacts to observable changes
        // itself.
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
