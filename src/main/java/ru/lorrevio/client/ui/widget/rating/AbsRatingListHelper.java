/*
 * Defines the shared state and contract for helpers that show rating participants as pages in a
 * pager. A caller first passes the initial list to showInitialList, which stores it as
 * mParticipants, and later passes each further batch to showMoreList. The helper reports through
 * mLoadMoreListener when it wants another batch.
 */
package ru.lorrevio.client.ui.widget.rating;

import androidx.fragment.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import ru.lorrevio.client.model.RatingParticipant;
import ru.lorrevio.client.ui.adapter.MambaBaseAdapter;

public abstract class AbsRatingListHelper {


    protected FragmentManager mFragmentManager;

    protected DisplayMetrics mDisplayMetrics;

    protected boolean mCanListMore;

    protected ParticipantCardOffset mOffset;

    protected ArrayList<RatingParticipant> mParticipants;

    protected MambaBaseAdapter.OnMoreLoadListener mLoadMoreListener;

    /**
     * The view argument is not kept here; each subclass casts it to its own pager type and keeps
     * it.
     */
    public AbsRatingListHelper(FragmentManager fm, View view, DisplayMetrics displayMetrics,
                               ParticipantCardOffset offset) {
        mFragmentManager = fm;
        mDisplayMetrics = displayMetrics;
        mOffset = offset;
    }

    public void setOnLoadMoreListener(MambaBaseAdapter.OnMoreLoadListener listener) {
        mLoadMoreListener = listener;
    }


    /**
     * Must run before showMoreList, which appends to the list stored here.
     */
    public abstract void showInitialList(ArrayList<RatingParticipant> ratingParticipantList);


    public abstract void showMoreList(ArrayList<RatingParticipant> ratingParticipantList);


    /**
     * True both before any list has been shown (null) and after an empty one was shown.
     */
    public boolean ratingIsEmpty() {
        return null == mParticipants || mParticipants.isEmpty();
    }

    public ArrayList<RatingParticipant> getParticipants() {
        return mParticipants;
    }

    public abstract void setListVisible(boolean visible);

    public abstract void setCurrentPosition(int position);

    public abstract int getCurrentPosition();

}
