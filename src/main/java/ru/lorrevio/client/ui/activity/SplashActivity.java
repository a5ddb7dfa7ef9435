/*
 * Runs the launch screen: it waits two seconds and then either logs in with a stored account or
 * reveals the sign-in and anonymous-mode buttons. Each resume starts mCountDownTimer, and its
 * onFinish picks the path from the stored account and the network state. Server replies arrive in
 * onResponseReceive for the two actions listed in getIntentFilter. A login reply stores the
 * credentials and leaves for the start screen or back to the caller, while a session reply opens
 * SerpActivity. Network failures share one retry dialog, which is suppressed once onStop has set
 * isStoped.
 */
package ru.lorrevio.client.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;

import ru.lorrevio.client.Constants;
import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.model.response.LoginResponse;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.util.Analytics;
import ru.lorrevio.client.util.DebugModeController;
import ru.lorrevio.client.util.LoginUtils;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.MambaUtils;

public class SplashActivity extends MambaActivity implements View.OnClickListener {

    private ProgressBar mAutoLoginProgress;
    private LinearLayout mLogoView;
    private View mButtonsView;
    /**
     * Set in onStop and cleared in onResume, so showNetworkErrorDialog shows nothing while the
     * activity is not visible.
     */
    private boolean isStoped = false;

