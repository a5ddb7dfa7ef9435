/*
 * Base for the app's activities. It forwards lifecycle callbacks to a mediator built by the
 * subclass, tracks started, resumed, state-saved and destroyed flags, and serves as toolbar
 * provider, notice host and navigator. A screen level read from the launching intent picks the
 * transitions, the toolbar navigation icon and the request code. onCreate runs its steps in this
 * order: read the level and the animation flag, set the enter transition, call super, build the
 * photo fetcher, clear the navigation block, create the mediator, check for a notification tap,
 * pin the font scale, then set the bottom-bar layout. Most later callbacks call the mediator
 * without a null check, so it must exist by then.
 */
package ru.lorrevio.client.v2.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.IntentExtensionsKt;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.domain.social.SocialPhotosFetcher;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.notice.ActionId;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.menu.IHasBottomBar;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter;
import ru.lorrevio.client.v2.view.support.content.IToolbarProvider;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor;
import ru.lorrevio.client.v3.mvp.notice.view.NoticeViewHost;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeRegistry;
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink;
import unnamed.ActivityNavigator;
import unnamed.BaseNavScreen;

public abstract class BaseActivity<MediatorClass extends ActivityMediator> extends AppCompatActivity
        implements IToolbarProvider, MediatorHolder, NoticeViewHost, NavigationStartPoint, ActivityNavigator {

    public final String TAG = getClass().getSimpleName();

    public Toolbar mToolbar;
    public TextView mTitleView;

    /**
     * Null until createMediator runs in onCreate, which is why onBackPressed checks it.
     */
    public MediatorClass mMediator;
    public boolean mStarted = false;
    public boolean mResumed = false;
    /**
     * Set in onSaveInstanceState and cleared in onPostResume, onRestoreInstanceState and
     * onPostprocessCreate. While it is true, back presses are ignored.
     */
    public boolean mStateSaved = false;
    public boolean mIsDestroyed = false;
    public SocialPhotosFetcher photosFetcher;
    public NavigationMenuPresenter menuPresenter;
    /**
     * Replaced in onCreate from the intent. At level 1 there is no custom transition or navigation
     * icon. Level 2 slides in from the bottom with a close icon. Level 3 and above slide in from
     * the right with a back icon.
     */
    public int screenLevel = 1;
    public boolean noAnimation = false;

    /**
     * At level 2 the new screen slides up from the bottom, and at level 3 or above it slides in
     * from the right, while the previous screen fades out. Level 1 or noAnimation keeps the system
     * default.
     */
    public final void overrideEnterAnimation() {
        if (noAnimation) return;

        if (screenLevel == 2) {
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
        } else if (screenLevel >= 3) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        }
    }

    /**
     * Reverses the enter transition for the same level: the previous screen fades back in while
     * this one slides out the way it came.
     */
    public final void overrideExitAnimation() {
        if (noAnimation) return;

        if (screenLevel == 2) {
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
        } else if (screenLevel >= 3) {
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
        }
    }

    @Override
    public void checkPermissions(@NotNull String[] permissions, int code) {
        ActivityCompat.requestPermissions(this, permissions, code);
    }

    @Override
    public void finish() {
        // The exit transition is overridden right after finish so that it applies to this closing
        // screen.
        super.finish();
        overrideExitAnimation();
    }

    @Override
    public @Nullable
    View getInlineContainer() {
        // Inline notices attach to the window's content root.
        return findViewById(android.R.id.content);
    }

    @Override
    public boolean getCanDisplayNotices() {
        return true;
    }

    @Override
    public boolean getGetAllPrevious() {
        return true;
    }

    @Override
    public boolean isVisibleForUser() {
        return true;
    }

    @Override
    public @NotNull
    ActionId getScreenId() {
        return ActionId.UNKNOWN;
    }

    public InlineNoticeRegistry inlineNoticeRegistry;

    public InlineNoticeRegistry getInlineNotice() {
        // Created on the first request and reused after that.
        if (inlineNoticeRegistry == null) {
            inlineNoticeRegistry = new InlineNoticeRegistry(this);
        }
        return inlineNoticeRegistry;
    }

    @Override
    public @NotNull
    LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public @Nullable
    NoticeActionExecutor.ResultListener getNoticeActionListener() {
        return null;
    }

    public abstract MediatorClass createMediator();

    @Override
    public @NotNull
    AppCompatActivity asActivity() {
        return this;
    }

    @Override
    public int getScreenLevel() {
        return screenLevel;
    }

    @Override
    public @Nullable
    Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Looks the toolbar up in the current content view, so call it after setContentView. Without a
     * toolbar, only the title step runs and the title goes to the framework. Tapping the
     * navigation icon finishes the activity, which also plays the exit transition.
     */
    public void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mTitleView = (TextView) mToolbar.findViewById(R.id.toolbar_title);
            if (screenLevel == 2) {
                mToolbar.setNavigationIcon(R.drawable.universal_ic_close_blue);
            } else if (screenLevel >= 3) {
                mToolbar.setNavigationIcon(R.drawable.universal_ic_back);
            }
            mToolbar.setNavigationOnClickListener(v -> {
                finish();
            });
            MambaUiUtils.setToolbarChildrenUnfocusable(mToolbar);
        }
        // Updating toolbar title by default title
        BaseActivity.this.setTitle(getTitle());
    }

    public boolean isDestroyPerformed() {
        return mIsDestroyed;
    }

    public boolean isOnResumed() {
        return mResumed;
    }

    public boolean isOnStarted() {
        return mStarted;
    }

    public boolean isOnStateSaved() {
        return mStateSaved;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the mediator first and then to the photo fetcher, which is only set
        // between onCreate and onDestroy.
        mMediator.onActivityResult(requestCode, resultCode, data);
        photosFetcher.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back presses after the state has been saved are dropped until onPostResume clears the
        // flag.
        if (isOnStateSaved()) {
            return;
        }
        // With no mediator the default back handling runs; otherwise the mediator can veto it.
        if (mMediator == null || mMediator.canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The level and the animation flag must be read before overrideEnterAnimation, which
        // depends on both.
        screenLevel = IntentExtensionsKt.getScreenLevel(getIntent());
        noAnimation = IntentExtensionsKt.hasNoAnimationFlag(getIntent());
        overrideEnterAnimation();

        super.onCreate(savedInstanceState);
        photosFetcher = new SocialPhotosFetcher(this, android.R.id.content);

        LogHelper.i(TAG, "+++ onCreate +++");
        // Runs before the mediator exists, so it must not use mMediator.
        onPostprocessCreate();
        // Mediator creation process
        mMediator = createMediator();
        // The mediator receives the saved state here, not only later in onRestoreInstanceState.
        mMediator.onActivityCreate(this, savedInstanceState);

        handleNotificationIntent(getIntent());

        // Called on every create, so the user's system font size never applies to this screen.
        resetFontScale();

        // Activities with a bottom bar supply their layout here. A layout id of 0 leaves no
        // content view, and a null presenter leaves menuPresenter null; both cases only log a
        // warning.
        if (this instanceof IHasBottomBar) {
            IHasBottomBar activeActivity = (IHasBottomBar) this;
            int layoutResId = activeActivity.getLayoutResId();
            if (layoutResId != 0) {
                setContentView(layoutResId);
            } else {
                LogHelper.w(TAG, "If Activity implements IHasBottomBar you should return id of layout");
            }

            menuPresenter = activeActivity.initMenuPresenter();
            if (menuPresenter == null) {
                LogHelper.w(TAG, "If Activity implements IHasBottomBar you should return NOTNULL BottomBarPresenter");
            }
        }
    }

    @Override
    public void onDestroy() {
        LogHelper.i(TAG, "+++ onDestroy +++");
        // The flag is set before the mediator is torn down, so isDestroyPerformed already reports
        // true during that teardown.
        mIsDestroyed = true;
        photosFetcher = null;
        mMediator.onActivityDestroy();
        if (menuPresenter != null) {
            menuPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHelper.i(TAG, "+++ onNewIntent +++");
        handleNotificationIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home item closes the screen the same way the toolbar navigation icon
            // does.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        LogHelper.i(TAG, "+++ onPause +++");
        mMediator.onActivityPause();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Clearing the flag here re-enables back presses once the activity is fully resumed.
        mStateSaved = false;
        LogHelper.i(TAG, "+++ onPostResume +++");
    }

    public void onPostprocessCreate() {
        LogHelper.v(TAG, "+++ onPostprocessCreate() +++");

        mStateSaved = false;

        Injector.getAppComponent().getSessionSettingsGateway().clearBlockScreenWithNavigation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        LogHelper.i(TAG, "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mMediator.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogHelper.i(TAG, "+++ onRestart +++");
        mMediator.onActivityRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogHelper.i(TAG, "+++ onRestoreInstanceState +++");
        mStateSaved = false;
        mMediator.onRestoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        LogHelper.i(TAG, "+++ onResume +++");
        // Refreshes the bottom bar's notification state on each resume, before the mediator
        // resumes.
        if (menuPresenter != null) {
            menuPresenter.checkNotifications();
        }

        mMediator.onActivityResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogHelper.i(TAG, "+++ onSaveInstanceState +++");
        // The flag is set before the mediator saves its view state.
        mStateSaved = true;
        mMediator.onSaveViewState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mStarted = true;
        LogHelper.i(TAG, "+++ onStart +++");
        mMediator.onActivityStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mStarted = false;
        LogHelper.i(TAG, "+++ onStop +++");
        mMediator.onActivityStop();
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes to the custom title view when the toolbar has one, otherwise to the
        // toolbar's own title, and otherwise to the framework title when there is no toolbar.
        if (mToolbar != null) {
            if (mTitleView != null)
                mTitleView.setText(title);
            else
                mToolbar.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * Передаёт интент контроллеру уведомлений для проверки тапа по уведомлению
     */
    public final void handleNotificationIntent(Intent intent) {
        Injector.getAppComponent().getNotificationController().checkNotificationTap(intent);
    }

    @Override
    public @Nullable
    MediatorClass getMediator() {
        return this.mMediator;
    }

    @Override
    public void startActivity(@NotNull Intent intent, boolean bringParentBackToFront, @Nullable Integer requestCode) {
        // The activity is started for a result only when both bringParentBackToFront and a request
        // code are given; otherwise it is a plain start.
        if (bringParentBackToFront && requestCode != null) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }


    public final void resetFontScale() {
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = res.getDisplayMetrics();


        // Forces fontScale to 1 and sets scaledDensity equal to density, so sp sizes match dp. For
        // example, a density of 2.0 gives a scaledDensity of 2.0 whatever the system font setting
        // is.
        config.fontScale = 1F;
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        displayMetrics.scaledDensity = config.fontScale * displayMetrics.density;
        res.updateConfiguration(config, displayMetrics);
    }

    /** As an ActivityNavigator: the activity itself, its screen level as the request code. */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public int getRequestCode() {
        // The screen level doubles as the request code, so a level 3 screen uses code 3.
        return screenLevel;
    }

    /** As MvpActivity does outside a navigation host: the route's intent, not for result. */
    @Override
    public void navigate(@NotNull BaseNavScreen route) {
        startActivity(route.createIntent(this));
    }

    @Override
    public void openDeepLink(@NotNull DeepLink deepLink) {
        deepLink.navigate(Injector.getAppComponent().getNavigator(), this);
    }

    @Override
    public void gotoActivity(@NotNull Intent intent, boolean forResult, @Nullable Integer requestCode, @Nullable Bundle bundle) {
        // Same rule as the startActivity overload above, with an options bundle passed through.
        if (forResult && requestCode != null) {
            startActivityForResult(intent, requestCode, bundle);
        } else {
            startActivity(intent, bundle);
        }
    }
}
