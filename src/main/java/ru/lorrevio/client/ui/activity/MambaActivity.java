package ru.lorrevio.client.ui.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.debug.ViewServer;
import com.facebook.Session;
import com.google.android.gcm.GCMRegistrar;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.DefaultSwitchMode;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.model.response.LoginResponse;
import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.model.response.exception.BaseException;
import ru.lorrevio.client.receiver.AbstractMambaAPIReceiver;
import ru.lorrevio.client.receiver.IMambaApiReceiver;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.AnonymousModeHelper;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.IMambaViewMethods;
import ru.lorrevio.client.ui.OpenAlienProfileSupplier;
import ru.lorrevio.client.ui.RefreshIconColor;
import ru.lorrevio.client.ui.SwitchMode;
import ru.lorrevio.client.ui.fragment.dialog.AnonymousDialog;
import ru.lorrevio.client.ui.widget.ContentFrame;
import ru.lorrevio.client.ui.widget.LayoutSwitcher;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.util.Analytics;
import ru.lorrevio.client.util.IntentUtils;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.LoginUtils;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.NotificationUtils;
import ru.lorrevio.client.util.PhotoUploadUtils;
import ru.lorrevio.client.util.SettingsManager;

/**
 * Base for all screens. It sets up the action bar and app drawer from class annotations, wraps
 * content in data, progress and error pages, routes API broadcasts and handles photo upload and
 * logout.
 */
