// Stand-in for the maker's picture picker screen (com.stark.picselect.activity.PictureSelectActivity):
// goPreview shows the entry of the given kind at the given position, as the subclass lays it out.
package com.stark.picselect.activity;

import androidx.databinding.ViewDataBinding;

public abstract class PictureSelectActivity<DB extends ViewDataBinding> extends BaseSelectActivity<DB> {

    public abstract void goPreview(int type, int position);
}
