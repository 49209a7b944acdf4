/*
 * Binding for the ActivityVideoBinding layout, with the same shape as the picture and mail-list
 * bindings. Six R.id keys sit at indices 1 to 6, and the constructor forwards a RelativeLayout, an
 * ImageView, a RecyclerView and three TextViews. One mDirtyFlags word carries the rebind cycle.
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
 * An Impl class for ActivityVideoBinding
 *
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding  {
    /**
     * Shares R.id.container at 4 and R.id.ivEmpty at 5 with the Pic and MailList tables; the other
     * four keys appear in no other table here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivVideoBack, 1);
        sViewsWithIds.put(R.id.tvVideoSelectCount, 2);
        sViewsWithIds.put(R.id.tvVideoSelectAll, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.rvVideo, 6);
    }

    public ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView, RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3) {
        super(bindingComponent, root, layout, imageView, recyclerView, textView1, textView2, textView3);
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
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable and drops the value unread, so setting variables has no
        // effect on this binding.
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
