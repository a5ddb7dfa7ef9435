/*
 * Shows rating participants in a VerticalViewPager, with one fragment per participant.
 * showInitialList stores the list, attaches a fresh adapter and listens for page selection. As the
 * user nears the end, it asks mLoadMoreListener for another batch. showMoreList appends that
 * batch, refreshes the adapter and recomputes whether more may be loaded. It matches the
 * horizontal helper except that it sizes page height instead of width.
 */
package ru.lorrevio.client.ui.widget.rating;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import ru.lorrevio.client.model.RatingParticipant;
import ru.lorrevio.client.ui.fragment.RatingParticipantFragment;

public class VerticalListRatingHelper extends AbsRatingListHelper{

    private VerticalViewPager mViewPager;

    private VerticalPagerAdapter mAdapter;
    public VerticalListRatingHelper(FragmentManager fm, View view,
                                    DisplayMetrics displayMetrics, ParticipantCardOffset offset) {
        super(fm, view, displayMetrics, offset);
        // The factory only passes a view that is already known to be a VerticalViewPager, so this
        // cast holds for that path.
        mViewPager = (VerticalViewPager) view;
    }

    @Override
    public void showInitialList(ArrayList<RatingParticipant> ratingParticipantList) {

        // An empty first batch means no further batches are ever requested.
        mCanListMore = !ratingParticipantList.isEmpty();
        mParticipants = ratingParticipantList;

        mAdapter = new VerticalPagerAdapter(mFragmentManager);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Here too, a list of 30 asks for more once page 25 or later is selected.
                boolean isNeedToLoadMore = mCanListMore && (position >= mParticipants.size() - 5);
                if (isNeedToLoadMore) {
                    // setOnLoadMoreListener must have been called before paging reaches this
                    // threshold.
                    mLoadMoreListener.onMoreLoad();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showMoreList(ArrayList<RatingParticipant> ratingParticipantList) {
        // The count is taken before the append, so loading stops only on a batch that arrives when
        // 101 or more participants are already held, or on an empty batch.
        mCanListMore = !ratingParticipantList.isEmpty() && mParticipants.size()<101;
        mParticipants.addAll(ratingParticipantList);
        // showInitialList must have run first, since it creates mAdapter.
        mAdapter.notifyDataSetChanged();
    }

    private class VerticalPagerAdapter extends RatingFragmentStatePagerAdapter {

        public VerticalPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            RatingParticipant ratingParticipant = mParticipants.get(i);

            // The fragment receives the 1-based rank, page index plus one.
            int position = i + 1;
            Bundle args = new Bundle();
            args.putParcelable("rating.participant", ratingParticipant);
            args.putInt("rating.participant.position", position);
            return RatingParticipantFragment.newInstance(args);
        }

        @Override
        public int getCount() {
            return mParticipants.size();
        }


        @Override
        public float getPageHeight(int position) {
            // The height fraction for every page is the usable width over the usable height, after
            // the card offset is removed from each dimension.
            float h = (mDisplayMetrics.widthPixels - mOffset.width) /
                    (mDisplayMetrics.heightPixels - mOffset.height);
            return h;
        }
    }

    @Override
    public void setListVisible(boolean visible) {
        mViewPager.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCurrentPosition(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

}
