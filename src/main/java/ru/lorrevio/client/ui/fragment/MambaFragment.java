/*
 * Base fragment that links a screen to DataService requests and their broadcast replies, and wraps
 * its view in a page switcher. Between onResume and onPause it registers a LocalBroadcastManager
 * receiver for the subclass's actions plus network-error and login actions, and that receiver
 * forwards errors, tips and responses back into this fragment. Before forwarding a response it
 * switches to the data page, and a login reply calls onRetry instead. The host activity must
 * implement IMambaViewMethods, which receives progress-animation calls and the default refresh.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.DefaultSwitchMode;
import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.model.response.exception.BaseException;
import ru.lorrevio.client.receiver.AbstractMambaAPIReceiver;
import ru.lorrevio.client.receiver.IMambaApiReceiver;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.IMambaViewMethods;
import ru.lorrevio.client.ui.SwitchMode;
import ru.lorrevio.client.ui.activity.MambaActivity;
import ru.lorrevio.client.ui.widget.ContentFrame;
import ru.lorrevio.client.ui.widget.LayoutSwitcher;
import ru.lorrevio.client.util.LogHelper;

/**
 * Abstract class for the app's fragments, which adds IMambaApiReceiver for
 * developers. Fragment's view should be wrapped up with <tt>wrapInLayoutSwitcher()</tt> method.
 * {@code
 *
 * OnCreateView(..) {
 *     ...
 *     final View layoutSwitcherWrapper = wrapInLayoutSwitcher(inflater.inflate(R.layout.fragment, container, false));
 *     return layoutSwitcherWrapper;
 * }
 *
 * }
 *
 * Methods for a child class:
 * <br/>
 * <br/>
 * a) getIntentFilter(). Should return <tt>IntentFilter</tt> which holds the actions that would be handled
 * by <tt>MambaFragment</tt><br/>
 * if <tt>null</tt> value returns - <tt>MambaFragment</tt> will ignore all incoming messages from <tt>DataService</tt>
 * <br/>
 *<br/>
 * b) onRefreshPressed(). Provides business-logic for handling refresh events
 *<br/>
 * <br/>
 * c) onResponseReceive(). Handle intent returned from <tt>DataService</tt>
 *<br/>
 */

public abstract class MambaFragment extends Fragment implements IMambaApiReceiver, LayoutSwitcher.RetryButtonListener{
    /**
     * Uses the runtime subclass name, so logs from HitListFragment are tagged with that name.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * A new receiver is created on each onResume; receiverRegistered tells onPause whether there
     * is one to unregister.
     */
    private AbstractMambaAPIReceiver mHttpReceiver;
    private boolean receiverRegistered;
    private LayoutSwitcher mLayoutSwitcher;
    private ContentFrame mContentFrame;
    private Unbinder mUnbinder;

    protected IMambaViewMethods mambaViewMethods;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LogHelper.d(TAG, "+++ onAttach()");
        // The cast throws ClassCastException if the host activity does not implement
        // IMambaViewMethods.
        mambaViewMethods = (IMambaViewMethods)activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHelper.d(TAG, "+++ onCreate()");
        // Needed so that onOptionsItemSelected is called for this fragment's menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        LogHelper.d(TAG, "+++ onViewCreated()");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogHelper.d(TAG, "+++ onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHelper.d(TAG, "+++ onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.d(TAG, "+++ onResume()");