abstract public class MambaActivity extends AppCompatActivity implements IMambaApiReceiver, LayoutSwitcher.RetryButtonListener,
        IMambaViewMethods, AnonymousModeHelper, OpenAlienProfileSupplier {

    public static final String EXTRA_OPERATION = "operation";
    public static final String OPERATION_SUBSCRIBE = "subscribe";
    public static final String OPERATION_UNSUBSCRIBE = "unsubscribe";
    public static final String EXTRA_TOKEN = "token";
    /**
     * The runtime subclass's simple name, so logs and the classSimpleName extra name the concrete
     * screen.
     */
    protected final String TAG = getClass().getSimpleName();
    protected ContentFrame mContentFrame;
    protected LayoutSwitcher mLayoutSwitcher;
    private Unbinder mUnbinder;
    protected ImageView mImageAvatar;
    private DrawerLayout mNavigationDrawer;
    private ActionBarDrawerToggle mDrawerToggle;
    private TextView mTextNewMessages;
    private TextView mTextNewVisitors;
    private TextView mTextNewNotifications;
    private NameWithAgeTextView mTextViewUserName;
    private ImageView mImageCameraIcon;
    private ImageView mImageGradient;
    private Uri mCapturedImageUri;
    private boolean mStateSaved;
    private View mUsernameViews;
    private View mUserMenuViews;
    private View mAnonMenuViews;
    private final AbstractMambaAPIReceiver mHttpReceiver = new AbstractMambaAPIReceiver(this) {
        @Override
        protected void onBlockingExceptionReceive(AbstractMambaAPIException e) {
            MambaActivity.this.onBlockingExceptionReceive(e);
        }

        @Override
        protected void onTipsMessagesReceive(TipsMessage messages) {
            MambaActivity.this.onTipsMessagesReceive(messages);
        }

        @Override
        protected void onResponseReceive(Intent intent) {
            // Every API response first switches the page back to its data view, before any of the
            // handling below.
            MambaActivity.this.showNormalView();
            if (intent.hasExtra("api.method.session.get.action")) {
                LogHelper.d(MambaActivity.this.TAG, "onResponseReceive():SessionMethod.RESPONSE");
                // On the registration screen the new session id is only stored and the screen
                // retried. The early return skips the coordinate update, the login and the
                // onResponseReceive hook.
                if (MambaActivity.this instanceof RegistrationActivity) {
                    String sessionId = intent.getStringExtra("api.method.session.get.action");
                    SettingsManager settings = MambaApplication.getSettings();
                    settings.setSID(sessionId);
                    settings.commitUpdates();

                    MambaActivity.this.onRetry();
                    return;
                }
                LoginUtils.sendCoordUpdate(MambaActivity.this);
                AppAccountManager instance = AppAccountManager.instance(MambaActivity.this);
                boolean anonymousMode = instance.isAnonymousMode();

                // The saved account is logged in only when not in anonymous mode. The coordinate
                // update above is sent in both modes.
                if (!anonymousMode) {
                    LoginUtils.loginWithExistingAccount(MambaActivity.this);
                }
            }
            else if (intent.hasExtra("api.method.login.post.action")) {
                // LoginActivity handles its own login response, so only the other screens retry
                // after a login.
                if (!(MambaActivity.this instanceof LoginActivity)) {
                    MambaActivity.this.onRetry();
                }
            } else if (intent.hasExtra("api.method.set.main.photo.post.file.action")) {
                String resultMessage = intent.getStringExtra("api.method.set.main.photo.post.file.action");
                NotificationUtils.showPhotoUploadNotification(MambaActivity.this, resultMessage, null);
                Toast.makeText(MambaActivity.this, resultMessage, Toast.LENGTH_SHORT).show();
                // Opening the profile does nothing in anonymous mode.
                MambaActivity.this.openProfileActivity();
            }
            // The subclass hook is called for every response, including the actions handled above.
            MambaActivity.this.onResponseReceive(intent);
        }

        private void updateInfoAfterLogin(Intent intent) {
            LogHelper.d(MambaActivity.this.TAG, "onResponseReceive():LoginMethod4Api.RESPONSE");

            LoginResponse loginResponse = intent.getParcelableExtra("api.method.login.post.action");

            // Добавление аккаунта в системный менеджер аккаунтов
            MambaActivity.this.addAccount(loginResponse.login, loginResponse.password, loginResponse.vendor);
            saveUserData(loginResponse);
        }

        private void saveUserData(LoginResponse loginResponse) {
            //Сохранение общей информации о пользователе
            SettingsManager settings = MambaApplication.getSettings();
            settings.setCurrentUsername(loginResponse.name);
            settings.setCurrentUserAvatar(loginResponse.squarePhotoUrl);
            settings.setNewMessagesCount(loginResponse.unreadMessages);
            settings.setNewNotificationsCount(loginResponse.unreadNotifications);
            settings.setNewVisitorsCount(loginResponse.newVisits);
            settings.setUserID(loginResponse.userId);
            settings.setUserIsVIP(loginResponse.isVip);

            settings.commitUpdates();
        }

        @Override
        protected void hideProgress() {
            MambaActivity.this.hideProgress();
        }
    };
    private MenuItem refreshItem;
    private boolean inProgress;
    private boolean mShowRefreshAction;
    private boolean mActionBarVisible = false;
    private boolean mHideAppMenu = false;
    private ActionBarHomeAction mActionBarHomeAction = ActionBarHomeAction.GO_BACK;
    private RefreshIconColor mRefreshIconColor = RefreshIconColor.DARK;
    private AppMenuRenderer mAppMenuRenderer;
    private final MambaHandler mHandler = new MambaHandler(this);
    /**
     * The preference framework keeps change listeners only weakly, so this listener must stay in a
     * field for as long as it is registered. Each counter key only posts a message, and the view
     * update runs later on the handler's looper.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if (key.equals("setting.new.messages.count")) {
                mHandler.sendEmptyMessage(MambaHandler.UPDATE_MESSAGES_COUNTER);
            } else if (key.equals("setting.new.visitors.count")) {
                mHandler.sendEmptyMessage(MambaHandler.UPDATE_NEW_VISITORS_COUNTER);
            } else if (key.equals("setting.new.notifications.count")) {
                mHandler.sendEmptyMessage(MambaHandler.UPDATE_NEW_NOTIFICATIONS_COUNTER);
            }
        }
    };

    /**
     * Returns false by default. Subclasses that store accounts override it.
     */
    protected boolean addAccount(String login, String password, String vendor) {
        return false;
    }

    protected abstract IntentFilter getIntentFilter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCapturedImageUri = savedInstanceState.getParcelable("captured_image_uri");
        }

        // Must run before any setContentView call. Subclasses call setContentView after
        // super.onCreate, and that path depends on mHideAppMenu being set here.
        extractActionBarInitialState();

        LogHelper.d(TAG, "+++ onCreate()");

        if (MambaApplication.isViewServerEnabled()) {
            ViewServer.get(this).addWindow(this);
        }

        // The renderer is chosen once per activity instance. A change between anonymous and
        // signed-in mode is reflected only in activities created after it.
        mAppMenuRenderer = AppAccountManager.instance(this).isAnonymousMode() ? new AnonAppMenuRenderer()
                : new UserAppMenuRenderer();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Relies on setContentView having already run. When the app menu is shown,
        // mNavigationDrawer and mDrawerToggle are created only there.
        initActionBar();

        if (!mHideAppMenu) {
            mDrawerToggle.syncState();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogHelper.d(TAG, "+++ onStart()");

        Analytics.getInstance().startFlurrySession(this);
        registerPreferencesListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogHelper.d(TAG, "+++ onRestart()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogHelper.d(TAG, "+++ onResume()");
        mStateSaved = false;

        registerIntentReceiver();

        mAppMenuRenderer.renderMenu();

        if (MambaApplication.isViewServerEnabled()) {
            ViewServer.get(this).setFocusedWindow(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Set before super saves state and cleared in onResume, so isStateSaved() tells callers
        // when it is too late to change fragment or dialog state.
        mStateSaved = true;

        super.onSaveInstanceState(outState);
        outState.putParcelable("captured_image_uri", mCapturedImageUri);
    }

    @Override
    protected void onPause() {
        LogHelper.d(TAG, "+++ onPause()");
        // Marked as saved before the receiver goes away. onSaveInstanceState may not have run yet
        // at this point.
        mStateSaved = true;

        unregisterIntentReceiver();

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogHelper.d(TAG, "+++ onStop()");


        Analytics.getInstance().endFlurrySession(this);

        //При переходе на другое активити меню обязано закрываться.
        if (!mHideAppMenu) {
            mNavigationDrawer.closeDrawers();
        }
        // Pairs with registerPreferencesListener in onStart, so counters update only while the
        // activity is started.
        unregisterPreferenceListener();
    }

    @Override
    protected void onDestroy() {
        LogHelper.d(TAG, "+++ onDestroy()");

        super.onDestroy();

        if (MambaApplication.isViewServerEnabled()) {
            ViewServer.get(this).removeWindow(this);
        }
        // Called after super.onDestroy to release the injected view references.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onBackPressed() {
        // On menu screens the first back press opens the drawer. Only a press made with the drawer
        // already open goes back.
        if (isScreenWithMenu() && !mHideAppMenu) {
            if (mNavigationDrawer.isDrawerOpen(Gravity.START)) {
                super.onBackPressed();
            } else {
                mNavigationDrawer.openDrawer(Gravity.START);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The toggle exists only when the app menu is shown.
        if (!mHideAppMenu) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    private boolean isScreenWithMenu() {
        return mActionBarHomeAction == ActionBarHomeAction.SHOW_MENU;
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(layoutResID, getSwitchMode());
    }

    private void setContentView(int layoutResID, SwitchMode mode) {
        mContentFrame = new ContentFrame(this);

        mContentFrame.setDataView(layoutResID, R.id.page_data);

        mLayoutSwitcher = new LayoutSwitcher(mContentFrame, R.id.page_data, R.id.page_progress, R.id.page_error, this, mode);

        setContentView(mContentFrame);
    }

    @Override
    public void setContentView(View v) {
        // With the app menu, the content view is placed inside content_frame of app_layout, and
        // the drawer and menu views are looked up from that root.
        if (!mHideAppMenu) {
            View root = LayoutInflater.from(this).inflate(R.layout.app_layout, null);

            FrameLayout contentFrame = (FrameLayout) root.findViewById(R.id.content_frame);
            contentFrame.addView(v);
            super.setContentView(root);

            mNavigationDrawer = (DrawerLayout) root.findViewById(R.id.drawer_layout);
            initNavigationMenu();
            initAppMenuViews();
        } else {
            super.setContentView(v);
        }

        // Injection must follow super.setContentView so the injected views can be found.
        mUnbinder = ButterKnife.bind(this);
        setWindowContentOverlayCompat();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. 1 is the camera, 2 the gallery and 1009 a retry.
        // Login (1005) is not handled here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    // The camera writes to the URI created in startCameraActivityForResult. No
                    // data intent is read for this request.
                    if (mCapturedImageUri != null) {
                        String photoPath = PhotoUploadUtils.getPhotoUriFilePath(this, mCapturedImageUri);
                        uploadPhotoFromFile(photoPath);
                    }
                    break;
                }
                case 2: {
                    if (data != null) {
                        Uri selectedImage = data.getData();

                        if (selectedImage != null) {

                            // Если картинка выбрана в new gallery
                            if (selectedImage.toString().startsWith("content://com.google.android.apps.photos.content")) {
                                NotificationUtils.showPhotoUploadNotification(this, getString(R.string.start_photo_upload), null);
                                Toast.makeText(this, getString(R.string.start_photo_upload), Toast.LENGTH_SHORT).show();

                                PhotoUploadUtils.startUrlPhotoUpload(getApplicationContext(), selectedImage.getLastPathSegment());
                            } else {
                                // Other sources are resolved to a file path via the DATA column. A
                                // null or empty path falls through to the failure toast in
                                // uploadPhotoFromFile.
                                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);

                                if (cursor != null) {
                                    String photoPath = null;
                                    try {
                                        if (cursor.moveToFirst()) {
                                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                            if (columnIndex >= 0) {
                                                photoPath = cursor.getString(columnIndex);
                                            }
                                        }
                                    } finally {
                                        cursor.close();
                                    }
                                    uploadPhotoFromFile(photoPath);
                                }
                            }
                        }
                    }
                    break;
                }
                case 1009: {
                    onRetry();
                }
            }
        }
    }

    /**
     * An empty path shows the failure toast and a file that fails the size check shows the too-big
     * toast. Only a file that passes both starts the upload.
     */
    private void uploadPhotoFromFile(String photoPath) {
        if (TextUtils.isEmpty(photoPath)) {
            Toast.makeText(MambaActivity.this, getString(R.string.main_photo_upload_failed), Toast.LENGTH_SHORT).show();
        } else if (!PhotoUploadUtils.isCorrectUploadFileSize(photoPath)) {
            Toast.makeText(MambaActivity.this, getString(R.string.too_big_file), Toast.LENGTH_SHORT).show();
        } else {
            NotificationUtils.showPhotoUploadNotification(MambaActivity.this, getString(R.string.start_photo_upload), photoPath);
            Toast.makeText(this, getString(R.string.start_photo_upload), Toast.LENGTH_SHORT).show();
            PhotoUploadUtils.startMainPhotoUpload(getApplicationContext(), photoPath);
        }
    }

    //выбор из источника - фотокамера
    private void startCameraActivityForResult() {
        LogHelper.i(TAG, "choose camera source");
        // The name holds the current time in milliseconds, so each capture gets its own MediaStore
        // title.
        String fileName = "mamba_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        // If the MediaStore entry cannot be created, the URI stays null and the camera is not
        // started. The user gets no message.
        try {
            mCapturedImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            mCapturedImageUri = null;
        }

        if (mCapturedImageUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageUri);
            startActivityForResult(intent, 1);
        }
    }

    private void startGalleryActivityForResult() {
        LogHelper.i(TAG, "choose sd-card source");

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 2);
    }

    private void initNavigationMenu() {
        if (!mHideAppMenu) {
            mNavigationDrawer.setDrawerShadow(R.drawable.app_menu_shadow, Gravity.LEFT);
            mNavigationDrawer.setFocusableInTouchMode(false);

            initNavigationDrawerListener();
        }
    }

    protected void registerIntentReceiver() {
        // Subclasses may return null. In that case only the three base actions are registered, and
        // the network exception action is left out.
        IntentFilter filter = getIntentFilter();
        if (filter == null) {
            filter = new IntentFilter();
        } else {
            filter.addAction("api.abstractmambaapimethod.networkexception");
        }
        filter.addAction("api.method.session.get.action");
        filter.addAction("api.method.login.post.action");
        filter.addAction("api.method.set.main.photo.post.file.action");

        LocalBroadcastManager.getInstance(this).registerReceiver(mHttpReceiver, filter);
    }

    protected void unregisterIntentReceiver() {
        // An IllegalArgumentException from unregistering is swallowed, so a pause without a
        // matching register cannot crash.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mHttpReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void initNavigationDrawerListener() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mNavigationDrawer, R.string.app_name, R.string.app_name) {
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                appMenuOpened();
                MambaActivity.this.supportInvalidateOptionsMenu();
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                appMenuClosed();
                MambaActivity.this.supportInvalidateOptionsMenu();
            }
        };
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mNavigationDrawer.setDrawerListener(mDrawerToggle);
    }

    private void extractActionBarInitialState() {
        Class<? extends MambaActivity> clazz = this.getClass();

        if (clazz.isAnnotationPresent(ShowActionBar.class)) {
            mActionBarVisible = true;
            ShowActionBar stateAnnotation = clazz.getAnnotation(ShowActionBar.class);

            // An ACTIONBAR_HOME_TYPE extra overrides the annotation's homeAction. It is used as an
            // ordinal of ActionBarHomeAction, so a value outside 0..values().length-1 throws.
            if (getIntent().hasExtra("ACTIONBAR_HOME_TYPE")) {
                int homeActionIndex = getIntent().getIntExtra("ACTIONBAR_HOME_TYPE", 0);
                mActionBarHomeAction = ActionBarHomeAction.values()[homeActionIndex];
            } else {
                mActionBarHomeAction = stateAnnotation.homeAction();
            }

            mHideAppMenu = stateAnnotation.hideAppMenu();
        } else {
            mActionBarVisible = false;
            mHideAppMenu = true;
        }
    }

    private SwitchMode getSwitchMode() {
        Class<? extends MambaActivity> clazz = this.getClass();

        // Screens without @DefaultSwitchMode start in DATA mode.
        return clazz.isAnnotationPresent(DefaultSwitchMode.class) ? clazz.getAnnotation(DefaultSwitchMode.class).value()
                : SwitchMode.DATA;
    }

    private void initActionBar() {
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            if (!mActionBarVisible) {
                actionBar.hide();
            } else {
                actionBar.setIcon(R.drawable.ic_home);

                boolean goBackType = mActionBarHomeAction == ActionBarHomeAction.GO_BACK;

                // A back-style screen that still has the menu layout keeps the drawer locked
                // closed, so it cannot be swiped open.
                if (!mHideAppMenu && goBackType) {
                    mNavigationDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }

                // The home button is enabled whenever there is a menu or a back action. The drawer
                // indicator is turned off for GO_BACK, so the plain up arrow is shown.
                if (!mHideAppMenu || goBackType) {
                    setShowHomeButton(actionBar);
                    if (mDrawerToggle != null) {
                        mDrawerToggle.setDrawerIndicatorEnabled(!goBackType);
                    }
                }
            }
        }
    }

    private void setShowHomeButton(final ActionBar actionBar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Перезагрузка данных после ошибки ретрай, например нажатие на кнопку
     */
    public void onRetry() {

    }

    private void initAppMenuViews() {
        mUsernameViews = findViewById(R.id.view_menu_profile);
        mUserMenuViews = findViewById(R.id.view_user_menu_items);
        mAnonMenuViews = findViewById(R.id.view_anon_menu_items);
        mTextViewUserName = (NameWithAgeTextView) findViewById(R.id.txt_username);
        mImageAvatar = (ImageView) findViewById(R.id.img_small_userpic);
        mImageCameraIcon = (ImageView) findViewById(R.id.iv_avatar_camera);
        mImageGradient = (ImageView) findViewById(R.id.iv_avatar_gradient);
        mTextNewMessages = (TextView) findViewById(R.id.txt_new_messages);
        mTextNewVisitors = (TextView) findViewById(R.id.txt_new_visitors);
        mTextNewNotifications = (TextView) findViewById(R.id.txt_new_notifications);
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog;

        switch (id) {
            case 0: {
                // Dialog id 0 is the shared loading dialog. Cancelling it finishes the activity
                // through getOnCancelListener.
                dialog = DialogsManager.createProgressDialog(this, getString(R.string.loading), getOnCancelListener());
                break;
            }
            default: {
                dialog = super.onCreateDialog(id, args);
                break;
            }
        }
        return dialog;
    }

    @Override
    public void onBlockingExceptionReceive(AbstractMambaAPIException e) {
        LogHelper.e(TAG, "onBlockingExceptionReceive()");

        // A BaseException shows its own text, or a generic message when the text is empty. Any
        // other exception is shown as a network error.
        if (e instanceof BaseException) {
            String errorText = e.getError();

            if (TextUtils.isEmpty(errorText)) {
                showTroubleView(getString(R.string.error_unknown_try_begin));
            } else {
                showTroubleView(errorText);
            }
        } else {
            showTroubleView(getString(R.string.network_error_text));
        }
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onTipsMessagesReceive(TipsMessage messages) {
        // A null tips message shows nothing.
        if (messages != null) {
            DialogsManager.showTipsDialog(this, messages);
        }
    }

    protected DialogInterface.OnCancelListener getOnCancelListener() {
        // Cancelling the loading dialog leaves the screen.
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        };
    }

    public void dismissProgressDialog() {
        // dismissDialog throws IllegalArgumentException if dialog 0 was never shown. That case is
        // ignored, and the refresh animation is stopped either way.
        try {
            dismissDialog(0);
        } catch (IllegalArgumentException ignored) {
        }
        stopProgressActionAnimation();
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    public void logout() {
        // shows loading dialog
        showDialog(0);

        SettingsManager settingsManager = MambaApplication.getSettings();

        // These four values are read before clear() and written back afterwards, so they survive
        // logout. Everything else in the settings is wiped.
        String sid = settingsManager.getSID();
        int currentServer = settingsManager.getCurrentServer();
        String customServerUrl = settingsManager.getCustomServerUrl();
        String appBuild = settingsManager.getNewInVersionAppBuild();

        settingsManager.clear();
        settingsManager.setSID(sid);
        settingsManager.setCurrentServer(currentServer);
        settingsManager.setCustomServerUrl(customServerUrl);
        settingsManager.setNewInVersionAppBuild(appBuild);
        settingsManager.commitUpdates();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        // logout from fb
        Session session = Session.getActiveSession();
        if (session != null) {
            session.closeAndClearTokenInformation();
        }

        // удаление учетки из аккаунт-менеджера
        AppAccountManager.instance(this).removeAccount();

        Intent serviceIntent = new Intent(this, DataService.class);
        serviceIntent.setAction("api.method.logout.get.action");

        Bundle bundlePost = new Bundle();
        // The server is sent the GCM registration id under EXTRA_TOKEN with the logout request.
        bundlePost.putString(EXTRA_TOKEN, GCMRegistrar.getRegistrationId(this));

        serviceIntent.putExtra("bundle_post", bundlePost);
        startService(serviceIntent);
    }

    /**
     * Click handler for the drawer items. Ids not listed here are ignored, and the small avatar
     * opens the photo source chooser rather than a screen.
     */
    public void onAppMenuClick(View v) {
        switch (v.getId()) {
            case R.id.btn_menu_profile:
                openProfileActivity();
                break;
            case R.id.img_small_userpic:
                showChoosePhotoUploadMethodDialog();
                break;
            case R.id.btn_menu_search:
                openSearchActivity();
                break;
            case R.id.btn_menu_top100:
                openTop100Activity();
                break;
            case R.id.btn_menu_photoline:
                openMordoLineActivity();
                break;
            case R.id.btn_menu_messages:
                openMessagesActivity();
                break;
            case R.id.btn_menu_visitors:
                openVisitorsActivity();
                break;
            case R.id.btn_menu_notifications:
                openNotificationsActivity();
                break;
            case R.id.btn_menu_photos:
                openPhotoAlbumsActivity();
                break;
            case R.id.btn_menu_coins:
                openCoinsActivity();
                break;
            case R.id.btn_menu_settings:
                openSettingsActivity();
                break;
            case R.id.btn_menu_login:
                openSignInActivity();
                break;
            case R.id.btn_menu_register:
                openSignUpActivity();
                break;
        }
    }

    public void showChoosePhotoUploadMethodDialog() {
        DialogsManager.AdapterDialogSelectionListener listener = new DialogsManager.AdapterDialogSelectionListener() {
            @Override
            public void itemSelected(int selectedItem) {
                // 0 picks from the gallery, 1 takes a camera shot and 2 sets the photo from the
                // site.
                switch (selectedItem) {
                    // Из источника - галлерея
                    case 0: {
                        startGalleryActivityForResult();
                        break;
                    }
                    // Из источника - фотокамера
                    case 1: {
                        startCameraActivityForResult();
                        break;
                    }
                    // С сайта
                    case 2: {
                        startActivityFromMenu(new Intent(MambaActivity.this, SetMainPhotoActivity.class));
                        break;
                    }
                }
            }
        };
        SettingsManager settings = MambaApplication.getSettings();
        // The last argument is whether a current avatar URL is stored.
        DialogsManager.showChooseMainPhotoMethodDialog(this, listener, !TextUtils.isEmpty(settings.getCurrentUserAvatar()));
    }

    protected void showNewInVersionDialog() {
        DialogsManager.showAlertDialog(this, R.string.whats_new_title, Html.fromHtml(getString(R.string.whats_new)));

        SettingsManager settingsManager = MambaApplication.getSettings();

        // Stores the current build string. logout keeps this value when it clears the other
        // settings.
        settingsManager.setNewInVersionAppBuild(getString(R.string.new_in_version_app_build));
        settingsManager.commitUpdates();
    }

    private void closeNavigationDrawer() {
        mNavigationDrawer.closeDrawers();
    }

    /**
     * When the target screen is already showing, the drawer is only closed. The same pattern is
     * used by the other open methods below.
     */
    private void openSearchActivity() {
        if (this instanceof SerpActivity) {
            closeNavigationDrawer();
        } else {
            Intent intent = new Intent(this, SerpActivity.class);
            startActivityFromMenu(intent);
        }
    }

    private void openTop100Activity() {
        if (this instanceof RatingActivity) {
            closeNavigationDrawer();
        } else {
            Intent intent = new Intent(this, RatingActivity.class);
            startActivityFromMenu(intent);
        }
    }

    private void openMordoLineActivity() {
        if (this instanceof PhotolineActivity) {
            closeNavigationDrawer();
        } else {
            Intent intent = new Intent(this, PhotolineActivity.class);
            startActivityFromMenu(intent);
        }
    }

    private void openMessagesActivity() {
        if (this instanceof MessagesActivity) {
            closeNavigationDrawer();
        } else {
            Intent intent = new Intent(this, MessagesActivity.class);
            startActivityFromMenu(intent);
        }
    }

    private void openVisitorsActivity() {
        if (this instanceof HitListActivity) {
            closeNavigationDrawer();
        } else {
            HitListActivity.PagerScreen screen = HitListActivity.PagerScreen.HITLIST;
            Intent intent = new Intent(this, HitListActivity.class);
            intent.putExtra("EXTRA_VISITORS_PAGER_SCREEN", screen.name());
            startActivityFromMenu(intent);
        }
    }

    private void openPhotoAlbumsActivity() {
        if (this instanceof MyProfileActivity) {
            closeNavigationDrawer();
            ((MyProfileActivity) this).showPageScreen(MyProfileActivity.PagerScreen.PHOTOS);
        } else {
            MyProfileActivity.PagerScreen screen = MyProfileActivity.PagerScreen.PHOTOS;
            Intent intent = new Intent(this, MyProfileActivity.class);
            intent.putExtra("EXTRA_PROFILE_PAGER_SCREEN", screen.name());
            startActivityFromMenu(intent);
        }
    }

    public void openCoinsActivity() {
        if (this instanceof MyProfileActivity) {
            closeNavigationDrawer();
            ((MyProfileActivity) this).showPageScreen(MyProfileActivity.PagerScreen.COINS);
        } else {
            MyProfileActivity.PagerScreen screen = MyProfileActivity.PagerScreen.COINS;
            Intent intent = new Intent(this, MyProfileActivity.class);
            intent.putExtra("EXTRA_PROFILE_PAGER_SCREEN", screen.name());
            startActivityFromMenu(intent);
        }
    }

    private void openSettingsActivity() {
        if (this instanceof SettingsListActivity) {
            closeNavigationDrawer();
        } else {
            Intent intent = new Intent(this, SettingsListActivity.class);
            startActivityFromMenu(intent);
        }
    }

    private void openNotificationsActivity() {
        if (this instanceof NotificationsFeedActivity) {
            closeNavigationDrawer();
        } else {
            Intent intent = new Intent(this, NotificationsFeedActivity.class);
            startActivityFromMenu(intent);
        }
    }

    public void openProfileActivity() {
        // Does nothing in anonymous mode.
        if (!AppAccountManager.instance(this).isAnonymousMode()) {
            if (this instanceof MyProfileActivity) {
                closeNavigationDrawer();
                ((MyProfileActivity) this).showPageScreen(MyProfileActivity.PagerScreen.PROFILE);
            } else {
                MyProfileActivity.PagerScreen screen = MyProfileActivity.PagerScreen.PROFILE;
                Intent intent = new Intent(this, MyProfileActivity.class);
                intent.putExtra("EXTRA_PROFILE_PAGER_SCREEN", screen.name());
                startActivityFromMenu(intent);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                if (mActionBarHomeAction == ActionBarHomeAction.GO_BACK) {
                    finish();
                    break;
                }

                if (isScreenWithMenu()) {
                    if (!mHideAppMenu) {
                        if (mNavigationDrawer.isDrawerOpen(Gravity.START)) {
                            mNavigationDrawer.closeDrawers();
                        } else {
                            mNavigationDrawer.openDrawer(Gravity.START);
                        }
                    }
                    break;
                }

            case 100611: {
                onRefreshPressed();
                // Returning false leaves the press unconsumed after onRefreshPressed has run.
                result = false;
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
            }
        }

        return result;
    }

    public void updateApplicationMenu() {
        SettingsManager settings = MambaApplication.getSettings();

        // Name and avatar are written only when stored, so otherwise the menu keeps what it showed
        // before.
        if (settings.isCurrentUsernameStored()) {
            displayUserNameAtMenu(settings.getCurrentUsername(), String.valueOf(settings.getCurrentUserAge()));
        }

        if (settings.isCurrentUserAvatarStored()) {
            displayAvatarAtMenu(settings.getCurrentUserAvatar());
        }
    }

    private void updateNewMessagesCounter() {
        if (mTextNewMessages != null) {
            int newMessagesCount = MambaApplication.getSettings().getNewMessagesCount();

            // Zero or a negative count hides the badge. The null check covers screens whose layout
            // has no app menu.
            if (newMessagesCount > 0) {
                mTextNewMessages.setText(String.valueOf(newMessagesCount));
                mTextNewMessages.setVisibility(View.VISIBLE);
            } else {
                mTextNewMessages.setVisibility(View.GONE);
            }
        }
    }

    private void updateNewVisitorsCounter() {
        if (mTextNewVisitors != null) {
            int newVisitorsCount = MambaApplication.getSettings().getNewVisitorsCount();

            if (newVisitorsCount > 0) {
                mTextNewVisitors.setText(String.valueOf(newVisitorsCount));
                mTextNewVisitors.setVisibility(View.VISIBLE);
            } else {
                mTextNewVisitors.setVisibility(View.GONE);
            }
        }
    }

    private void updateNewNotificationsCounter() {
        if (mTextNewNotifications != null) {
            int newNotificationsCount = MambaApplication.getSettings().getNewNotificationsCount();

            if (newNotificationsCount > 0) {
                mTextNewNotifications.setText(String.valueOf(newNotificationsCount));
                mTextNewNotifications.setVisibility(View.VISIBLE);
            } else {
                mTextNewNotifications.setVisibility(View.GONE);
            }
        }
    }

    private void displayUserNameAtMenu(String userName, String age) {
        if (mTextViewUserName != null) {
            mTextViewUserName.setName(userName);
            mTextViewUserName.setAge(age);
        }
    }

    private void displayAvatarAtMenu(String url) {
        if (mImageAvatar != null) {
            Picasso
                    .get()
                    .load(TextUtils.isEmpty(url) ? "http://" : url)
                    .resizeDimen(R.dimen.app_menu_avatar_size, R.dimen.app_menu_avatar_size)
                    .centerInside()
                    .placeholder(R.drawable.ic_appmenu_userpic)
                    .error(R.drawable.ic_appmenu_userpic)
                    .into(mImageAvatar, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            mImageCameraIcon.setVisibility(View.VISIBLE);
                            mImageGradient.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImageCameraIcon.setVisibility(View.GONE);
                            mImageGradient.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void showNormalView() {
        if (mLayoutSwitcher != null) {
            mLayoutSwitcher.switchToDataMode();
        }
    }

    @Override
    public void showTroubleView(String errorText) {
        if (mLayoutSwitcher != null) {
            mLayoutSwitcher.switchToErrorMode(errorText);
        }
    }

    @Override
    public void showLoadingView() {
        if (mLayoutSwitcher != null) {
            mLayoutSwitcher.switchToLoadingMode();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogHelper.d(TAG, "onCreateOptionsMenu");

        // The refresh action and its icon colour come from the runtime class's @ShowRefreshAction.
        // Without it the item stays hidden except while progress is shown.
        mShowRefreshAction = this.getClass().isAnnotationPresent(ShowRefreshAction.class);
        if (mShowRefreshAction) {
            ShowRefreshAction refreshAnnotation = this.getClass().getAnnotation(ShowRefreshAction.class);
            mRefreshIconColor = refreshAnnotation.iconColor();
        }
        // The refresh item is always added. Its visibility and icon are decided in
        // onPrepareOptionsMenu, and its id 100611 must match the case in onOptionsItemSelected.
        refreshItem = menu.add(0, 100611, 0, R.string.button_update);
        MenuItemCompat.setShowAsAction(refreshItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = false;

        // While the drawer is open every action item is hidden. Both drawer callbacks invalidate
        // the menu, so this branch runs on each open and close.
        if (!mHideAppMenu && mNavigationDrawer.isDrawerOpen(Gravity.START)) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }

            ActionBar actionBar = getSupportActionBar();

            if (actionBar.getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        } else {
            result = super.onPrepareOptionsMenu(menu);

            LogHelper.d(TAG, "onPrepareOptionsMenu");

            refreshItem.setIcon(mRefreshIconColor == RefreshIconColor.LIGHT ? R.drawable.ic_action_refresh_white
                    : R.drawable.ic_action_refresh);
            refreshItem.setVisible(mShowRefreshAction);

            // Invalidation rebuilds the menu through onCreateOptionsMenu, which creates a new
            // refreshItem without the progress view. inProgress carries the running state over to
            // the new item.
            if (inProgress) {
                startProgressActionAnimation();
            }

            result = true;
        }

        return result;
    }

    @Override
    public void startProgressActionAnimation() {
        LogHelper.d(TAG, "startProgressActionAnimation");

        // The flag is set even when refreshItem does not exist yet, so the next
        // onPrepareOptionsMenu can start the animation.
        inProgress = true;
        if (refreshItem == null) {
            LogHelper.d(TAG, "startProgressActionAnimation. RefreshItem is null");
        } else {
            // The item is shown while loading even when mShowRefreshAction is false.
            // stopProgressActionAnimation restores the annotation's visibility.
            refreshItem.setVisible(true);
            MenuItemCompat.setActionView(refreshItem, R.layout.refresh_action_progress);
        }
    }

    @Override
    public void stopProgressActionAnimation() {
        LogHelper.d(TAG, "stopProgressActionAnimation");

        inProgress = false;
        if (refreshItem == null) {
            LogHelper.d(TAG, "stopProgressActionAnimation. RefreshItem is null");
        } else {
            MenuItemCompat.setActionView(refreshItem, null);
            refreshItem.setVisible(mShowRefreshAction);
        }
    }

    @Override
    public void onRefreshPressed() {

    }

    public void showRefreshAction(boolean menuItemVisibility) {
        if (refreshItem != null) {
            refreshItem.setVisible(menuItemVisibility);
        }
    }

    /**
     * The current activity is finished after the start, so moving through the menu keeps a single
     * screen on the back stack. The switch is made without animation.
     */
    protected void startActivityFromMenu(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }

    protected void startDataService(String action) {
        startDataService(null, null, action);
    }

    /**
     * Null bundles are left out of the intent, not put in as empty extras.
     */
    protected void startDataService(Bundle bundleGet, Bundle bundlePost, String action) {
        Intent serviceIntent = new Intent(this, DataService.class);
        serviceIntent.setAction(action);
        if (bundleGet != null) {
            serviceIntent.putExtra("bundle_get", bundleGet);
        }
        if (bundlePost != null) {
            serviceIntent.putExtra("bundle_post", bundlePost);
        }
        startService(serviceIntent);
    }

    private void registerPreferencesListener() {
        // The same "mamba" preferences and mode 0 must be used in register and unregister, or the
        // listener stays attached.
        getSharedPreferences("mamba", MODE_PRIVATE).registerOnSharedPreferenceChangeListener(prefsListener);
    }

    private void unregisterPreferenceListener() {
        getSharedPreferences("mamba", MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(prefsListener);
    }

    private void updateMenuIcon(final int menuIconType) {
        if (isScreenWithMenu()) {
        }
    }

    protected void appMenuOpened() {
    }

    protected void appMenuClosed() {
    }

    private void setWindowContentOverlayCompat() {
        // Only on API 18, the theme's windowContentOverlay drawable is set as the foreground of
        // content_frame. Without the app menu layout there is no content_frame and nothing
        // changes.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Get the content view
            View contentView = findViewById(R.id.content_frame);

            // Make sure it's a valid instance of a FrameLayout
            if (contentView instanceof FrameLayout) {
                TypedValue tv = new TypedValue();

                // Get the windowContentOverlay value of the current theme
                if (getTheme().resolveAttribute(android.R.attr.windowContentOverlay, tv, true)) {

                    // If it's a valid resource, set it as the foreground drawable
                    // for the content view
                    if (tv.resourceId != 0) {
                        ((FrameLayout) contentView).setForeground(getResources().getDrawable(tv.resourceId));
                    }
                }
            }
        }
    }

    @Override
    public void openSignInActivity() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        // Request code 1005, which onActivityResult here does not handle.
        startActivityForResult(loginIntent, 1005);
    }

    @Override
    public void openSignUpActivity() {
        String regUrl = getString(R.string.mail_ru_registration_url);
        Intent intent = IntentUtils.openLink(regUrl);
        startActivity(intent);
    }

    @Override
    public void openProfile(int anketaId) {
        if (alienProfileCanBeViewed()) {
            Intent intent = IntentUtils.openAlienProfileIntent(this, anketaId);
            // Passes this screen's simple class name to the profile screen.
            intent.putExtra("classSimpleName", TAG);
            startActivity(intent);
        }
    }

    @Override
    public void openProfileForResult(int anketaId, int requestCode) {
        if (alienProfileCanBeViewed()) {
            Intent intent = IntentUtils.openAlienProfileIntent(this, anketaId);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openProfileFromSerp(int anketaId, String filter, long timestamp, int lastProfileId) {
        if (alienProfileCanBeViewed()) {
            Intent intent = IntentUtils.openAlienProfileIntent(this, anketaId);
            intent.putExtra("extra.profile.from_search", true);
            intent.putExtra("EXTRA_SERP_FILTER", filter);
            intent.putExtra("EXTRA_TIMESTAMP", timestamp);
            intent.putExtra("EXTRA_LAST_PROFILE_ID", lastProfileId);
            startActivity(intent);
        }
    }

    /**
     * In anonymous mode this shows the anonymous dialog and returns false, so the profile is not
     * opened.
     */
    private boolean alienProfileCanBeViewed() {
        AppAccountManager instance = AppAccountManager.instance(MambaActivity.this);
        boolean anonymousMode = instance.isAnonymousMode();
        if (anonymousMode) {
            AnonymousDialog anonDialog = new AnonymousDialog();
            anonDialog.show(getSupportFragmentManager(), "anon-dialog");
        }
        return !anonymousMode;
    }

    /*
    * Отображает, в зависимости от текущей учетки (анон или нет), меню пользователя
    * либо анонимную часть с кнопками входа и регистрации.
    */
    private interface AppMenuRenderer {
        void renderMenu();
    }

    private class AnonAppMenuRenderer implements AppMenuRenderer {
        @Override
        public void renderMenu() {
            if (mAnonMenuViews != null) {
                mAnonMenuViews.setVisibility(View.VISIBLE);
            }
            if (mUsernameViews != null) {
                // INVISIBLE rather than GONE, so the profile header keeps its space in anonymous
                // mode.
                mUsernameViews.setVisibility(View.INVISIBLE);
            }
            if (mUserMenuViews != null) {
                mUserMenuViews.setVisibility(View.GONE);
            }
        }
    }

    private class UserAppMenuRenderer implements AppMenuRenderer {
        @Override
        public void renderMenu() {
            if (mAnonMenuViews != null) {
                mAnonMenuViews.setVisibility(View.GONE);
            }
            if (mUsernameViews != null) {
                mUsernameViews.setVisibility(View.VISIBLE);
            }
            if (mUserMenuViews != null) {
                mUserMenuViews.setVisibility(View.VISIBLE);
            }

            // Counters are refreshed on every resume, because the preference listener is not
            // registered while the activity is stopped.
            updateNewMessagesCounter();
            updateNewNotificationsCounter();
            updateNewVisitorsCounter();
            updateApplicationMenu();
        }
    }

    /**
     * Static and holding the activity through a WeakReference, so queued counter messages do not
     * keep a finished activity alive. A message that arrives after the activity has been collected
     * is dropped.
     */
    private static class MambaHandler extends Handler {
        private static final int UPDATE_MESSAGES_COUNTER = 1;
        private static final int UPDATE_NEW_VISITORS_COUNTER = 2;
        private static final int UPDATE_NEW_NOTIFICATIONS_COUNTER = 3;

        private WeakReference<MambaActivity> mActivityWeakReference;

        public MambaHandler(MambaActivity mActivity) {
            mActivityWeakReference = new WeakReference<MambaActivity>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            MambaActivity activity = mActivityWeakReference.get();

            if (activity != null) {
                switch (msg.what) {
                    case UPDATE_MESSAGES_COUNTER: {
                        activity.updateNewMessagesCounter();
                        break;
                    }
                    case UPDATE_NEW_VISITORS_COUNTER: {
                        activity.updateNewVisitorsCounter();
                        break;
                    }
                    case UPDATE_NEW_NOTIFICATIONS_COUNTER: {
                        activity.updateNewNotificationsCounter();
                        break;
                    }
                }
            }
        }
    }
}
