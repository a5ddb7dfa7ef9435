/*
 * Supplies a two-page pager of StreamListFragment instances. Each page is built with a list type
 * number, 0 or 1, and is tagged with the screen level given at construction. Titles come from
 * string resources keyed by the same positions.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.FragmentNavigatorKt;

/**
 * Adapter that provides the two stream list tabs for a ViewPager
 */
public class StreamListPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final int screenLevel;

    public StreamListPagerAdapter(Context context, FragmentManager manager, int screenLevel) {
        super(manager);
        this.context = context;
        this.screenLevel = screenLevel;
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        StreamListFragment fragment;
        // Any position other than 1, including one out of range, falls back to list type 0;
        // getCount keeps the pager to positions 0 and 1.
        switch (position) {
            case 1:
                fragment = StreamListFragment.newInstance(1);
                break;
            default:
                fragment = StreamListFragment.newInstance(0);
                break;
        }
        // The screen level is set before the fragment is returned, so the fragment carries it from
        // its first attach.
        FragmentNavigatorKt.setScreenLevel(fragment, screenLevel);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return context.getString(R.string.streams_list_tab_tv);
            case 0:
                return context.getString(R.string.streams_list_title);
            default:
                // Positions outside 0 and 1 defer to the base adapter's title.
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        // The count is fixed at 2; a third tab would also need cases in getItem and getPageTitle.
        return 2;
    }
}
