/*
 * Shows a small dimmed dialog-like window that asks for the password and hands it back through the
 * activity result. The activity binds its views with ButterKnife and sends button taps, the
 * keyboard's next action and toolbar navigation to its mediator. It also has methods that switch
 * between the loading, error and form layouts, which the mediator calls as the check moves from
 * state to state. Any edit clears an earlier error, and submitting is allowed again only while the
 * field is not empty.
 */
package ru.lorrevio.client.v2.view.password;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;

/**
 * Asks the user for the password and returns it as the activity result.
 * Submitted by the send button or by the keyboard's "next" action.
 */
public class VerifyPasswordActivity extends BaseActivity<VerifyPasswordActivityMediator> {

    /**
     * Navigation descriptor that opens this activity; it puts no extras into the launch intent.
     */
    public static class Screen extends ActivityScreen {

        @Override
        public void prepareIntent(Intent intent) {

        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return VerifyPasswordActivity.class;
        }
    }

    /**
     * Intent extra key under which the mediator's returnPasswordResult stores the typed password
     * on success.
     */
    public static final String RESULT_EXTRA_PASSWORD = "ru.lorrevio.client.v2.view.password.VerifyPasswordActivity.RESULT_EXTRA_PASSWORD";

    /**
     * Mediator states; showResult maps each to a view method, and STATE_END finishes the activity
     * with the password.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_END = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_ERROR_PASS = 3;
    public static final int STATE_GOOD_PASS = 4;

    /**
     * Source-only marker that limits int values to the five constants above for lint checks; it
     * has no effect at runtime.
     */
    @IntDef({STATE_LOADING, STATE_END, STATE_ERROR, STATE_ERROR_PASS, STATE_GOOD_PASS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }

    @BindView(ru.lorrevio.client.R.id.password_input_layout)
    public TextInputLayout mPasswordLayout;
    @BindView(ru.lorrevio.client.R.id.password_input)
    public AppCompatEditText mPasswordEditText;
    @BindView(ru.lorrevio.client.R.id.description_message)
    public TextView mDescriptionMessage;
    @BindView(ru.lorrevio.client.R.id.send_btn)
    public TextView mSendButton;
    @BindView(ru.lorrevio.client.R.id.unknow_error_view)
    public View mErrorView;
    @BindView(ru.lorrevio.client.R.id.loading_view)
    public View mProgressView;
    /**
     * This id comes from the Material library's R class, imported here as R, while the other
     * bindings use the app's fully qualified R.
     */
    @BindView(R.id.container)
    public View mContainer;

    @BindView(ru.lorrevio.client.R.id.forget_password_btn)
    public TextView mForgetPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; on tablets the orientation is left as the system chooses.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(ru.lorrevio.client.R.layout.activity_v2_verify_password);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, and every listener set below dereferences them.
        ButterKnife.bind(this);

        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMediator.submitPassword();
            }
        });
        // Any edit, including deleting all text, calls resetErrorState, which clears the
        // wrong-password message and recomputes whether submitting is allowed.
        mPasswordEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                resetErrorState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMediator.onForgotPasswordClick();
            }
        });
        mPasswordLayout.setHint(getString(ru.lorrevio.client.R.string.password_verification_hint, getString(ru.lorrevio.client.R.string.app_name)));
        mPasswordEditText.setHint(getString(ru.lorrevio.client.R.string.password_verification_hint, getString(ru.lorrevio.client.R.string.app_name)));

        initToolbar();

        // These hold dimension resource ids, not pixel values, and are passed unchanged to
        // WindowUtility together with the dimmed-background flag.
        final int width = ru.lorrevio.client.R.dimen.verification_password_dialog_width;
        final int height = ru.lorrevio.client.R.dimen.verification_password_dialog_height;
        final boolean enableDimmedBackground = true;

        WindowUtility.adjustWindowAttributes(this, width, height, enableDimmedBackground);
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        // Empty title; the navigation icon cancels, so the caller gets RESULT_CANCELED and no
        // password extra.
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.finishWithCancel();
            }
        });
    }

    /**
     * Loading hides both the form and the error view, so the field and the send button cannot be
     * used while the check runs.
     */
    public void showLoading() {

        mErrorView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the form again and enables submit only when at least one character is present; for
     * example, an empty field after deleting all text disables both the button and the keyboard
     * action.
     */
    public void resetErrorState() {

        mErrorView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);

        final boolean isSubmitEnabled = getPassword().length() > 0;
        setSubmitEnabled(isSubmitEnabled);
        mPasswordLayout.setError(null);
    }

    public void showError() {

        mErrorView.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * Keeps the form visible with an inline error and disables submit until the next edit runs
     * resetErrorState.
     */
    public void showWrongPassword() {

        mErrorView.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);

        mPasswordLayout.setError(getString(ru.lorrevio.client.R.string.password_verification_error_password_wrong));
        setSubmitEnabled(false);
    }

    public String getPassword() {
        return mPasswordEditText.getText().toString();
    }

    /**
     * The editor listener is replaced on each call so it captures the current enabled flag; when
     * the flag is false the next action returns false and is left to the system, and when it is
     * true it submits and consumes the event.
     */
    public final void setSubmitEnabled(final boolean enabled) {
        mSendButton.setEnabled(enabled);
        mPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
                boolean result = false;
                if (enabled && action == EditorInfo.IME_ACTION_NEXT) {
                    result = true;
                    mMediator.submitPassword();
                }
                return result;
            }
        });
    }

    @Override
    public VerifyPasswordActivityMediator createMediator() {
        return new VerifyPasswordActivityMediator();
    }
}
