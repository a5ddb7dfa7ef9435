/*
 * Turns a link into a screen in the app, or into a web browser when no screen matches. The
 * constructor injects dependencies and then runs checkParams. checkParams stores the link's query
 * parameters in urlParams, sorts the "goto" value into a RedirectionEssence type and caches the
 * result in valid. redirect later passes through processLink to openTarget, which reads the same
 * urlParams and essence to call the navigator. When openTarget returns false, processLink opens
 * the link in a web browser instead, then sends the "mailstat" value to the server. The search
 * type is the only one that calls the server before navigating.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.splash.SplashActivity;

public class MyLinkRedirection extends BaseRedirection {
    public static final String TAG = "MyLinkRedirection";
    /**
     * Matches "mb" followed by digits anywhere in the goto value, e.g. "mb12345";
     * detectRedirectionType uses it to spot profile links.
     */
    public static final Pattern anketaIdPattern = Pattern.compile("mb(\\d+)");
    /**
     * Matches "streams_" followed by digits, e.g. "streams_77"; it is tried only after the profile
     * pattern has failed.
     */
    public static final Pattern streamIdPattern = Pattern.compile("streams_(\\d+)");

    @Inject
    public MambaNetworkManager networkManager;
    @Inject
    public Navigator navigator;

    /**
     * Filled by checkParams during construction and read again by openTarget and processLink, so
     * checkParams must run before either of them.
     */
    public Map<String, String> urlParams;
    /**
     * Cached result of checkParams, so isValid does not parse the link again.
     */
    public boolean valid;
    /**
     * Created by checkParams from the goto value; openTarget reads its type, and may set a photo
     * id on it, before handing it to the navigator.
     */
    public RedirectionEssence essence;

    public MyLinkRedirection(Uri link) {
        super(link);

        // Fills the @Inject fields through the app component before the link is checked.
        Injector.getAppComponent().inject(this);

        valid = checkParams();
        LogHelper.d(TAG, "Is redirection valid: " + valid);
    }

    /**
     * Returns false when the link has no query parameters, or when a profile, photo or stream type
     * yields an id of -1. It returns true in every other case, including the unknown type -1,
     * which later sends the link to a web browser. It returns before creating the essence when the
     * parameters are empty.
     */
    public final boolean checkParams() {
        String link = getLink().toString();
        urlParams = BaseRedirection.getUrlParams(link);
        if (urlParams == null || urlParams.isEmpty()) {
            LogHelper.d(TAG, "Url params is empty. Invalid");
            return false;
        }
        // Is null when the link has no "goto" parameter; detectRedirectionType then returns -1
        // through its TextUtils.isEmpty check.
        String gotoTo = urlParams.get("goto");
        essence = createEssence(gotoTo, urlParams);
        LogHelper.d(TAG, "Goto to param: " + gotoTo);

        // The essence type comes from detectRedirectionType, so only the types it can return reach
        // these cases.
        switch (essence.getRedirectionType()) {
            // An unknown type still counts as valid, so redirect falls back to the browser instead
            // of rejecting the link.
            case -1:
                LogHelper.d(TAG, "Redirection essence unknown.");
                return true;
            case RedirectionEssence.REDIRECTION_PROFILE:
            case RedirectionEssence.REDIRECTION_PROFILE_PHOTO:
                // exportIdFromString returning -1 marks an id that could not be extracted, e.g.
                // goto "mb" with no digits.
                if (exportIdFromString(gotoTo, "mb") == -1) {
                    LogHelper.e(TAG, new IllegalArgumentException("Anketa id for profile or photo is bad. Invalid"));
                    return false;
                }

                break;
            case RedirectionEssence.REDIRECTION_PROFILE_UPLOAD_PHOTO:
            case RedirectionEssence.REDIRECTION_PROFILE_EDIT:
            case RedirectionEssence.REDIRECTION_HIT_LIST:
            case RedirectionEssence.REDIRECTION_SEARCH:
            case RedirectionEssence.REDIRECTION_CONTACTS:
            case RedirectionEssence.REDIRECTION_SETTINGS_NOTIFICATION:
            case RedirectionEssence.REDIRECTION_SETTINGS_PASSWORD:
            case RedirectionEssence.REDIRECTION_SETTINGS_PRIVATE:
            case RedirectionEssence.REDIRECTION_SETTINGS_SUPPORT:
                LogHelper.d(TAG, "Redirection essence is " + essence.getRedirectionType());
                return true;
            case RedirectionEssence.REDIRECTION_STREAM:
                // The same check for streams: "streams_" with no digits gives -1 and marks the
                // link invalid.
                if (exportIdFromString(gotoTo, "streams_") == -1) {
                    LogHelper.e(TAG, new IllegalArgumentException("Stream id for stream is bad. Invalid"));
                    return false;
                }

                break;
            default:
                break;
        }
        LogHelper.d(TAG, "Redirection essence ok. All params passed");
        return true;
    }

    /**
     * The order of the checks decides the type when a URL fits more than one rule.
     * "hit_list.phtml" wins first. An "mb<digits>" match comes next and beats the stream pattern
     * and all the page names. For example, "messages.phtml?x=mb5" counts as a profile, not as
     * contacts. "edit.phtml" is tested last and maps to password settings.
     */
    public final int detectRedirectionType(String url, Map<String, String> urlParams) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }

        // find() searches anywhere in the string, so the id does not need to sit at the start of
        // the URL.
        Matcher matcher = anketaIdPattern.matcher(url);
        Matcher mStream = streamIdPattern.matcher(url);

        if (url.contains("hit_list.phtml")) {
            return RedirectionEssence.REDIRECTION_HIT_LIST;
        }

        if (matcher.find()) {
            // photo_id is looked up in the parsed query parameters of the whole link, not in the
            // goto value. Profile plus photo_id gives PROFILE_PHOTO.
            if (urlParams.containsKey("photo_id")) {
                return RedirectionEssence.REDIRECTION_PROFILE_PHOTO;
            }
            return RedirectionEssence.REDIRECTION_PROFILE;
        }

        if (mStream.find()) {
            return RedirectionEssence.REDIRECTION_STREAM;
        }

        if (url.contains("messages.phtml")) {
            return RedirectionEssence.REDIRECTION_CONTACTS;
        }
        if (url.contains("uploader.phtml")) {
            return RedirectionEssence.REDIRECTION_PROFILE_UPLOAD_PHOTO;
        }
        if (url.contains("settings_notifications.phtml")) {
            return RedirectionEssence.REDIRECTION_SETTINGS_NOTIFICATION;
        }
        if (url.contains("settings_private.phtml")) {
            return RedirectionEssence.REDIRECTION_SETTINGS_PRIVATE;
        }
        if (url.contains("support.phtml")) {
            return RedirectionEssence.REDIRECTION_SETTINGS_SUPPORT;
        }
        if (url.contains("search.phtml")) {
            return RedirectionEssence.REDIRECTION_SEARCH;
        }

        if (url.contains("edit.phtml")) {
            return RedirectionEssence.REDIRECTION_SETTINGS_PASSWORD;
        }
        return -1;// TYPE: unknown

    }

    /**
     * Both the base class check and the result cached in the constructor must pass.
     */
    @Override
    public boolean isValid() {
        if (!super.isValid()) {
            return false;
        }
        return valid;
    }

    @Override
    public void redirect(NavigationStartPoint startPoint, final OnRedirectionListener listener) {
        processLink(startPoint, getLink(), listener);
    }

    /**
     * The uri argument is used only for the browser fallback; openTarget reads the stored
     * urlParams and essence. In this class the listener is called only from the search callbacks.
     */
    public final void processLink(NavigationStartPoint startPoint, Uri uri, final OnRedirectionListener listener) {
        LogHelper.d(TAG, "Process my link: " + uri);

        boolean succeeded = openTarget(startPoint, listener);
        if (!succeeded) {
            Activity activity = MambaApplication.getCurrentActivity();
            // With no current activity there is nothing to start the browser from. The method then
            // returns early, so no mail statistics are sent either.
            if (activity == null) {
                return;
            }
            openWebBrowser(activity, uri);
        }
        // Runs after both in-app navigation and browser fallback; for search it runs before the
        // server has answered.
        sendMailStatistics(urlParams.get("mailstat"));
    }

    public final void redirectToSearch(NavigationStartPoint startPoint, Uri link, final OnRedirectionListener listener) {
        String urlData = link.toString();
        urlData = urlData.substring(urlData.indexOf("?") + 1);

        networkManager.searchByUrl(urlData, new ApiResponseCallback<IApiData>() {
            @Override
            public void onApiResponse(IApiData data) {
                LogHelper.i(TAG, "Search settings were updated");
                listener.onRedirection();
                navigator.openSearch(startPoint);
            }

            @Override
            public void onError(ApiError error) {
                // On error no screen is opened; the listener is only told the redirection failed.
                listener.onRedirectionError();
                LogHelper.i(TAG, "Error while update search settings: " + error.getType());
            }
        });
    }

    /**
     * Builds an essence with only a type; its photo id stays 0 until openTarget sets one.
     */
    public final RedirectionEssence createEssence(String gotoToiedParam, Map<String, String> uriParams) {
        int redirType = detectRedirectionType(gotoToiedParam, uriParams);
        return new RedirectionEssence(redirType);
    }

    /**
     * Returns false only for the unknown type or a profile id of -1; every other type returns
     * true. For search, true means only that the request was started. The stream id is not checked
     * again here, because checkParams already returns false when it is -1.
     */
    public final boolean openTarget(NavigationStartPoint startPoint, final OnRedirectionListener listener) {
        String gotoedParam = urlParams.get("goto");

        switch (essence.getRedirectionType()) {
            case RedirectionEssence.REDIRECTION_HIT_LIST:
                LogHelper.i(TAG, "Process hitlist redirection");
                navigator.openVisitors(startPoint);
                break;
            case RedirectionEssence.REDIRECTION_PROFILE_PHOTO:
            case RedirectionEssence.REDIRECTION_PROFILE:
                int anketaId = exportIdFromString(gotoedParam, "mb");
                LogHelper.i(TAG, "Process profile / photo redirection = " + anketaId);
                if (anketaId == -1) {
                    LogHelper.e(TAG, new IllegalArgumentException("Bad anketa / photo id"));
                    return false;
                }

                // setPhotoId also forces the type to PROFILE_PHOTO. A missing or non-numeric
                // photo_id leaves photoId at 0 and still opens the profile.
                if (essence.getRedirectionType() == RedirectionEssence.REDIRECTION_PROFILE_PHOTO) {
                    String photoIdParam = urlParams.get("photo_id");
                    if (!TextUtils.isEmpty(photoIdParam) && TextUtils.isDigitsOnly(photoIdParam)) {
                        int photoId = Integer.parseInt(photoIdParam);
                        essence.setPhotoId(photoId);
                    }
                }
                navigator.openProfile(startPoint, anketaId, 0, essence);
                break;
            case RedirectionEssence.REDIRECTION_PROFILE_EDIT:
            case RedirectionEssence.REDIRECTION_PROFILE_UPLOAD_PHOTO:
                LogHelper.i(TAG, "Process profile edit redirection");
                navigator.openAccount(startPoint, essence);
                break;
            case RedirectionEssence.REDIRECTION_CONTACTS:
                LogHelper.i(TAG, "Process contacts redirection");
                navigator.openContacts(startPoint);
                break;
            case RedirectionEssence.REDIRECTION_STREAM:
                int streamId = exportIdFromString(gotoedParam, "streams_");
                LogHelper.i(TAG, "Process stream redirection = " + streamId);
                navigator.openViewStream(startPoint, streamId);
                break;
            case RedirectionEssence.REDIRECTION_SETTINGS_NOTIFICATION:
            case RedirectionEssence.REDIRECTION_SETTINGS_PASSWORD:
            case RedirectionEssence.REDIRECTION_SETTINGS_PRIVATE:
            case RedirectionEssence.REDIRECTION_SETTINGS_SUPPORT:
                LogHelper.i(TAG, "settings contacts redirection");
                navigator.openSettingsList(startPoint, essence);
                break;
            case RedirectionEssence.REDIRECTION_SEARCH:
                LogHelper.i(TAG, "Process search redirection");
                redirectToSearch(startPoint, getLink(), listener);
                break;
            case -1:
                LogHelper.i(TAG, "Can not process unknown redirection");
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * Skips null or empty values. Otherwise it fires the request without waiting and ignores
     * errors, so a failure here never affects navigation.
     */
    public final void sendMailStatistics(String mailStat) {
        if (TextUtils.isEmpty(mailStat)) {
            return;
        }
        networkManager.sendMailStat(mailStat, new ApiResponseCallback<IResponse>() {
            @Override
            public void onApiResponse(IResponse response) {
                LogHelper.i(TAG, "Mail statistics were sent");
            }

            @Override
            public void onError(ApiError error) {
                // DO nothing
            }
        });
    }

    /**
     * Opens the link in another app rather than in this one. Below API 23 it builds a chooser that
     * leaves out this package's own activities. From API 23 on it disables SplashActivity, starts
     * the plain view intent and re-enables the component after 500 ms.
     */
    public final void openWebBrowser(@NonNull final Activity activity, Uri link) {
        LogHelper.d(TAG, "Redirection. openWebBrowser");
        final PackageManager pm = activity.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(link);

        if (Build.VERSION.SDK_INT < 23) {

            List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
            List<Intent> intentList = new ArrayList<Intent>();

            String appPName = activity.getPackageName();
            // Each activity from another package gets its own explicit intent for the same data.
            for (ResolveInfo aResInfo : resInfo) {
                String packageName = aResInfo.activityInfo.packageName;
                if (!appPName.equals(packageName)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(sendIntent.getData(), sendIntent.getType());
                    intent.setPackage(sendIntent.getPackage());
                    intent.setComponent(new ComponentName(packageName, aResInfo.activityInfo.name));
                    intentList.add(intent);
                }
            }


            // If only this app can handle the link, nothing is started and the activity stays
            // open.
            if (intentList.size() > 0) {
                // The first intent becomes the chooser's target and the rest become extra choices;
                // three browsers give one target plus two initial intents.
                Intent chooserIntent = Intent.createChooser(intentList.remove(0), "Open with");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
                activity.startActivity(chooserIntent);
                // Finishing happens only on this chooser path; the API 23+ branch leaves the
                // activity running.
                activity.finish();
            }
        }
        else {
            // Temporarily disable our own entry point so the link is not routed back into the app
            final ComponentName componentName = new ComponentName(activity, SplashActivity.class);
            // DONT_KILL_APP keeps this app's process alive while the component state changes.
            pm.setComponentEnabledSetting(componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            // new Handler() binds to the calling thread's Looper, so the component is re-enabled
            // on that thread 500 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pm.setComponentEnabledSetting(componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                }
            }, 500);
            // The intent is started while SplashActivity is disabled, before the delayed re-enable
            // runs.
            activity.startActivity(sendIntent);
        }
    }


}
