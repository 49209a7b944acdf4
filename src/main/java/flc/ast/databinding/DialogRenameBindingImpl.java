/*
 * Binding for the DialogRenameBinding layout. Three R.id keys map to indices 1 to 3, the
 * constructor forwards one StkEditText and two TextViews, and mDirtyFlags alone holds the
 * pending-rebind state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import flc.ast.R;

/**
 * An Impl class for DialogRenameBinding
 *
 */
public class DialogRenameBindingImpl extends DialogRenameBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etRename, 1);
        sViewsWithIds.put(R.id.tvRenameCancel, 2);
        sViewsWithIds.put(R.id.tvRenameConfirm, 3);
    }

    /**
     * Three views, the same count as the table's keys, pass to the base constructor in the order
     * they were received.
     */
    public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, editText, textView1, textView2);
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
        // Only the flag is reset; the StkEditText's text is never read or written here, so
        // whatever was typed into it stays in the view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
