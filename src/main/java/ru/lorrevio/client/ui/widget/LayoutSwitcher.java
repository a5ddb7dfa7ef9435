/*
 * Shows one of three child areas of a content view: data, loading or error. Each is looked up by
 * id under `mContentLayout`, and `mCurrentMode` records which one was last shown. The loading and
 * error areas may still be `ViewStub`s; making a stub visible inflates it, and the inflated view
 * is then found by its layout id. The error area's retry button switches to loading and then calls
 * `RetryButtonListener.onRetry`.
 */
package ru.lorrevio.client.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.SwitchMode;

public class LayoutSwitcher {

    private int mDataLayoutId;
    private int mLoadingLayoutId;
    private int mErrorLayoutId;

    private View mContentLayout;

    private SwitchMode mCurrentMode;
    private RetryButtonListener mRetryListener;

    public static interface RetryButtonListener {
        public void onRetry();
    }

    public LayoutSwitcher(View contentLayout, int dataLayoutId,
                          int loadingLayoutId, int errorLayoutId,
                          RetryButtonListener retryListener) {
        this.mContentLayout = contentLayout;
        this.mDataLayoutId = dataLayoutId;
        this.mLoadingLayoutId = loadingLayoutId;
        this.mErrorLayoutId = errorLayoutId;
        this.mRetryListener = retryListener;

        // Hides all three areas. `mCurrentMode` stays null, so any later `performSwitch` call will
        // act.
        resetMode();
    }

    public LayoutSwitcher(View contentLayout, int dataLayoutId,
                          int loadingLayoutId, int errorLayoutId,
                          RetryButtonListener retryListener, SwitchMode defaultMode) {
        this.mContentLayout = contentLayout;
        this.mDataLayoutId = dataLayoutId;
        this.mLoadingLayoutId = loadingLayoutId;
        this.mErrorLayoutId = errorLayoutId;
        this.mRetryListener = retryListener;

        // Because the mode is null after the reset, the default mode is always applied.
        // `defaultMode` must not be null, since `performSwitch` calls `equals` on it.
        resetMode();

        performSwitch(defaultMode);
    }

    /**
     * Uses the progress and error ids that `ContentFrame`'s stubs inflate into.
     */
    public LayoutSwitcher(View contentLayout, int dataLayoutId, RetryButtonListener retryListener) {
        this(contentLayout, dataLayoutId, R.id.page_progress, R.id.page_error, retryListener);
    }

    /**
     * Switching to loading before `onRetry` means the listener only has to switch to data or error
     * when its work finishes.
     */
    private View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switchToLoadingMode();
            mRetryListener.onRetry();
        }
    };

    public void switchToDataMode() {
        mCurrentMode = SwitchMode.DATA;
        setErrorVisible(false, null);
        setLoadingVisible(false);
        setDataVisible(true);
    }

    public void switchToErrorMode(final String errorMessage) {
        mCurrentMode = SwitchMode.ERROR;
        setDataVisible(false);
        setLoadingVisible(false);
        setErrorVisible(true, errorMessage);
    }

    public void switchToLoadingMode() {
        mCurrentMode = SwitchMode.LOADING;
        setDataVisible(false);
        setErrorVisible(false, null);
        setLoadingVisible(true);
    }

    /**
     * A switch to the current mode does nothing. The ERROR case passes no message, so any text
     * already in the error view stays.
     */
    private void performSwitch(SwitchMode mode) {
        if (!mode.equals(mCurrentMode)) {

            switch (mode) {
                case DATA:
                    switchToDataMode();
                    break;
                case ERROR:
                    switchToErrorMode(null);
                    break;
                case LOADING:
                    switchToLoadingMode();
                    break;
            }
        }
    }

    private void resetMode() {
        setLoadingVisible(false);
        setErrorVisible(false, null);
        setDataVisible(false);
    }

    private void setDataVisible(boolean visible) {
        // A missing data container is skipped silently.
        ViewGroup dataCont = (ViewGroup) mContentLayout.findViewById(mDataLayoutId);

        if (dataCont != null) {
            dataCont.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * While the stub still exists, hiding returns early because there is nothing inflated to hide.
     * Showing inflates the stub, and the lookup below then finds the inflated view. The retry
     * listener is set again on each call. The text is replaced only for a non-null message.
     */
    private void setErrorVisible(boolean visible, final String errorMessage) {
        View errorStub = mContentLayout.findViewById(R.id.page_error_stub);

        if (errorStub != null) {
            if (visible) {
                errorStub.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }

        View errorCont = mContentLayout.findViewById(mErrorLayoutId);

        if (errorCont != null) {
            // The error layout must contain `error_retry_button`, because the result is used
            // without a null check.
            Button btnRetry = (Button) errorCont.findViewById(R.id.error_retry_button);
            btnRetry.setOnClickListener(mRetryClickListener);

            if (errorMessage != null) {
                TextView tvErrorText = (TextView) errorCont.findViewById(R.id.error_msg);
                tvErrorText.setText(errorMessage);
            }

            errorCont.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same stub handling as the error area: hide is a no-op until the stub has been inflated by a
     * first show.
     */
    private void setLoadingVisible(boolean visible) {
        View loadingStub = mContentLayout.findViewById(R.id.page_progress_stub);

        if (loadingStub != null) {
            if (visible) {
                loadingStub.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        }

        View loadingCont = mContentLayout.findViewById(mLoadingLayoutId);

        if (loadingCont != null) {
            loadingCont.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
