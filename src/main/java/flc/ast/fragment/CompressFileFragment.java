/*
 * Hosts the compression screen as two tabbed pages, one for pictures and one for videos, each with
 * a custom tab view that changes colors on selection. initView builds the page list and loads the
 * tab titles from a string array. initData then calls initTabLayout, which needs both to be
 * filled. The static getters give these two fields to CompressFilePagerAdapter, which receives
 * this fragment in its constructor.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.databinding.FragmentCompressFileBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class CompressFileFragment extends BaseNoModelFragment<FragmentCompressFileBinding> {
    /**
     * Page fragments in tab order: index 0 is the picture page and index 1 is the video page.
     */
    private List<Fragment> fragmentList;
    /**
     * Titles indexed by tab position. getTabView reads titles[position] for each tab, so the array
     * needs at least as many entries as there are tabs.
     */
    private String[] titles;

    // Gives the pager adapter access to the page fragments
    public static List<Fragment> getFragmentList(CompressFileFragment fragment) {
        return fragment.fragmentList;
    }

    // Gives the pager adapter access to the tab titles
    public static String[] getTitles(CompressFileFragment fragment) {
        return fragment.titles;
    }

    private View getTabView(int position) {
        // Inflated without a parent because TabLayout attaches the view as the tab's custom view.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.tab_compress_file, null);
        StkTextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(titles[position]);
        return view;
    }

    private void initTabLayout() {
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        CompressFilePagerAdapter compressFilePagerAdapter = new CompressFilePagerAdapter(this, getChildFragmentManager());
        // The limit equals the page count, so with two pages both stay created while the user
        // switches tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(compressFilePagerAdapter);
        // setupWithViewPager creates the tabs, so custom views can only be set after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }

        // The first tab is highlighted by hand because the listener below is added after the tabs
        // exist. It is not invoked for the tab that is already selected at start.
        TabLayout.Tab tabSelected = mDataBinding.tabLayout.getTabAt(0);
        View customView = tabSelected.getCustomView();
        StkLinearLayout llTvFileTab = customView.findViewById(R.id.llTvFileTab);
        StkTextView tvFileName = customView.findViewById(R.id.tv_name);
        llTvFileTab.setBackgroundColor(Color.parseColor("#00EE9E"));
        tvFileName.setTextColor(Color.parseColor("#FFFFFF"));

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                assert customView != null;
                StkLinearLayout llTvFileTab = customView.findViewById(R.id.llTvFileTab);
                StkTextView tvFileName = customView.findViewById(R.id.tv_name);
                llTvFileTab.setBackgroundColor(Color.parseColor("#00EE9E"));
                tvFileName.setTextColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                assert customView != null;
                StkLinearLayout llTvFileTab = customView.findViewById(R.id.llTvFileTab);
                StkTextView tvFileName = customView.findViewById(R.id.tv_name);
                // Sets the tab back to its unselected background and text colors, the reverse of
                // onTabSelected.
                llTvFileTab.setBackgroundColor(Color.parseColor("#f1f1f1"));
                tvFileName.setTextColor(Color.parseColor("#000000"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        fragmentList = new ArrayList<>();
        titles = getResources().getStringArray(R.array.compress_titles);
        CompressPicFragment mCompressPicFragment = new CompressPicFragment();
        CompressVideoFragment mCompressVideoFragment = new CompressVideoFragment();
        fragmentList.add(mCompressPicFragment);
        fragmentList.add(mCompressVideoFragment);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress_file;
    }

    @Override
    public void initData() {
        initTabLayout();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
