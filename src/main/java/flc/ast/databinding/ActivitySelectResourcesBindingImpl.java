package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An Impl class for ActivitySelectResourcesBinding
 *
 */
public class ActivitySelectResourcesBindingImpl extends ActivitySelectResourcesBinding  {
    /**
     * Five keys map to indices 1 to 5. Key 2131362342 sits at index 4 here but at index 5 in the
     * list bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362363, 1);
        sViewsWithIds.put(2131361984, 2);
        sViewsWithIds.put(2131363580, 3);
        sViewsWithIds.put(2131362342, 4);
        sViewsWithIds.put(2131363277, 5);
    }

    /**
     * Two image views come first, then the recycler view, then one text view, matching the base
     * constructor.
     */
    public ActivitySelectResourcesBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            ImageView imageView1, ImageView imageView2, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, layout, imageView1, imageView2, recyclerView, textView);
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

    /**
     * Any id is accepted with true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Just resets the dirty flags; nothing is written to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
