package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An Impl class for ActivityVideoBinding
 *
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding  {
    /**
     * Six keys map to indices 1 to 6, laid out like the mail list and picture bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363595, 1);
        sViewsWithIds.put(2131363602, 2);
        sViewsWithIds.put(2131363599, 3);
        sViewsWithIds.put(2131361984, 4);
        sViewsWithIds.put(2131362342, 5);
        sViewsWithIds.put(2131363278, 6);
    }

    public ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView, RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3) {
        super(bindingComponent, root, layout, imageView, recyclerView, textView1, textView2, textView3);
    }

    /**
     * Raises the only dirty bit, 0x1, under the lock, then requests a rebind outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock its writers use.
     */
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

    /**
     * Returns false because, with no observed fields, there is never a change to apply.
     */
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
