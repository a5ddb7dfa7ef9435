/*
 * Page indicator contract: follows a ViewPager's page changes, can be refreshed, and can jump to a
 * page.
 */
package ru.lorrevio.client.v2.view.component;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void notifyDataSetChanged();

    void setCurrentItem(int item);
}
