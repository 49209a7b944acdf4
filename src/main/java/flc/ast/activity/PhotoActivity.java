/*
 * Shows one picture with a title, both read from the static photoTitle and photoUrl fields, which
 * a caller must set before starting it; Glide loads the URL into the image, and tapping the title
 * closes the screen.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoBinding;

public class PhotoActivity extends BaseAc<ActivityPhotoBinding> {
    public static String photoTitle;
    public static String photoUrl;
    @Override
    public int onCreate() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.title.setText(photoTitle);
        Glide.with(mContext)
                .load(photoUrl)
                .into(mDataBinding.image);
    }

    @Override
    public void initData() {
        mDataBinding.title.setOnClickListener(new FinishClickListener(this,3));
    }
}
