/*
 * Binding for the ActivityPhotoBinding layout. Three R.id keys map to indices 1 to 3, and the
 * constructor forwards the RelativeLayout, the title TextView and the ImageView, which the base
 * class keeps in its final layout, title and image fields.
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
 * An Impl class for ActivityPhotoBinding
 *
 */
public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {
    /**
     * R.id.container takes index 2, between the title key and the image key.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPhotoTitle, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ivPhotoImage, 3);
    }

    public ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            TextView title, ImageView image) {
        super(bindingComponent, root, layout, title, image);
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
        // Clears the flag and does nothing else; the title and image views are never written here,
        // so their content comes from outside this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
