/*
 * Routes path-based links by switching on getRedirectionPath. Profile, photo and unsubscribe links
 * are told apart by the number of path tokens and by digit checks. Separately, any path token that
 * starts with "mb" can open that profile. redirect navigates first, then tells the listener about
 * success or failure using a fresh isValid call. isValid and redirect share the same path helpers,
 * so changing a helper changes both validation and navigation.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;

public class SimpleRedirection extends BaseRedirection {

    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public Navigator navigator;

    public SimpleRedirection(Uri link) {
        super(link);
        Injector.getAppComponent().inject(this);
    }

    /**
     * Searches the decoded fragment for "photo_id=" followed by digits; fragment "photo_id=42"
     * gives 42. An empty match ("photo_id=") or a number beyond int range makes parseInt throw,
     * and the method then returns -1.
     */
    public final int getPhotoIdFromFragment() {
        String fragment = getDecodedFragment();
        if (TextUtils.isEmpty(fragment)) {
            return -1;
        }
        String pattern = "(photo_id=(\\d*))";
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(fragment);
        if (matcher.find()) {
            String photoIdString = matcher.group(2);
            try {
                int photoId = Integer.parseInt(photoIdString);
                return photoId;
            } catch (NumberFormatException e) {
                // not a valid photo id
            }
        }
        return -1;
    }

    /**
     * Only the first token starting with "mb" counts. Tokens ["x", "mb777"] give 777, and later
     * tokens are ignored even if that first one yields -1.
     */
    public final int getProfileIdFromPath() {
        for (String token : mPathTokens) {
            if (token.startsWith("mb")) {
                int id = exportIdFromString(token, "mb");
                return id;
            }
        }
        return -1;
    }

    public final boolean hasProfileIdInPath() {
        return -1 != getProfileIdFromPath();
    }

    /**
     * Needs exactly five tokens, with tokens 3 and 4 all digits. openPhotoFromPath reads them as
     * the profile id and the photo id, e.g. "123" and "456".
     */
    public final boolean isPhotoPath() {
        return getPathTokens().size() == 5 && TextUtils.isDigitsOnly(getPathTokens().get(3))
                && TextUtils.isDigitsOnly(getPathTokens().get(4));
    }

    /**
     * Exactly two tokens with a numeric second one, e.g. tokens [profile, 123].
     */
    public final boolean isProfilePath() {
        return getPathTokens().size() == 2 && TextUtils.isDigitsOnly(getPathTokens().get(1));
    }

    /**
     * for paths like profile/settings/unsubscribe
     */
    public final boolean isUnsubscribePath() {
        // Matches only the three-token form; longer paths that include these words return false.
        if (getPathTokens().size() == 3) {
            String tokenAverage = getPathTokens().get(1);
            String tokenLast = getPathTokens().get(2);
            return tokenAverage.equals("settings")
                    && tokenLast.equals("unsubscribe");
        }
        return false;
    }


    /**
     * for paths like promo/vip-for-one
     */
    public final boolean isVipForOnePath() {
        if (getPathTokens().size() == 2) {
            String pathSeventhElement = getPathTokens().get(1);
            return pathSeventhElement.equals("vip-for-one");
        }
        return false;
    }

    /**
     * A fixed list of paths is always valid. "promo" is valid only for vip-for-one. "profile"
     * needs a profile path, a photo path or the unsubscribe path. Any other path is valid only
     * when an "mb" token yields an id.
     */
    @Override
    public boolean isValid() {
        boolean valid = super.isValid();
        if (!valid) {
            return false;
        }
        String path = getRedirectionPath();
        switch (path) {
            case "subscription":
            case "search":
            case "contacts":
            case "activity":
            case "voting":
            case "account":
            case "myanketa":
            case "anketa":
            case "hitlist":
                return true;
            case "promo":
                return (isVipForOnePath());
            case "profile":
                try {
                    if (isProfilePath()) {
                        String profileId = getPathTokens().get(1);
                        // A digits-only token can never parse to -1, so this check amounts to a
                        // successful parse.
                        return Integer.parseInt(profileId) != -1;
                    } else if (isPhotoPath()) {
                        String profileId = getPathTokens().get(3);
                        return Integer.parseInt(profileId) != -1;
                    }
                } catch (NumberFormatException e) {
                    return false;
                }
                return isUnsubscribePath();

            default:
                return hasProfileIdInPath();
        }
    }

    @Override
    public void redirect(NavigationStartPoint startPoint, final OnRedirectionListener listener) {
        // Unknown paths match no case and open nothing here.
        switch (getRedirectionPath()) {
            case "anketa":
                openProfileFromPath(startPoint);
                break;
            case "subscription":
                LogHelper.i(TAG, "Open from link: extracted path = " + getRedirectionPath());
                navigator.openVipShowcase(startPoint);
                break;
            case "search":
                navigator.openSearch(startPoint);
                break;
            case "contacts":
                navigator.openContacts(startPoint);
                break;
            case "activity":
                navigator.openVivacity(startPoint);
                break;
            case "voting":
                navigator.openEncounters(startPoint);
                break;
            case "account":
            case "myanketa":
                navigator.openAccount(startPoint);
                break;
            case "hitlist":
                navigator.openVisitors(startPoint);
                break;
            case "promo":
                if (isVipForOnePath()) {
                    navigator.openVipCardsPromoShowcase(startPoint);
                }
                break;
            case "profile":
                if (isUnsubscribePath()) {
                    // The unsubscribe link opens the settings list with a payments essence.
                    RedirectionEssence essence = new RedirectionEssence(RedirectionEssence.REDIRECTION_SETTINGS_PAYMENTS);
                    navigator.openSettingsList(startPoint, essence);
                } else if (isProfilePath()) {
                    openProfileFromPath(startPoint);
                } else if (isPhotoPath()) {
                    openPhotoFromPath(startPoint);
                }
                break;
        }

        // Runs after the switch for every path, so an "mb<digits>" token opens that profile in
        // addition to whatever the switch opened.
        int profileId = getProfileIdFromPath();
        if (profileId != -1) {
            openProfile(startPoint, profileId, null);
        }

        // isValid is called again here, after navigation, to choose which listener callback runs.
        if (isValid()) {
            listener.onRedirection();
        }
        else {
            listener.onRedirectionError();
        }
    }

    /**
     * Takes the profile id from token 1 when there are at least two tokens, otherwise from the
     * "anketaID" query parameter. Tokens [anketa, 55] with fragment "photo_id=9" open profile 55
     * with a photo essence for 9. Without a photo id the essence stays null. Ids beyond int range
     * are caught and logged.
     */
    public final void openProfileFromPath(NavigationStartPoint startPoint) {
        String profileId;
        if (getPathTokens().size() >= 2) {
            profileId = getPathTokens().get(1);
        } else {
            profileId = getLink().getQueryParameter("anketaID");
        }
        int photoId = getPhotoIdFromFragment();
        if (!TextUtils.isEmpty(profileId) && TextUtils.isDigitsOnly(profileId)) {
            RedirectionEssence essence = null;
            if (photoId != -1) {
                // The type is set explicitly even though setPhotoId would set the same one.
                essence = new RedirectionEssence(RedirectionEssence.REDIRECTION_PROFILE_PHOTO);
                essence.setPhotoId(photoId);
            }
            LogHelper.i(TAG, "Open from link: extracted path = " + getRedirectionPath()
                    + ", profile id = " + profileId + ", photo id = " + photoId);
            try {
                openProfile(startPoint, Integer.parseInt(profileId), essence);
            } catch (NumberFormatException e) {
                LogHelper.w(TAG, "Link with path = " + getRedirectionPath() + " has a profile id beyond int range");
            }
        } else {
            LogHelper.w(TAG, "Link with path = " + getRedirectionPath() + " must have profile id !");
        }
    }

    public final void openProfile(NavigationStartPoint startPoint, int profileId, RedirectionEssence essence) {
        // Passes the same literal 0 as the third argument that MyLinkRedirection uses.
        navigator.openProfile(startPoint, profileId, 0, essence);
    }

    public final void openPhotoFromPath(NavigationStartPoint startPoint) {
        // redirect calls this only after isPhotoPath, so the tokens are exactly five and those at
        // indexes 3 and 4 are digits-only.
        if (getPathTokens().size() >= 5) {
            String profileId = getPathTokens().get(3);
            String photoId = getPathTokens().get(4);
            navigator.openPhotoViewer(startPoint, Integer.parseInt(profileId), Integer.parseInt(photoId));
        } else {
            LogHelper.w(TAG, "Link with path = " + getRedirectionPath() + " must have profile id and photo id !");
        }
    }


}
