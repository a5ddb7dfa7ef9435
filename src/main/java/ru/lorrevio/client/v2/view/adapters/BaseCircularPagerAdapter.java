/*
 * Makes a pager adapter look endless by reporting a hundred times the real item count and folding
 * each pager position back onto the real list with a modulo.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.lorrevio.client.v2.view.adapters.CircularAdapter;

public abstract class BaseCircularPagerAdapter<ModelClass> extends BasePagerAdapter<ModelClass>
        implements CircularAdapter {

    private final static int PAGE_COUNT_FACTOR = 100;

    public BaseCircularPagerAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return getRealCount() * PAGE_COUNT_FACTOR;
    }

    @Override
    public int getRealCount() {
        return super.getCount();
    }

    /**
     * With 4 real items the pager reports 400 pages, and position 203 maps to 203 % 4 = 3.
     */
    public int getRealPosition(int position) {
        return position % getRealCount();
    }

    /**
     * The half count (realCount * 50) is a multiple of the real count, so with 4 items
     * listPosition 2 gives 202, which maps back to item 2.
     */
    public int generateStartMiddlePosition(int listPosition) {
        return getCount()/2+listPosition;
    }

    @Override
    public ModelClass getItem(int relativePosition) {
        return super.getItem(getRealPosition(relativePosition));
    }
}
