/*
 * Binds an Android activity's lifecycle to ViewMediator: the activity callbacks forward to the
 * matching onView* steps, and permission and activity results go to the event proxies. Between
 * start and stop it listens on the local broadcast manager for payment-update broadcasts. It can
 * show their message in a snackbar, and it re-publishes each one as a data update. Mediators that
 * implement FirstLevelScreen get initialization dependencies injected before creation. When the
 * activity was launched from the splash screen, they also start an initialization phase once the
 * view is set.
 */
package ru.lorrevio.client.v2.view.mediators;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ru.lorrevio.client.model.push.PushPurchaseServiceType;
import ru.lorrevio.client.navigation.IntentExtensionsKt;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.injection.component.InitializationComponent;
import ru.lorrevio.client.v2.network.api.error.ApiErrorHandlingLocker;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;

public abstract class ActivityMediator<ViewClass extends BaseActivity> extends ViewMediator<ViewClass> {

    public static final String ACTION_UPDATE_PAYMENT_INFO = "api.method.payment.update.action";
    /**
     * One static filter shared by every instance, matching only the payment-update action above.
     */
    public static final IntentFilter paymentUpdateFilter = new IntentFilter(ACTION_UPDATE_PAYMENT_INFO);

    public BroadcastReceiver paymentUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            boolean showMessage = intent.getBooleanExtra("show_message", false);
            String message = intent.getStringExtra("message");
            String service = intent.getStringExtra("payment_service");
            LogHelper.i(getLogTag(), String.format("On payment info update. Service: %s, message: %s", service, message));
            // The snackbar appears only when show_message is true and the message is non-empty; a
            // null message with the flag set shows nothing.
            if (showMessage && !TextUtils.isEmpty(message)) {
                ViewUtility.showSnackbar((Activity) mView, message);
            }
            Bundle bundle = new Bundle();
            // An empty or missing service leaves the bundle empty, but the data update below is
            // still sent.
            if (!TextUtils.isEmpty(service)) {
                bundle.putString("extra_payment_service_type", PushPurchaseServiceType.getProductService(service));
            }
            notifyDataUpdate(8, 32, bundle);
        }
    };

    public void onActivityCreate(ViewClass view, Bundle savedInstanceState) {
        mSavedInstanceState = savedInstanceState;

        // Injection runs before onViewCreated so onMediatorCreate and initData can already use the
        // injected dependencies.
        if (this instanceof FirstLevelScreen) {
            ((FirstLevelScreen) this).injectDependencies(Injector.getInitializationComponent(view));
        }

        onViewCreated(view);

        // Runs after onViewCreated because it reads the intent through mView, which onViewCreated
        // sets.
        if (this instanceof FirstLevelScreen) {
            BaseActivity activityView = (BaseActivity) mView;
            Intent intent = activityView.getIntent();
            if (IntentExtensionsKt.isStartedBySplashActivity(intent)) {
                ((FirstLevelScreen) this).getInitializationController().startInitializationPhase(3);
            }
        }
    }

    public void onActivityStart() {
        onViewStarted();
        // Registered after onMediatorStart and unregistered in onActivityStop, so payment
        // broadcasts sent while the activity is stopped are not received.
        LocalBroadcastManager.getInstance((BaseActivity) mView).registerReceiver(paymentUpdateReceiver, paymentUpdateFilter);
    }

    public void onActivityStop() {
        onViewStopped();
        LocalBroadcastManager.getInstance((Context) mView).unregisterReceiver(paymentUpdateReceiver);
    }

    public void onActivityRestart() {

    }

    public void onActivityResume() {
        onViewResumed();
        ApiErrorHandlingLocker.getInstance().unlock(this);
    }

    public void onActivityPause() {
        onViewPaused();
    }

    public void onActivityDestroy() {
        onViewDestroyed();
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        notifyPermissionsRequestResults(requestCode, permissions, grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        notifyProxiesOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * @return boolean возвращать ли дальше событие Back или нет
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * Интерфейс {@link FirstLevelScreen} реализуется 'хозяйскими' медиаторами,
     * которым нужны зависимости инициализации.
     */
    public interface FirstLevelScreen {
        IInitializationController getInitializationController();
        void injectDependencies(InitializationComponent component);
    }

}
