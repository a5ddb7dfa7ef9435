/*
 * Adds a toolbar to the base fragment. Subclasses call initToolbar with their inflated view. After
 * that, the navigation icon follows the screen level, a click on it closes the screen, and the
 * title comes from getToolbarTitle.
 */
package ru.lorrevio.client.v2.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.support.content.IToolbarProvider;

public abstract class ToolbarBaseFragment<MediatorClass extends FragmentMediator> extends BaseFragment<MediatorClass> implements IToolbarProvider {

    /**
     * Null until initToolbar runs; setToolbarTitle treats that as nothing to update.
     */
    public Toolbar mToolbar;
    public TextView mTitleView;

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }


    public void initToolbar(View contentView) {
        mToolbar = (Toolbar) contentView.findViewById(R.id.toolbar);
        // Optional custom title view; when the toolbar has none, titles go to the toolbar's own
        // title.
        mTitleView = (TextView) mToolbar.findViewById(R.id.toolbar_title);

        // Level 2 shows a close icon and level 3 or more a back icon; level 1 keeps whatever the
        // layout defines.
        if (getScreenLevel() == 2) {
            mToolbar.setNavigationIcon(R.drawable.universal_ic_close_blue);
        } else if (getScreenLevel() >= 3) {
            mToolbar.setNavigationIcon(R.drawable.universal_ic_back);
        }

        mToolbar.setNavigationOnClickListener(v -> closeFragment());

        setToolbarTitle(getToolbarTitle());

        MambaUiUtils.setToolbarChildrenUnfocusable(mToolbar);
    }

    public void setToolbarTitle(CharSequence title) {
        if (mToolbar == null) {
            return;
        }
        if (mTitleView != null) {
            mTitleView.setText(title);
        } else {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Pops the top back-stack entry when there is one, otherwise finishes the whole activity; does
     * nothing once the fragment is detached.
     */
    public void closeFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    /**
     * Return toolbar title. By default empty string.
     *
     * Use {@link #setToolbarTitle(CharSequence)} to update it.
     */
    public String getToolbarTitle() {
        return "";
    }
}
