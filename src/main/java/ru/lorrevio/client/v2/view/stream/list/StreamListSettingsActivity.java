/*
 * Hosts the stream list settings screen, whose layout holds a fragment container, a loading view
 * and an error view. Each show method makes exactly one of these three visible. The mediator
 * returned by createMediator decides which show method runs, and the activity forwards retry
 * clicks and back presses to it. Settings pages are added to the container through a
 * FragmentNavigator built in onCreate. Because views are bound and the navigator is created only
 * in onCreate, the show methods work only after onCreate has run.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class StreamListSettingsActivity extends BaseActivity<StreamListSettingsActivityMediator> {

    /**
     * Null until onCreate creates it with the supporting fragment manager and this screen's level.
     */
    public FragmentNavigator navigator;

    @BindView(R.id.container)
    public FragmentContainerView mContainer;

    @BindView(R.id.items_container_loading_v2)
    public View mProgressView;

    @BindView(R.id.page_error_v2)
    public View mErrorView;

    public final void initView() {
        setContentView(R.layout.stream_list_settings_activity);
        ButterKnife.bind(this);

        // The retry button is looked up inside the error view, so its click reaches the mediator
        // only through that view's child with this id.
        mErrorView.findViewById(R.id.retryButton).setOnClickListener((v) -> mMediator.onRetryRequest());
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first and the mediator is told afterwards; the mediator then
        // either returns to the settings list or finishes the activity.
        super.onBackPressed();
        mMediator.onNavigationBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait, while tablets keep any orientation.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initView();

        navigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
    }

    /**
     * Every show method sets all three views, so switching from any state leaves only one of them
     * visible.
     */
    public void showLoading() {
        mProgressView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mContainer.setVisibility(View.GONE);
    }

    public void showError() {
        mProgressView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.GONE);
    }

    public void showMainSettings(List<ISettingsField> fields, IStreamListSettings settings) {
        mProgressView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);

        // The main settings list is added under StreamListSettingsFragment.TAG with the current
        // fields and settings.
        navigator.addFragment(StreamListSettingsFragment.TAG,
            () -> StreamListSettingsFragment.newInstance(fields, settings));
    }

    public void showSettingsVariants(ISettingsField field, String currentValue) {
        mProgressView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);

        // The variants page for one field is added through addFragmentScreen, carrying the field's
        // current value for display.
        navigator.addFragmentScreen(VariantsFragment.TAG,
            () -> VariantsFragment.newInstance(field, currentValue));
    }

    @Override
    public StreamListSettingsActivityMediator createMediator() {
        return new StreamListSettingsActivityMediator();
    }

    /**
     * Navigation descriptor that opens this activity without parameters.
     */
    public static class Screen extends NoParamsActivityScreen {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return StreamListSettingsActivity.class;
        }
    }
}
