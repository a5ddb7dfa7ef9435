package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;

public class DeepLink {

    public static final String TAG = DeepLink.class.getSimpleName();

    /**
     * @return Создает пустой редирект
     */
    public static IRedirection createEmptyRedirection() {
        return new IRedirection() {
            @Override
            public void redirect(NavigationStartPoint startPoint, OnRedirectionListener listener) {

            }

            @Override
            public Uri getUri() {
                return null;
            }

            @Override
            public boolean isValid() {
                return false;
            }
        };
    }

    @NonNull
    public static IRedirection createRedirection(@NonNull Intent intent) {
        final Uri deepLinkUri = intent.getData();
        LogHelper.d(TAG, "Create redirection for intent=" + intent);
        LogHelper.d(TAG, "Intent uri=" + deepLinkUri);

        Uri uriData;
        if (NotificationRedirection.isNotificationRedirection(intent)) {
            uriData = NotificationRedirection.toUri(intent);
            LogHelper.d(TAG, "Create notification redirection uri=" + uriData);
            return createRedirection(uriData);
        } else if (ShortcutRedirection.isShortcutAction(intent)){
            uriData = ShortcutRedirection.toUri(intent);
            LogHelper.d(TAG, "Create shortcut redirection uri=" + uriData);
            return createRedirection(uriData);
        }

        LogHelper.v(TAG, "There is a standard uri redirection. Create and return");
        return createRedirection(deepLinkUri);
    }

    public static boolean isMailRuDomain(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getAuthority())) {
            return false;
        }

        return uri.getAuthority().endsWith("mail.ru");
    }

    @NonNull
    public static IRedirection createRedirection(Uri redirectionData) {
        if(redirectionData == null) {
            LogHelper.i(TAG, "Redirection data is null!");
            return createEmptyRedirection();
        }
        if (ShortcutRedirection.isShortcutAction(redirectionData)) {
            LogHelper.i(TAG, "Looks like this is shortcut redirection to " + redirectionData);
            return new ShortcutRedirection(redirectionData);
        }

        if (MmbRedirection.isMmbRedirection(redirectionData)) {
            LogHelper.i(TAG, "Looks like this is mmb redirection to " + redirectionData);
            return new MmbRedirection(redirectionData);
        }

        if (AppsFlyerRedirection.isAppsFlyerRedirection(redirectionData)) {
            LogHelper.i(TAG, "Looks like this is appsflyer redirection to " + redirectionData);
            return new AppsFlyerRedirection(redirectionData);
        }

        if (NotificationRedirection.isNotificationRedirection(redirectionData)) {
            LogHelper.i(TAG, "Looks like this is notification redirection to " + redirectionData);
            return new NotificationRedirection(redirectionData);
        }

        if (RemoveConfirmRedirection.isRemoveConfirmRedirection(redirectionData)) {
            LogHelper.i(TAG, "Remove confirm redirection to " + redirectionData);
            return new RemoveConfirmRedirection(redirectionData);
        }

        List<String> paths = redirectionData.getPathSegments();

        if (paths == null || paths.isEmpty()) {
            LogHelper.i(TAG, "Could not find redirection parameters.");
            return createEmptyRedirection();
        }

        final String mainPath = paths.get(0);

        if (TextUtils.isEmpty(mainPath)) {
            return createEmptyRedirection();
        }

        if (!isMailRuDomain(redirectionData)) {
            LogHelper.i(TAG, "Create redirection error: unknown domain");
            return createEmptyRedirection();
        }

        LogHelper.i(TAG, "Path parameter=" + mainPath + ". Creating redirection...");

        if ("my".equals(mainPath)) {

            if (DeleteProfileRedirection.isDeleteConfirmationUrl(redirectionData.toString())) {
                return new DeleteProfileRedirection(redirectionData);
            }

            return new MyLinkRedirection(redirectionData);
        } else {
            return new SimpleRedirection(redirectionData);
        }
    }
}
