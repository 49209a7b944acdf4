/*
 * Binding for the DialogMoreBinding layout. Four R.id keys map to indices 1 to 4, and the
 * constructor forwards four TextViews and no container view. mDirtyFlags records whether
 * invalidateAll has requested a rebind that executeBindings has not yet run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import flc.ast.R;

/**
 * An Impl class for DialogMoreBinding
 *
 */
public class DialogMoreBindingImpl extends DialogMoreBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMoreShare, 1);
        sViewsWithIds.put(R.id.tvMoreChange, 2);
        sViewsWithIds.put(R.id.tvMoreRename, 3);
        sViewsWithIds.put(R.id.tvMoreCancel, 4);
    }

    /**
     * The four TextViews, as many as the table has keys, are passed on in the order they were
     * received.
     */
    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, textView1, textView2, textView3, textView4);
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
