/*
 * Lets the user tick pictures in a three-column grid and reports how many are ticked. The list,
 * the starting count and the permission flag arrive through static fields set before launch. Item
 * clicks and the select-all toggle change each item's selected flag and picCount together, and
 * onBackPressed returns the final count as a result extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import bean.ListItemBean;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PicAdapter;
import flc.ast.databinding.ActivityPicBinding;

import java.util.List;

public class PicActivity extends BaseAc<ActivityPicBinding> {
    /**
     * Count of ticked items: moved by one per item tap, set to 0 or to the list size by the
     * toggle, and sent back in the result intent. Being static, it keeps its value between
     * launches.
     */
    public static int picCount;
    public static List<ListItemBean> picList;
    public static boolean hasPermission;
    private PicAdapter mPicAdapter;
    /**
     * True while the toggle reads deselect all; it decides which way the next toggle tap goes.
     */
    private boolean isSelectAll;
    @Override
    public int onCreate() {
        return R.layout.activity_pic;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isSelectAll = false;
        mDataBinding.tvSelectedCount.setText("已选择（" + picCount + "）");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new PicAdapter();
        mDataBinding.rvList.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Without permission the grid and toggle are hidden behind one empty-state image; with
        // permission but a null or empty list they are hidden behind a different image.
        if (!hasPermission){
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.tvSelectAll.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu15);
        }else {
            if (picList!=null&&picList.size()!=0){
                mDataBinding.ivEmpty.setVisibility(View.GONE);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvSelectAll.setVisibility(View.VISIBLE);
                // If every item is already ticked on entry, the toggle starts as deselect all so
                // the first tap clears them.
                if (picCount==picList.size()){
                    mDataBinding.tvSelectAll.setText("取消全选");
                    isSelectAll=true;
                }
                mPicAdapter.setList(picList);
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
        // The item's flag is flipped and the count moved by one in the same direction, so the
        // count matches the ticked items only if it matched on entry.
        ListItemBean listItemBean = mPicAdapter.getItem(position);
        if (listItemBean.selected) {
            listItemBean.selected = false;
            --picCount;
        } else {
            listItemBean.selected = true;
            ++picCount;
        }
        mDataBinding.tvSelectedCount.setText("已选择（" + picCount + "）");
        // Example: with 5 items and 4 ticked, ticking the fifth makes the count 5 and turns the
        // toggle into deselect all; unticking any item turns it back.
        if (picCount == mPicAdapter.getData().size()) {
            mDataBinding.tvSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            mDataBinding.tvSelectAll.setText("全选");
            isSelectAll = false;
        }
        mPicAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPicBack) {
            onBackPressed();
        } else if (id == R.id.tvPicSelectAll) {
            if (isSelectAll) {
                isSelectAll = false;
                mDataBinding.tvSelectAll.setText("全选");
                picCount = 0;
            } else {
                isSelectAll = true;
                mDataBinding.tvSelectAll.setText("取消全选");
                picCount = mPicAdapter.getData().size();
            }
            mDataBinding.tvSelectedCount.setText("已选择（" + picCount + "）");
            // Each item in the adapter's valid data gets the new flag, in line with the count just
            // set to 0 or to the data size.
            for (ListItemBean bean : mPicAdapter.getValidData()) {
                bean.selected = isSelectAll;
            }
            mPicAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onBackPressed() {
        // Result code -1 is Activity.RESULT_OK; the count is returned under picResultCount only
        // when permission was granted, otherwise no result is set here.
        if(hasPermission){
            Intent intent = new Intent();
            intent.putExtra("picResultCount", picCount);
            setResult(-1, intent);
        }
        super.onBackPressed();
    }
}
