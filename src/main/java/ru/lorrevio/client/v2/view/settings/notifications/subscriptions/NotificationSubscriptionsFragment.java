/*
 * Shows the user's notification subscriptions in a list and switches between loading, error and
 * content states when its mediator calls it. onCreateView inflates the layout, binds the views,
 * and builds the list adapter, handing it the mediator. It also sets up the list's layout and
 * animation and sends retry taps to the mediator. The mediator then calls showContent and
 * addSubscriptions once data arrives, and calls setResult once toggled subscriptions are about to
 * be saved.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.support.content.LceView;
import unnamed.AppScopes;

/**
 * The mediator used below as mMediator is inherited from BaseFragment; this class only supplies it
 * through createMediator.
 */
public class NotificationSubscriptionsFragment extends BaseFragment<NotificationSubscriptionsFragmentMediator> implements LceView {

    public static final String TAG = NotificationSubscriptionsFragment.class.getSimpleName();

    @BindView(R.id.mProgress)
    public View mProgress;
    @BindView(R.id.mError)
    public View mError;
    @BindView(R.id.mRetryButton)
    public View mRetryButton;

    @BindView(R.id.notification_subscriptions_recycler_view)
    public RecyclerView mSubscriptionsList;

    /**
     * Stays null when onCreateView runs with no activity attached, because it is only built inside
     * the getActivity() check below.
     */
    public SubscriptionGroupsAdapter subscriptionsAdapter;

    public static NotificationSubscriptionsFragment newInstance() {
        // The bundle stays empty; no code here reads any argument from it.
        Bundle args = new Bundle();

        NotificationSubscriptionsFragment fragment = new NotificationSubscriptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.notification_subscriptions_fragment, container, false);

        // Must run before any @BindView field is touched; every one of them is null until this
        // binding fills it in.
        ButterKnife.bind(this, v);

        // The adapter is built only while an activity is attached. It is given the mediator and
        // its own coroutine scopes, as the other v2 list adapters are.
        if (getActivity() != null) {
            subscriptionsAdapter = new SubscriptionGroupsAdapter(getActivity(),
                    mMediator,
                    new AppScopes());
        }

        mSubscriptionsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each holder the animator adds plays item_animation_vertical on top of the default add
        // handling.
        mSubscriptionsList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public void onAddStarting(RecyclerView.ViewHolder item) {
                super.onAddStarting(item);

                if (item == null) {
                    return;
                }

                Animation anim = AnimationUtils.loadAnimation(NotificationSubscriptionsFragment.this.getActivity(), R.anim.item_animation_vertical);
                item.itemView.startAnimation(anim);
            }

            // Returning true makes change animations rebind the existing holder instead of
            // cross-fading a second copy, whatever the payloads are.
            @Override
            public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
                return true;
            }
        });
        mSubscriptionsList.setAdapter(subscriptionsAdapter);

        // Retry is not handled here; the mediator decides how loading restarts.
        mRetryButton.setOnClickListener(v1 -> mMediator.onRetry());

        return v;
    }

    /**
     * Marks the hosting activity's result as OK so whoever started it can see that settings
     * changed; does nothing when detached.
     */
    public void setResult() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void showContent() {
        // Each of the three state methods sets all three views, so exactly one of progress, error
        // and list is visible afterwards.
        mProgress.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
        mSubscriptionsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        mProgress.setVisibility(View.GONE);
        mSubscriptionsList.setVisibility(View.GONE);

        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
        mSubscriptionsList.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
    }

    public void addSubscriptions(List<INotificationSubscription> subscriptions) {
        // Appends to whatever the adapter already holds; the mediator calls this right after
        // showContent.
        subscriptionsAdapter.addAll(subscriptions);
    }

    @Override
    public NotificationSubscriptionsFragmentMediator createMediator() {
        return new NotificationSubscriptionsFragmentMediator();
    }

}
