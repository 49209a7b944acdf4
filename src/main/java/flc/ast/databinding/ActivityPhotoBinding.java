package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes three views as final fields, each assigned once in the constructor.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
    /**
     * @param bindingComponent The DataBindingComponent is a class that is
     * provided for the binding process of the view hierarchy.
     * @param root The view that the binding is inflated in.
     */
    public ActivityPhotoBinding(DataBindingComponent bindingComponent, View root
        , RelativeLayout layout
        , TextView title
        , ImageView image
    ) {
        // The last argument, 0, declares no locally observed fields, and the Object cast selects
        // that constructor overload.
        super((Object) bindingComponent, root, 0);
        this.layout = layout;
        this.title = title;
        this.image = image;
    }

    public final RelativeLayout layout;
    public final TextView title;
    public final ImageView image;

}
