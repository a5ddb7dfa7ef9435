/*
 * Hosts the coins showcase screen. It supplies the coins titles and replaces the toolbar menu with
 * one holding a diamonds item. It also passes the mediator's request to open the rewarded-video
 * showcase on to the host activity. The host activity is captured as the video callback in
 * onAttach. openVideoShowcaseFragment does nothing unless the fragment is resumed.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;

public class CoinsShowcaseFragment extends ShowcaseFragment<CoinsShowcaseFragmentMediator> {

    public static final String TAG = CoinsShowcaseFragment.class.getSimpleName();

    /**
     * Taken from the attaching context, so it stays null until onAttach runs.
     */
    public IOpenVideoShowcaseCallback videoShowcaseCallback;

    public static CoinsShowcaseFragment newInstance(Bundle props) {
        CoinsShowcaseFragment fragment = new CoinsShowcaseFragment();
        fragment.setArguments(props);
        return fragment;
    }

    @Override
    public CoinsShowcaseFragmentMediator createMediator() {
        return new CoinsShowcaseFragmentMediator();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.promo_code_title);
    }

    @Override
    public String getPurchaseTitle() {
        return getString(R.string.get_coins);
    }

    @Override
    public void initToolbar(View view) {
        super.initToolbar(view);
        // Clears any items already on the menu before inflating, so the diamonds menu is neither
        // doubled nor mixed with other entries.
        mToolbar.getMenu().clear();
        mToolbar.inflateMenu(R.menu.menu_diamonds);
        mToolbar.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_item_diamond) {
                ((CoinsShowcaseFragmentMediator) mMediator).openDiamondsShowcase();
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement IOpenVideoShowcaseCallback; any other context makes
        // this cast throw ClassCastException.
        videoShowcaseCallback = (IOpenVideoShowcaseCallback) context;
    }

    public void openVideoShowcaseFragment() {
        // A request that arrives while the fragment is not resumed is logged and dropped, not
        // queued for later.
        if (!isResumed()) {
            LogHelper.d(TAG, "Fragment is paused, return");
            return;
        }
        if (videoShowcaseCallback != null) {
            videoShowcaseCallback.openVideoShowcase();
        }
    }

}
