package ru.lorrevio.client.ui.widget.rating;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The pager adapter of the vertical rating list: a page takes getPageHeight of the pager's
 * height (1 by default), which is the share along the axis the VerticalViewPager pages on.
 */
public abstract class RatingFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public RatingFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public float getPageHeight(int position) {
        return 1.f;
    }

    @Override
    public final float getPageWidth(int position) {
        return getPageHeight(position);
    }
}
