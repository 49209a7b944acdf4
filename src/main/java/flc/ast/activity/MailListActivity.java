/*
 * Lets the user toggle entries of a list handed in through static fields, showing how many are
 * selected, with a select-all toggle. The static mailListList holds the entries and their selected
 * flags, and the static mailListCount holds the running count; the launching code has to set both,
 * and hasPermission, before starting. The activity updates the count and flags in place. When
 * leaving, and only if permission was granted, the count is returned as the "mailListResultCount"
 * extra with RESULT_OK. initData uses the adapter built in initView, so initView has to run first.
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
import flc.ast.adapter.MailListAdapter;
import flc.ast.databinding.ActivityMailListBinding;

import java.util.List;

public class MailListActivity extends BaseAc<ActivityMailListBinding> {

    /**
     * When false, the screen shows only an empty image, and leaving sets no result, so the caller
     * gets the default cancelled result.
     */
    public static boolean hasPermission;

    /**
     * Expected to equal the number of entries whose selected flag is set. Item clicks change it by
     * one, and select-all sets it to 0 or to the list size.
     */
    public static int mailListCount;

    public static List<ListItemBean> mailListList;

    private boolean isSelectAll;

    private MailListAdapter mMailListAdapter;
    @Override
    public int onCreate() {
        return R.layout.activity_mail_list;
    }

    @Override
    public void initData() {
        if (!hasPermission) {
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvMailList.setVisibility(View.GONE);
            mDataBinding.tvMailListSelectAll.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu15);
            return;
        }

        if (mailListList == null || mailListList.size() == 0) {
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvMailList.setVisibility(View.GONE);
            mDataBinding.tvMailListSelectAll.setVisibility(View.GONE);
            mDataBinding.ivEmpty.setImageResource(R.drawable.bianzu16);
            return;
        }

        mDataBinding.ivEmpty.setVisibility(View.GONE);
        mDataBinding.rvMailList.setVisibility(View.VISIBLE);
        mDataBinding.tvMailListSelectAll.setVisibility(View.VISIBLE);

        // If every entry already counts as selected, the screen opens in select-all mode; initView
        // has reset isSelectAll to false beforehand.
        if (mailListCount == mailListList.size()) {
            mDataBinding.tvMailListSelectAll.setText("取消全选");
            isSelectAll = true;
        }

        mMailListAdapter.setList(mailListList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        isSelectAll = false;
        mDataBinding.tvMailListSelectCount.setText("已选择（" + mailListCount + "）");

        mDataBinding.ivMailListBack.setOnClickListener(this);
        mDataBinding.tvMailListSelectAll.setOnClickListener(this);

        mDataBinding.rvMailList.setLayoutManager(new LinearLayoutManager(mContext));
        mMailListAdapter = new MailListAdapter();
        mDataBinding.rvMailList.setAdapter(mMailListAdapter);
        mMailListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ListItemBean listItemBean = mMailListAdapter.getItem(position);
        // Flips one entry and moves the count by one, so the count only stays right if it matched
        // the flags on entry.
        if (listItemBean.selected) {
            listItemBean.selected = false;
            mailListCount--;
        } else {
            listItemBean.selected = true;
            mailListCount++;
        }
        mDataBinding.tvMailListSelectCount.setText("已选择（" + mailListCount + "）");
        // The toggle label follows the count: when it reaches the list size the button switches to
        // deselect-all, and otherwise back to select-all.
        if (mailListCount == mMailListAdapter.getData().size()) {
            mDataBinding.tvMailListSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            mDataBinding.tvMailListSelectAll.setText("全选");
            isSelectAll = false;
        }
        mMailListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMailListBack) {
            onBackPressed();
        } else if (id == R.id.tvMailListSelectAll) {
            if (isSelectAll) {
                isSelectAll = false;
                mDataBinding.tvMailListSelectAll.setText("全选");
                mailListCount = 0;
            } else {
                isSelectAll = true;
                mDataBinding.tvMailListSelectAll.setText("取消全选");
                mailListCount = mMailListAdapter.getData().size();
            }
            mDataBinding.tvMailListSelectCount.setText("已选择（" + mailListCount + "）");
            // Each entry's flag is overwritten with the new mode, and the count was set to match
            // just above.
            for (ListItemBean listItemBean : mMailListAdapter.getValidData()) {
                listItemBean.selected = isSelectAll;
            }
            mMailListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the back icon (via onClick) pass through here, so the
        // result is set the same way on either path.
        if (hasPermission) {
            Intent intent = new Intent();
            intent.putExtra("mailListResultCount", mailListCount);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
