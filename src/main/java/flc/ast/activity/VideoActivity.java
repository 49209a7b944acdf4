/*
 * Lets the user tick videos in a single-column list and reports how many are ticked. The video
 * list, the starting count and the permission flag are static fields filled before launch. Item
 * taps and the select-all toggle update the selected flags and videoCount together, and leaving
 * the screen returns the count in the result intent.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ListItemBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityVideoBinding;

import java.util.List;

public class VideoActivity extends BaseAc<ActivityVideoBinding> {
    /**
     * Ticked-item count; it moves by one per tap, is set to 0 or to the list size by the toggle,
     * and keeps its value between launches because it is static.
     */
    public static int videoCount;
    public static List<ListItemBean> videoList;
    public static boolean hasPermission;
    private VideoAdapter mVideoAdapter;
    /**
     * Records whether the toggle currently reads deselect all, which decides whether the next tap
     * ticks or clears everything.
     */
    private boolean isSelectAll;
    @Override
    public int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isSelectAll = false;
        mDataBinding.tvSelectedCount.setText("已选择（" + videoCount + "）");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mVideoAdapter = new VideoAdapter();
        mDataBinding.rvList.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // No permission hides the list and toggle behind one empty image; a null or empty list
        // with permission uses another image.
        if (!hasPermission){
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvSelectAll.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu15);
        }else {
            if (videoList!=null&&videoList.size()!=0){
                mDataBinding.ivEmpty.setVisibility(View.GONE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvSelectAll.setVisibility(View.VISIBLE);
                // A count equal to the list size on entry means everything is ticked, so the
                // toggle starts as deselect all.
                if (videoCount==videoList.size()){
                    mDataBinding.tvSelectAll.setText("取消全选");
                    isSelectAll=true;
                }
                mVideoAdapter.setList(videoList);
            }else {
                mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvSelectAll.setVisibility(View.GONE);
                mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu16);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item's flag flips and the count moves with it, keeping the two in step
        // provided they agreed on entry.
        ListItemBean listItemBean = mVideoAdapter.getItem(position);
        if (listItemBean.selected) {
            listItemBean.selected = false;
            --videoCount;
        } else {
            listItemBean.selected = true;
            ++videoCount;
        }
        mDataBinding.tvSelectedCount.setText("已选择（" + videoCount + "）");
        // Example: 3 videos with 2 ticked; ticking the third makes the count 3 and the toggle
        // reads deselect all, and unticking one drops it to 2 and back to select all.
        if (videoCount == mVideoAdapter.getData().size()) {
            mDataBinding.tvSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            mDataBinding.tvSelectAll.setText("全选");
            isSelectAll = false;
        }
        mVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoBack) {
            onBackPressed();
        } else if (id == R.id.tvVideoSelectAll) {
            if (isSelectAll) {
                isSelectAll = false;
                mDataBinding.tvSelectAll.setText("全选");
                videoCount = 0;
            } else {
                isSelectAll = true;
                mDataBinding.tvSelectAll.setText("取消全选");
                videoCount = mVideoAdapter.getData().size();
            }
            mDataBinding.tvSelectedCount.setText("已选择（" + videoCount + "）");
            // Every item in the adapter's valid data takes the new flag so the items agree with
            // the count set just above.
            for (ListItemBean bean : mVideoAdapter.getValidData()) {
                bean.selected = isSelectAll;
            }
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Result code -1 is Activity.RESULT_OK; the count is sent as videoResultCount only with
        // permission, otherwise no result is set before closing.
        if(hasPermission){
            Intent intent = new Intent();
            intent.putExtra("videoResultCount", videoCount);
            setResult(-1, intent);
        }
        super.onBackPressed();
    }
}