        IntentFilter intentFilter = getIntentFilter();
        if (intentFilter != null) {
            // These two actions are added to every subclass filter, so each fragment receives
            // network errors and login replies.
            intentFilter.addAction("api.abstractmambaapimethod.networkexception");
            intentFilter.addAction("api.method.login.post.action");
            mHttpReceiver = createMambaAPIReceiver();
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mHttpReceiver, intentFilter);
            receiverRegistered = true;
        } else {
            receiverRegistered = false;
        }
    }

    @Override
    public void onPause() {
        LogHelper.d(TAG, "+++ onPause()");
        // Unregisters only what onResume registered, which keeps the two calls paired.
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mHttpReceiver);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHelper.d(TAG, "+++ onStop()");
    }

    @Override
    public void onDestroyView() {
        LogHelper.d(TAG, "+++ onDestroyView()");
        super.onDestroyView();
        // Releases the ButterKnife binding made in wrapInLayoutSwitcher.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, "+++ onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        LogHelper.d(TAG, "+++ onDetach()");
        super.onDetach();
        // Cleared so that the null checks in the progress and refresh helpers skip their calls
        // after detach.
        mambaViewMethods = null;
    }

    @Override
    public void onBlockingExceptionReceive(final AbstractMambaAPIException exception) {
        LogHelper.e(TAG, "onBlockingExceptionReceive()");
        // getString needs the fragment to be attached, so errors arriving after detach are
        // dropped.
        if (isAdded()) {
            if (exception instanceof BaseException) {
                // A BaseException with an empty message shows the generic error text; any other
                // exception type shows the network error text.
                String errorText = exception.getError();

                if (TextUtils.isEmpty(errorText)) {
                    showTroubleView(getString(R.string.error_unknown_try_begin));
                } else {
                    showTroubleView(errorText);
                }
            } else {
                showTroubleView(getString(R.string.network_error_text));
            }
        }
    }

    @Override
    public void hideProgress() {
        stopProgressActionAnimation();
    }

    @Override
    public void onTipsMessagesReceive(final TipsMessage tips) {
        if (isAdded() && tips != null) {
            DialogsManager.showTipsDialog(getMambaActivity(), tips);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Menu item 100611 triggers a refresh; other items return false so they can be handled
        // elsewhere.
        if (item.getItemId() == 100611) {
            onRefreshPressed();
            return true;
        }
        return false;
    }

    protected final MambaActivity getMambaActivity() {
        // Throws ClassCastException if the host is not a MambaActivity.
        return (MambaActivity) getActivity();
    }

    /**
     * Must be called from onCreateView, and its result returned as the fragment view. It binds
     * ButterKnife to the inflated view, puts the view in a ContentFrame as the page_data child,
     * and builds a LayoutSwitcher with this fragment as the retry listener.
     */
    protected final View wrapInLayoutSwitcher(final View view) {
        mUnbinder = ButterKnife.bind(this, view);

        mContentFrame = new ContentFrame(getActivity());
        mContentFrame.setDataView(view, R.id.page_data);

        mLayoutSwitcher = new LayoutSwitcher(
                mContentFrame,
                R.id.page_data,
                R.id.page_progress,
                R.id.page_error,
                this,
                getSwitchMode());

        return mContentFrame;
    }

    /**
     * Reads DefaultSwitchMode from the runtime subclass, which only works if the annotation is
     * retained at runtime; without it the switcher starts in DATA mode.
     */
    private SwitchMode getSwitchMode() {
        final Class<?> klass = this.getClass();

        final SwitchMode mode;
        if (klass.isAnnotationPresent(DefaultSwitchMode.class)) {
            final DefaultSwitchMode annotation = klass.getAnnotation(DefaultSwitchMode.class);
            mode = annotation.value();
        } else {
            mode = SwitchMode.DATA;
        }
        return mode;
    }

    /**
     * The error page's retry button behaves the same as a refresh.
     */
    @Override
    public void onRetry() {
        onRefreshPressed();
    }

    /**
     * The default asks the activity to refresh; HitListFragment overrides it to reload from offset
     * 0.
     */
    protected void onRefreshPressed() {
        if (mambaViewMethods!=null)
            mambaViewMethods.onRefreshPressed();
    }

    protected void startProgressActionAnimation() {
        LogHelper.d(TAG, "startProgressActionAnimation");
        if (mambaViewMethods!=null) {
            mambaViewMethods.startProgressActionAnimation();
        }
    }

    protected void stopProgressActionAnimation() {
        LogHelper.d(TAG, "stopProgressActionAnimation");
        if (mambaViewMethods!=null) {
            mambaViewMethods.stopProgressActionAnimation();
        }
    }

    /**
     * Show loading page
     */
    protected void showLoadingView() {
        // Unlike the other page helpers, showing the loading page before the switcher exists
        // throws instead of returning silently.
        if (mLayoutSwitcher == null) {
            throw new IllegalStateException("MambaFragment.showLoadingView() should be used after onCreateView()");
        }
        mLayoutSwitcher.switchToLoadingMode();
    }

    /**
     * Show page with data
     */
    protected void showNormalView() {
        if (mLayoutSwitcher == null) {
            return;
        }
        mLayoutSwitcher.switchToDataMode();
    }

    /**
     * Show error page
     * @param errorText error description to show
     */
    protected void showTroubleView(final String errorText) {
        if (mLayoutSwitcher == null) {
            return;
        }
        // A null or empty text falls back to the network error message, which is how
        // showNetworkTroubleView works.
        mLayoutSwitcher.switchToErrorMode(TextUtils.isEmpty(errorText) ? getString(R.string.network_error_text) : errorText);
    }

    /**
     * Show network error page
     */
    protected void showNetworkTroubleView() {
        showTroubleView(null);
    }

    /**
     * Helper method for services invocation
     * @param getParams Bundle containing request parameters for method GET
     * @param postParams Bundle containing request parameters for method POST
     * @param intentAction Intent action which will be processed by broadcast receiver after closing service operation
     */
    protected void startDataService(final Bundle getParams, final Bundle postParams, final String intentAction) {
        // When the fragment is not attached, no request is sent and no reply will come.
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), DataService.class);
            // HitListFragment passes the same string that it filters broadcasts on and reads its
            // response extra by.
            intent.setAction(intentAction);

            if (getParams != null) {
                intent.putExtra("bundle_get", getParams);
            }

            if (postParams !=null) {
                intent.putExtra("bundle_post", postParams);
            }

            getActivity().startService(intent);
        }
    }

    /**
     * Inflate View layout with LayoutInflater by current fragment Activity
     * @param layoutId resource id
     * @param root The optional view to be the parent of the generated hierarchy.
     * @return View representation of given <tt>layoutId</tt> parameter
     */
    protected View inflate(int layoutId, ViewGroup root) {
        // The root supplies layout parameters only; the new view is not attached to it.
        return LayoutInflater.from(getActivity()).inflate(layoutId, root, false);
    }

    protected void updateApplicationMenu() {
        // Skipped when the fragment is not attached, because getMambaActivity would return null.
        if (isAdded())
            getMambaActivity().updateApplicationMenu();
    }

    /**
     * Anonymous receiver that forwards each callback to this fragment's methods.
     */
    private AbstractMambaAPIReceiver createMambaAPIReceiver() {
        return new AbstractMambaAPIReceiver(getActivity()) {

            @Override
            protected void onBlockingExceptionReceive(AbstractMambaAPIException exception) {
                MambaFragment.this.onBlockingExceptionReceive(exception);
            }

            @Override
            protected void onTipsMessagesReceive(TipsMessage tips) {
                MambaFragment.this.onTipsMessagesReceive(tips);
            }

            @Override
            protected void onResponseReceive(Intent intent) {
                // Replies that arrive after detach are ignored. A login reply calls onRetry to
                // re-run the screen's request instead of handing the intent to the subclass.
                if (isAdded()) {
                    showNormalView();
                    if (intent.hasExtra("api.method.login.post.action")) {
                        onRetry();
                    } else {
                        MambaFragment.this.onResponseReceive(intent);
                    }
                }
            }

            @Override
            protected void hideProgress() {
                MambaFragment.this.hideProgress();
            }
        };
    }

    protected View getContentView() {
        // Valid only after wrapInLayoutSwitcher, since mContentFrame is null before it.
        return mContentFrame.getDataView();
    }

    /**
     * Returning null means onResume registers no receiver, so no replies, errors or tips reach the
     * fragment.
     */
    protected abstract IntentFilter getIntentFilter();
}
