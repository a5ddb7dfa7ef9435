/*
 * Decides which messaging apps can send an invitation text, launches the chosen one, and runs the
 * invitation reward flow. An app counts as available when a plain-text send intent aimed at its
 * package resolves to an activity. Each available app gets a method id from 0 to 3, and
 * sendInviteWithMessengers maps that id back to a package. The reward flow chains two network
 * calls: the invitation message is fetched and stored, then passed as the invitation code to a
 * coin check that compares against the stored coin total and may show a dialog. An inviter id
 * stays in session settings until a confirmation request succeeds.
 */
package ru.lorrevio.client.v2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.Constants;
import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.holder.ICoinsHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IMessageHolder;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.adapters.invitation.InvitationMethod;
import ru.lorrevio.client.v2.view.support.dialog.DialogButtonParameters;
import ru.lorrevio.client.v2.view.support.dialog.DialogManager;

public class InvitationUtils {

    public static final String PACKAGE_NAME_TELEGRAM = "org.telegram.messenger";
    public static final String PACKAGE_NAME_VIBER = "com.viber.voip";
    public static final String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    public static final String PACKAGE_NAME_SMS = "vnd.android-dir/mms-sms";

    public static final String TAG = InvitationUtils.class.getSimpleName();

    /**
     * Builds an explicit ACTION_SEND intent for one package. The availability check and the actual
     * send both use it, so a package counts as available exactly when this same intent resolves.
     */
    public static Intent createShareIntent(String packageToShare, String textToShare) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageToShare);
        intent.putExtra(Intent.EXTRA_TEXT, textToShare);
        return intent;
    }

    /**
     * A null package, as when there is no default SMS app, returns false before any query. The
     * text is empty because only resolution matters here. A non-empty result list means at least
     * one activity in that package accepts plain-text sends.
     */
    public static boolean isPackageAvailable(Context context, String packageName) {
        if (packageName == null) return false;
        Intent shareIntent = createShareIntent(packageName, "");
        List<ResolveInfo> list = context.getPackageManager()
                .queryIntentActivities(shareIntent, 0);
        return (list != null && !list.isEmpty());
    }

    /**
     * From KitKat on, this asks the Telephony provider for the default SMS app. Earlier versions
     * take the package of the first activity that views the SMS content type, or return null when
     * none resolves.
     */
    @Nullable
    public static String getDefaultSmsAppPackageName(@NonNull Context context){
        String packageName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            packageName = Telephony.Sms.getDefaultSmsPackage(context);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT).setType("vnd.android-dir/mms-sms");
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            packageName = resolveInfos == null || resolveInfos.isEmpty() ?
                    null : resolveInfos.get(0).activityInfo.packageName;
        }
        return packageName;
    }

    /**
     * Приглашения доступны, если хотя бы один метод
     * доступен для приложения на устройстве
     */
    public static boolean isInvitationsAvailable() {
        // The method list is built first, so the package queries run even when the brand check
        // fails.
        return !getAvailableMethods(MambaApplication.getContext()).isEmpty()
                && Constants.BRAND.isMambaBrand();
    }

    /**
     * Each id is fixed per app: 0 for the default SMS app, then 1 to 3 for the three messenger
     * packages in the order checked. Missing apps are skipped, so a method's position in the list
     * need not match its id. An empty list means no invitation is possible.
     */
    @NonNull
    public static List<InvitationMethod> getAvailableMethods(Context context) {
        List<InvitationMethod> methods = new ArrayList<>();
        if (isPackageAvailable(context, getDefaultSmsAppPackageName(context))) {
            methods.add(new InvitationMethod.Builder()
                    .setIcon(R.drawable.invitation_method_sms_selector)
                    .setName(context.getString(R.string.invitation_method_sms))
                    .setMethodId(0)
                    .build());
        }
        if (isPackageAvailable(context, PACKAGE_NAME_TELEGRAM)) {
            methods.add(new InvitationMethod.Builder()
                    .setIcon(R.drawable.invitation_method_telegram_selector)
                    .setName(context.getString(R.string.invitation_method_telegram))
                    .setMethodId(1)
                    .build());
        }
        if (isPackageAvailable(context, PACKAGE_NAME_VIBER)) {
            methods.add(new InvitationMethod.Builder()
                    .setIcon(R.drawable.invitation_method_viber_selector)
                    .setName(context.getString(R.string.invitation_method_viber))
                    .setMethodId(2)
                    .build());
        }
        if (isPackageAvailable(context, PACKAGE_NAME_WHATSAPP)) {
            methods.add(new InvitationMethod.Builder()
                    .setIcon(R.drawable.invitation_method_whatsapp_selector)
                    .setName(context.getString(R.string.invitation_method_whatsapp))
                    .setMethodId(3)
                    .build());
        }
        return methods;
    }

    /**
     * Only ids 1 to 3 launch an app. Id 0 (SMS) and any other id return without doing anything. A
     * failure to start the activity, for example when the app was removed after the list was
     * built, is swallowed, so the caller gets no signal.
     */
    public static void sendInviteWithMessengers(Activity activity, int methodId, String textToShare) {

        String appIntentName = null;
        switch (methodId) {
            case 1:
                appIntentName = PACKAGE_NAME_TELEGRAM;
                break;
            case 2:
                appIntentName = PACKAGE_NAME_VIBER;
                break;
            case 3:
                appIntentName = PACKAGE_NAME_WHATSAPP;
                break;
            default:
                return;
        }

        Intent sendIntent = null;
        try {
            sendIntent = createShareIntent(appIntentName, textToShare);
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            //suppress
        }
    }

    /**
     * A null or empty id clears the stored value instead of saving an empty string.
     * sendInvitationId relies on this to drop an id before confirming it.
     */
    public static void saveInviterId(@Nullable String id) {
        LogHelper.d(TAG, "Save inviterId=" + id);
        ISessionSettingsGateway settings = Injector.getAppComponent().getSessionSettingsGateway();
        if (TextUtils.isEmpty(id)) {
            LogHelper.d(TAG, "Id si empty. Clear stored id");
            settings.clearInviterId();
        } else {
            LogHelper.d(TAG, "Save " + id);
            settings.setInviterId(id);
        }
    }

    /**
     * Availability is computed twice, once for the log and once for the decision, and each pass
     * repeats the package queries. On success the message is stored and handed on as the
     * invitation code. A null response neither stores nor clears anything, while an error clears
     * the stored message.
     */
    public static void checkInvitationCoinsAndShowDialog(final NavigationStartPoint startPoint) {
        LogHelper.d(TAG, "Check invitation coins. Invitation available: " + isInvitationsAvailable());
        if (!isInvitationsAvailable()) {
            LogHelper.d(TAG, "Invitation unavailable. Abort");
            return;
        }

        final ISessionSettingsGateway sessionSettingsGateway = Injector.getAppComponent().getSessionSettingsGateway();
        Injector.getAppComponent().getNetworkManager().getInvitationMessage(new ApiResponseCallback<IMessageHolder>() {
            @Override
            public void onApiResponse(IMessageHolder data) {
                LogHelper.d(TAG, "Invitation message callback response: " + data);
                if (data != null) {
                    LogHelper.d(TAG, "Message=" + data.getMessage());
                    sessionSettingsGateway.setInvitationMessage(data.getMessage());
                    InvitationUtils.checkNewInvitationCoins(startPoint, data.getMessage());
                }
            }

            @Override
            public void onError(ApiError error) {
                LogHelper.d(TAG, "Invitation message callback error. Clear invitation message ");
                sessionSettingsGateway.clearInvitationMessage();
            }
        });
    }


    /**
     * Delegates unchanged to fetchInvitationCoinsAndNotify.
     */
    public static void checkNewInvitationCoins(NavigationStartPoint point, String invitationCode) {
        fetchInvitationCoinsAndNotify(point, invitationCode);
    }

    /**
     * Asks the server for the current coin total and shows a dialog for the growth since the last
     * stored total. Errors are only logged and leave the stored total untouched, so the next
     * successful call compares against the older value.
     */
    public static void fetchInvitationCoinsAndNotify(@NonNull final NavigationStartPoint point,
                                                     @Nullable final String invitationCode) {
        final ISessionSettingsGateway sessionSettingsGateway = Injector.getAppComponent().getSessionSettingsGateway();
        LogHelper.d(TAG, "Invitation message available. Check coins for last invites.");
        Injector.getAppComponent().getNetworkManager().getInvitationCoins(new ApiResponseCallback<ICoinsHolder>() {
            @Override
            public void onApiResponse(ICoinsHolder data) {
                LogHelper.d(TAG, "Invitation coins response: " + data);
                if (data != null) {
                    int savedValue = sessionSettingsGateway.getInvitationCoins();
                    int currValue = data.getCoinsCount();
                    LogHelper.d(TAG, "Saved, updated coins: " + savedValue + "/" + currValue + ". New coins=" + (currValue - savedValue));

                    //if there is an exist value
                    if (savedValue >= 0 && currValue - savedValue > 0) {
                        LogHelper.d(TAG, "There is " + (currValue - savedValue) + " new coins. Show dialog");
                        showCoinsDialog(point, currValue - savedValue, invitationCode);
                    }
                    LogHelper.d(TAG, "Save curr value=" + currValue);
                    // The total is stored whether or not a dialog appeared, so the same coins are
                    // not announced again. A decrease simply becomes the new baseline.
                    sessionSettingsGateway.setInvitationCoins(currValue);
                }
            }

            @Override
            public void onError(ApiError error) {
                LogHelper.d(TAG, "Invitation coins response error " + error);
            }
        });
    }

    /**
     * Returns silently when the start point has no activity. The title uses the plural phrase for
     * the count, while the description uses the bare number. For 3 coins, the title gets the
     * quantity string for 3 and the description gets "3".
     */
    public static void showCoinsDialog(@NonNull NavigationStartPoint startPoint, int coins,
                                       @Nullable String invitationCode) {
        final FragmentActivity activity = startPoint.asActivity();
        if (activity == null) return;
        String coinsMessage = String.valueOf(coins);
        String coinsWord = activity.getResources().getQuantityString(R.plurals.plurals_get_coins,
                coins, coins);
        String titleString = String.format(activity.getResources()
                .getString(R.string.invitation_coins_dialog_title), coinsWord);
        String messageString = String.format(activity.getString(R.string.invitation_coins_dialog_description),
                coinsMessage);
        DialogButtonParameters negativeParameter = null;
        // The secondary button appears only with a non-empty invitation code, because its action
        // opens the invitation screen for that code.
        if (!TextUtils.isEmpty(invitationCode)) {
            negativeParameter = new DialogButtonParameters(R.string.invitation_coins_dialog_more_button,
                    v -> {
                        Injector.getAppComponent().getNavigator().openInvitation(startPoint, invitationCode);
                    },
                    MambaUiUtils.getAttributeColor(activity, R.attr.refControlActivatedColor));

        }
        // The confirm button passes no click handler of its own.
        DialogButtonParameters positiveParameter = new DialogButtonParameters(R.string.button_agree,
                null, MambaUiUtils.getAttributeColor(activity, R.attr.refControlActivatedColor));
        DialogManager.showImageDialog(activity,
                activity.getSupportFragmentManager(),
                titleString,
                R.drawable.invite_promo,
                messageString,
                negativeParameter,
                positiveParameter);
    }

    /**
     * Confirms a stored inviter id with the server. Only a non-empty, all-digit id is sent, so
     * "12345" becomes 12345L.
     */
    public static void sendInvitationId() {
        LogHelper.d(TAG,"Check invitation id....");
        final String inviterId = Injector.getAppComponent().getSessionSettingsGateway()
                .getInviterId();
        LogHelper.d(TAG, "Id=" + inviterId + ", digitsOnly=" + TextUtils.isDigitsOnly(inviterId));
        if (!TextUtils.isEmpty(inviterId) && TextUtils.isDigitsOnly(inviterId)) {
            LogHelper.d(TAG, "Sending inviterId=" + inviterId);
            long invId = Long.parseLong(inviterId);
            // The stored id is cleared before the request, so a second call made in the meantime
            // finds nothing to send. The error callback stores the id again for a later retry, and
            // success leaves it cleared.
            saveInviterId(null);
            Injector.getAppComponent().getNetworkManager().confirmInvitationRegistration(invId, new ApiResponseCallback<IApiData>() {
                @Override
                public void onError(ApiError error) {
                    LogHelper.d(TAG, "Invited id confirm error. Save to the next time " + inviterId);
                    saveInviterId(inviterId);
                }

                @Override
                public void onApiResponse(IApiData data) {
                    LogHelper.d(TAG, String.format("Inviter id=%s confirmation complete", inviterId));
                }
            });
        } else {
            LogHelper.d(TAG,"There is no inviter id to confirm");
        }
    }
}