    /**
     * The interval equals the total and onTick is empty, so only onFinish does anything, two
     * seconds after start().
     */
    private CountDownTimer mCountDownTimer = new CountDownTimer(2000, 2000) {
        @Override
        public void onTick(long millisUntilFinished) {}

        @Override
        public void onFinish() {
            boolean isNetworkConnected = MambaUtils.isNetworkConnected(getApplicationContext());
            // Auto-login needs both a stored account and a connection; in every other case the
            // buttons are animated in.
            if (checkIfAccountExists() && isNetworkConnected) {
                LoginUtils.loginWithExistingAccount(SplashActivity.this);
            } else {
                startViewsAnimation();
            }
            // Checked separately from the branch above, so with an account but no connection the
            // buttons still animate in and the error dialog appears as well.
            if (!isNetworkConnected) {
                showNetworkErrorDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(!MambaApplication.IS_DEBUG) {
            Crashlytics.start(this);
        }

        // The analytics session opened here is closed in onDestroy.
        Analytics.getInstance().trackInstall();

        Analytics.getInstance().startSession();

        setContentView(R.layout.activity_splash);
        if(MambaUiUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen repeats the account and network
        // check after two more seconds.
        mCountDownTimer.start();
        isStoped = false;
    }

    @Override
    protected void onStop() {
        isStoped = true;
        // The dialog is removed with commitAllowingStateLoss because after the state has been
        // saved a normal commit would throw an IllegalStateException.
        Fragment alert = getSupportFragmentManager().findFragmentByTag("alert");
        if( alert != null ) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(alert);
            transaction.commitAllowingStateLoss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Analytics.getInstance().endSession();
        // Cancelling here keeps onFinish from starting a login or an animation on a destroyed
        // activity.
        mCountDownTimer.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1005 closes the splash screen; any other
        // result leaves it open.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("api.method.session.get.action");
        intentFilter.addAction("api.method.login.post.action");
        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
       // The login action is checked first, and its extra is a LoginResponse whose login, password
       // and vendor are passed on.
       if (intent.hasExtra("api.method.login.post.action")) {
           LoginResponse data = intent.getParcelableExtra("api.method.login.post.action");
           updateLoginWithOAuth(data.login, data.password, data.vendor);
       } else if (intent.hasExtra("api.method.session.get.action")) {
           openSERPActivity();
       }
    }

    @Override
    public void onBlockingExceptionReceive(AbstractMambaAPIException exception) {
        // isFinishing keeps the dialog off an activity that is already closing, for example after
        // openSERPActivity has called finish.
        if (!isFinishing())
            showNetworkErrorDialog();
    }

    @Override
    public void showTroubleView(String errorText) {
        if (!isFinishing())
            showNetworkErrorDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_signin:
                openSignInActivity();
                break;
            case R.id.btn_letsgo:
                startAnonymousMode();
                break;
        }
    }

    private void startAnonymousMode() {
        LoginUtils.openSession(this);
    }

    private void initUI() {
        // The same logo view also receives the slide-out animation and the layout weight change in
        // setButtonsVisible.
        findViewById(R.id.view_splash_logo).setOnTouchListener(new DebugModeController(this));
        findViewById(R.id.btn_signin).setOnClickListener(this);
        findViewById(R.id.btn_letsgo).setOnClickListener(this);
        mAutoLoginProgress = (ProgressBar) findViewById(R.id.view_progress);
        mLogoView = (LinearLayout) findViewById(R.id.view_splash_logo);
        mButtonsView = findViewById(R.id.view_splash_buttons);

        String action = getIntent().getAction();
        // Launching with this action shows the buttons at once, without waiting for the timer's
        // slide-out animation.
        if ("show.splash.with.buttons".equals(action)) {
            setButtonsVisible();
        }
    }

    private void setButtonsVisible() {
        mAutoLoginProgress.setVisibility(View.GONE);
        mButtonsView.setVisibility(View.VISIBLE);
        // The logo takes weight 0.66 in its LinearLayout parent, so it shares space by weight with
        // its siblings instead of filling the screen.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.66f);
        mLogoView.setLayoutParams(lp);
    }

    private void updateLoginWithOAuth(String login, String password, String vendor) {
        // Credentials are stored only when no account exists. With an account already present, the
        // reply's login and password are ignored and navigation continues.
        if (!AppAccountManager.instance(this).isAccountPresent()) {
            // An empty login or password shows an alert and returns, so the user stays on this
            // screen.
            if (TextUtils.isEmpty(login) || TextUtils.isEmpty(password)) {
                DialogsManager.showAlertDialog(this, R.string.error_unknown_try_begin);
                return;
            }
            Bundle bundle = new Bundle();
            // The vendor is added to the account bundle only when it is non-empty.
            if (!TextUtils.isEmpty(vendor))
                bundle.putString("vendor", vendor);
            AppAccountManager.instance(this).addAccount(login, password, bundle);
        }

        // When the caller passed this extra, the activity returns RESULT_OK to it instead of
        // opening the start class.
        if (getIntent().hasExtra(".login.from.anketa.activity")) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            LoginUtils.registerGCM(this);
            openDefaultActivity();
        }
    }

    private boolean checkIfAccountExists() {
        AppAccountManager accountManager = AppAccountManager.instance(this);
        return accountManager.isAccountPresent();
    }

    private void openSERPActivity() {
        startActivity(new Intent(this, SerpActivity.class));
        finish();
    }

    private void openDefaultActivity() {
        Intent intent = new Intent();
        intent.setClass(this, Constants.START_CLASS);
        startActivity(intent);
        finish();
    }

    private void showNetworkErrorDialog() {
        if (!isStoped)
            new DialogsManager.AlertDialogBuilder(this, false)
                .setDialogMode(DialogsManager.DialogMode.ALERT_DIALOG)
                .setTitle(R.string.error_title)
                .setMessage(R.string.check_internet_connection)
                .setPositiveListener(R.string.try_again, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no stored account the retry button triggers nothing further.
                        if (checkIfAccountExists())
                            LoginUtils.loginWithExistingAccount(SplashActivity.this);
                    }
                })
            .show();
    }

    private void startViewsAnimation() {
        final Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_logo_slideout);
        // Both animations are loaded up front so the listener can start the fade-in as soon as the
        // slide-out ends.
        final Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_buttons_fadein);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // The buttons become visible only after the logo has finished sliding out, and
                // then they fade in.
                setButtonsVisible();
                mButtonsView.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        mLogoView.startAnimation(slideOutAnimation);
    }
}
