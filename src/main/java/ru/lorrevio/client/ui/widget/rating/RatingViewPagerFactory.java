/*
 * Picks a rating pager helper by the type of the view with id pager_ratings inside the given
 * layout. VerticalViewPager is tested first, then any ViewPager. Anything else, including a
 * missing view, throws IllegalArgumentException.
 */
package ru.lorrevio.client.ui.widget.rating;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;

import ru.lorrevio.client.R;

public class RatingViewPagerFactory {

    public static AbsRatingListHelper createHelper(FragmentManager fm, View view,
                                                   DisplayMetrics displayMetrics, ParticipantCardOffset offset) {
        AbsRatingListHelper helper;
        View pager = view.findViewById(R.id.pager_ratings);
        if (pager instanceof VerticalViewPager) {
            helper = new VerticalListRatingHelper(fm, pager, displayMetrics, offset);
        } else if (pager instanceof ViewPager) {
            helper = new HorizontalListRatingHelper(fm, pager, displayMetrics, offset);
        } else {
            throw new IllegalArgumentException("Unsupported view pager type");
        }
        return helper;
    }
}
