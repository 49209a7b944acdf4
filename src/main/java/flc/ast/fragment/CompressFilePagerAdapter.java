/*
 * Supplies the compress-file view pager with its pages. The page count, each page fragment and
 * each tab title are all read from the owning CompressFileFragment through its static accessors,
 * so the adapter keeps no copy of its own.
 */
package flc.ast.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class CompressFilePagerAdapter extends FragmentPagerAdapter {
    public final CompressFileFragment fragment;

    public CompressFilePagerAdapter(CompressFileFragment compressFileFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = compressFileFragment;
    }

    @Override
    public final int getCount() {
        return CompressFileFragment.getFragmentList(this.fragment).size();
    }

    @Override
    public final Fragment getItem(final int n) {
        return CompressFileFragment.getFragmentList(this.fragment).get(n);
    }

    @Override
    public final CharSequence getPageTitle(final int n) {
        // The titles array needs at least as many entries as the fragment list, or this index
        // fails.
        return CompressFileFragment.getTitles(this.fragment)[n];
    }
}
