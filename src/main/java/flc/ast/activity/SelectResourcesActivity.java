/*
 * Lists media so the user can pick one item to compress. The static selectResourceType sets the
 * mode, 1 for pictures and any other value for video, which chooses the title and is copied to the
 * adapter. With permission, loading runs through RxUtil with a LoadResourcesCallback. A tap moves
 * the single check mark, stores the path in the matching compress activity's static field and
 * opens that activity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectResourceAdapter;
import flc.ast.databinding.ActivitySelectResourcesBinding;

import stark.common.basic.utils.RxUtil;

public class SelectResourcesActivity extends BaseAc<ActivitySelectResourcesBinding> {
    public static boolean hasPermission;
    public static int selectResourceType;
    private SelectResourceAdapter mSelectResourceAdapter;
    private int mTmpPos;

    /**
     * Exposes the private adapter to code that holds a reference to the activity.
     */
    public static SelectResourceAdapter getAdapter(SelectResourcesActivity activity) {
        return activity.mSelectResourceAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_resources;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mTmpPos = 0;
        if (selectResourceType == 1){
            mDataBinding.tvTitle.setText("图片");
        }else{
            mDataBinding.tvTitle.setText("视频");
        }
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvResource.setLayoutManager(new GridLayoutManager(mContext,3));
        mSelectResourceAdapter = new SelectResourceAdapter();
        mDataBinding.rvResource.setAdapter(mSelectResourceAdapter);
        // The adapter's spanCount gets the type value, not the grid's column count of three.
        mSelectResourceAdapter.spanCount = selectResourceType;
        mSelectResourceAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        // Without permission the list is hidden behind an empty-state image and nothing is loaded.
        if (!hasPermission){
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvResource.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu15);
        }else {
            RxUtil.create(new LoadResourcesCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack){
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity mediaEntity = mSelectResourceAdapter.getItem(position);
        // Only one item stays checked: the earlier position, which starts at 0, is cleared before
        // the tapped one is set, so tapping the same item twice clears it and sets it again.
        mSelectResourceAdapter.getItem(mTmpPos).setChecked(false);
        mSelectResourceAdapter.getItem(position).setChecked(true);
        mTmpPos = position;
        mSelectResourceAdapter.notifyDataSetChanged();
        // Type 1 sends the path to the picture compressor; any other type sends it to the video
        // compressor.
        if (selectResourceType == 1){
            CompressPicActivity.compressPicPath = mediaEntity.getPath();
            startActivity(CompressPicActivity.class);
        }else{
            CompressVideoActivity.compressVideoPath = mediaEntity.getPath();
            startActivity(CompressVideoActivity.class);
        }
    }
}
