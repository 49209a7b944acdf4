/*
 * Keeps the compress-file tabs and the view pager in step, and restyles each tab's custom view.
 * Selecting a tab moves the pager to that position and paints its line and label in the highlight
 * colours. Unselecting a tab paints them back in the dimmed colours.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public final class CompressFileTabListener implements TabLayout.OnTabSelectedListener {
    public final CompressFileFragment fragment;

    public CompressFileTabListener(CompressFileFragment compressFileFragment) {
        this.fragment = compressFileFragment;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        fragment.mDataBinding.viewPager.setCurrentItem(tab.getPosition());
        // Every tab must carry a custom view that holds llLine and tvTab. Without one,
        // getCustomView returns null and the lookup on the next line throws.
        final View customView = tab.getCustomView();
        final StkLinearLayout stkLinearLayout = customView.findViewById(R.id.llLine);
        final StkTextView stkTextView = customView.findViewById(R.id.tvTab);
        stkLinearLayout.setBackgroundColor(Color.parseColor("#00EE9E"));
        stkTextView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
        final View customView = tab.getCustomView();
        final StkLinearLayout stkLinearLayout = customView.findViewById(R.id.llLine);
        final StkTextView stkTextView = customView.findViewById(R.id.tvTab);
        stkLinearLayout.setBackgroundColor(Color.parseColor("#121111"));
        stkTextView.setTextColor(Color.parseColor("#373636"));
    }

    /**
     * Reselecting a tab does nothing, so the pager position and the styling stay as they are.
     */
    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
