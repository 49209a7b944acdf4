/*
 * Binding for the ActivityPicBinding layout, with the same shape as the mail-list binding. Six
 * R.id keys sit at indices 1 to 6, with R.id.container at 4 and R.id.ivEmpty at 5. The constructor
 * forwards a RelativeLayout, an ImageView, a RecyclerView and three TextViews, and mDirtyFlags is
 * the only state.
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
 * An Impl class for ActivityPicBinding
 *
 */
public class ActivityPicBindingImpl extends ActivityPicBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPicBack, 1);
        sViewsWithIds.put(R.id.tvPicSelectCount, 2);
        sViewsWithIds.put(R.id.tvPicSelectAll, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.rvPic, 6);
    }

    /**
     * The six views pass through in the order they were received, the same count as the six keys.
     */
    public ActivityPicBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView, RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3) {
        super(bindingComponent, root, layout, imageView, recyclerView, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, so hasPendingBindings, which takes the same
                // lock, sees either 0 or 0x1 and never a half-written long.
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
