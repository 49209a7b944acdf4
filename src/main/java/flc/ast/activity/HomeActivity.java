/*
 * mPages and mTabs are parallel arrays: the tab at index i shows the page at index i. initView
 * sends every tab's clicks to this activity, and initData opens page 0. Each click goes through
 * onClickCallback to showPage, which selects one tab and shows its page while hiding the rest, all
 * in one transaction.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CompressFileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PhoneInfoFragment;

/**
 * The launcher: the send/receive, compress and phone info pages, switched by the bottom bar. A
 * page is added the first time its tab is chosen and kept (hidden) afterwards.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The pages are created once with the activity and then reused; their order must match mTabs.
     */
    private final Fragment[] mPages = {new HomeFragment(), new CompressFileFragment(), new PhoneInfoFragment()};
    private View[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The index order must match mPages, since showPage uses one index for both arrays.
        mTabs = new View[]{mDataBinding.tvTabHome, mDataBinding.tvTabCompress, mDataBinding.tvTabPhone};
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // showPage reads mTabs, so this relies on initView having run first.
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        // Tabs are matched by identity; a click on any other view changes nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                showPage(i);
            }
        }
    }

    /**
     * For showPage(1) with page 0 already added and page 1 not: tab 1 is selected, page 1 is added
     * to flHomeContent and page 0 is hidden. Page 2 is left alone because it was never added.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i == index) {
                if (mPages[i].isAdded()) {
                    transaction.show(mPages[i]);
                } else {
                    transaction.add(R.id.flHomeContent, mPages[i]);
                }
            } else if (mPages[i].isAdded()) {
                transaction.hide(mPages[i]);
            }
        }
        // commitNow applies the changes before returning, so isAdded already reads true on the
        // next call and a page is not added twice.
        transaction.commitNow();
    }
}
