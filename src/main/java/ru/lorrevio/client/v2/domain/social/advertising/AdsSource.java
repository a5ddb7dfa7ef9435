/*
 * Base for ad sources that ties each source to the activity current at construction. When that
 * activity is destroyed, the source marks itself destroyed and calls the subclass's destroy(). It
 * also holds a shared per-placement ad count table and a tick/tack elapsed-time timer.
 */
package ru.lorrevio.client.v2.domain.social.advertising;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.MambaApplication;

public abstract class AdsSource implements IAdsSource {

    protected static final int DEFAULT_ADS_COUNT = 5;
    /**
     * Filled once in the static block; placements not listed fall back to DEFAULT_ADS_COUNT.
     */
    protected static final Map<PlacementType, Integer> ADS_COUNT = new HashMap<>();

    static {
        ADS_COUNT.put(PlacementType.SEARCH, DEFAULT_ADS_COUNT);

        ADS_COUNT.put(PlacementType.ENCOUNTERS, 2);
        ADS_COUNT.put(PlacementType.CONTACTS, 4);
        ADS_COUNT.put(PlacementType.VISITORS, 4);
        ADS_COUNT.put(PlacementType.STREAM, 4);
        ADS_COUNT.put(PlacementType.PHOTO_VIEWER, 1);
        ADS_COUNT.put(PlacementType.CAPTCHA, 1);
    }

    private boolean mDestroyed = false;
    private long mProcessTickTime;
    private PlacementType mPlacementType;

    protected Context mContext;

    public AdsSource(Context context, PlacementType placementType) {
        mContext = context;
        mPlacementType = placementType;
        // Узнаем когда текущее активити уничтожится
        Activity activity = MambaApplication.getCurrentActivity();
        // A null or non-Fragment activity gets no observer, so the destroy hook never fires for
        // this source.
        if (activity instanceof FragmentActivity) {
            FragmentActivity mCurrentActivity = (FragmentActivity) activity;
            mCurrentActivity.getLifecycle().addObserver(this);
        }
    }

    public abstract void destroy();

    @Override
    public boolean destroyed() {
        return mDestroyed;
    }

    /**
     * Uses the argument, not this source's placement: ENCOUNTERS gives 2, an unlisted placement
     * gives 5.
     */
    public int getAdsCount(PlacementType placementType) {
        if(ADS_COUNT.containsKey(placementType)) {
            return ADS_COUNT.get(placementType);
        }
        return DEFAULT_ADS_COUNT;
    }

    public PlacementType getPlacementType() {
        return mPlacementType;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onCurrentActivityDestroyed() {
        // Set before destroy() so destroyed() already reports true during subclass cleanup.
        mDestroyed = true;
        destroy();
    }

    /**
     * Milliseconds since the last tick(); before any tick() the start is 0, giving the raw current
     * time.
     */
    public long tack() {
        return System.currentTimeMillis() - mProcessTickTime;
    }

    public void tick() {
        mProcessTickTime = System.currentTimeMillis();
    }
}
