/*
 * Shows a promotional image dialog at most once per app version for each member and dialog kind,
 * and records that it was shown. showPromoDialogOnceAtVersion reads stored statistics through the
 * shared promo repository and compares the stored version string with the current build string
 * from resources. When there is no record or the versions differ, it shows one of three dialogs
 * chosen by counter and then saves a new record. Each dialog builder wires its single positive
 * button to a navigation action that runs only when the user taps it.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.database.model.PromoStatistics;
import ru.lorrevio.client.v2.database.repository.IRepository;
import ru.lorrevio.client.v2.database.repository.PromoRepository;
import ru.lorrevio.client.v2.database.repository.RepositoryProvider;
import ru.lorrevio.client.v2.database.repository.specification.PromoSpecification;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.activities.MediatorHolder;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.support.dialog.DialogButtonParameters;
import ru.lorrevio.client.v2.view.support.dialog.DialogManager;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters;

public class PromoUtils {

    public static final int PROMO_DIALOG_COUNTER_VIP = 3;
    public static final int PROMO_DIALOG_COUNTER_GET_UP = 10;
    public static final int PROMO_DIALOG_COUNTER_PHOTOLINE = 15;

    /**
     * Builds a record from the two ints and the current version string and passes it to update, so
     * a later isPromoDialogShown with the same pair sees this version. The repository must be a
     * PromoRepository, or the cast used for the table dump throws ClassCastException.
     */
    public static void savePromoStatistics(int viewType, int promoPreference) {
        IRepository<PromoStatistics> repository = RepositoryProvider.getPromoStatisticsRepository();
        PromoStatistics statistics = new PromoStatistics(viewType, promoPreference, getCurrentVersion());
        repository.update(statistics);
        ((PromoRepository) repository).printAllTable();
    }

    /**
     * Only the first matching record's version counts. An empty or absent version, or one from
     * another build, reports not shown, so changing the build string in resources makes every
     * dialog eligible again.
     */
    public static boolean isPromoDialogShown(int memberId, int dialogCounter) {
        IRepository<PromoStatistics> repository = RepositoryProvider.getPromoStatisticsRepository();
        List<PromoStatistics> promoList = repository.get(new PromoSpecification(memberId, dialogCounter));
        if (promoList.isEmpty()) {
            return false;
        }
        ((PromoRepository) repository).printAllTable();
        String version = promoList.get(0).getVersion();
        return !TextUtils.isEmpty(version) && version.equals(getCurrentVersion());
    }

    /**
     * Returns without effect when the start point has no activity. The shown check comes before
     * the dialog and the save after it, so the first call for a version displays the dialog and
     * every later call for that member, counter and version is skipped.
     */
    public static void showPromoDialogOnceAtVersion(final NavigationStartPoint startPoint,
                                                    int memberId,
                                                    int dialogCounter,
                                                    final CoubstatEventSource coubstatEventSource,
                                                    final OpenGetUpShowcaseInteractor openGetUpShowcaseInteractor) {
        final FragmentActivity activity = startPoint.asActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (!isPromoDialogShown(memberId, dialogCounter)) {
            // Counter 0 is the VIP dialog, 1 the get-up dialog and 2 the photo line dialog; any
            // other counter shows nothing but still records statistics below.
            switch (dialogCounter) {
                case 0:
                    showVipPromoDialog(startPoint, fragmentManager, coubstatEventSource);
                    break;
                case 1:
                    showGetUpPromoDialog(startPoint, fragmentManager, coubstatEventSource, openGetUpShowcaseInteractor);
                    break;
                case 2:
                    showPhotolinePromoDialog(startPoint, fragmentManager);
                    break;
            }
            savePromoStatistics(memberId, dialogCounter);
        }
    }

    /**
     * Reads the build string resource through the application context, so it does not depend on
     * any activity being alive.
     */
    public static String getCurrentVersion() {
        return MambaApplication.getContext().getString(R.string.new_in_version_app_build);
    }

    public static void showVipPromoDialog(final NavigationStartPoint startPoint,
            FragmentManager fragmentManager,
            final CoubstatEventSource coubstatEventSource) {

        // The showcase opens only from the click handler, so nothing navigates unless the positive
        // button is tapped.
        View.OnClickListener onClickPositive = v -> Injector.getAppComponent().getNavigator()
                .openVipShowcase(startPoint, 9, new CoubstatFromEvent(coubstatEventSource));
        DialogButtonParameters positiveButtonParams = new DialogButtonParameters(
                R.string.dialog_promo_vip_positive_button_label,
                onClickPositive);

        // The start point's activity is passed as is here; showPromoDialogOnceAtVersion has
        // already confirmed it is not null.
        DialogManager.showImageDialog(startPoint.asActivity(),
                fragmentManager,
                R.string.dialog_promo_vip_title,
                R.drawable.vip_popup_logo,
                R.string.dialog_promo_vip_description,
                positiveButtonParams);
    }

    public static void showGetUpPromoDialog(@NonNull final NavigationStartPoint startPoint,
                                            @NonNull FragmentManager fragmentManager,
                                            final CoubstatEventSource coubstatEventSource,
                                            @NonNull final OpenGetUpShowcaseInteractor openGetUpShowcaseInteractor) {
        // Returns silently when there is no activity; the captured activity is reused by the click
        // handler below.
        final FragmentActivity activity = startPoint.asActivity();
        if (activity == null) {
            return;
        }
        View.OnClickListener onClickPositive = v -> {
            // On tap, the activity must be a MediatorHolder; otherwise getMediator yields null and
            // the tap opens nothing.
            ViewMediator mediator = getMediator(activity);
            if (mediator == null) {
                return;
            }
            OpenShowcaseParameters parameters = new OpenShowcaseParameters(mediator, new CoubstatFromEvent(coubstatEventSource), null);
            openGetUpShowcaseInteractor.open(activity, startPoint, parameters, null);
        };
        DialogButtonParameters positiveButtonParams = new DialogButtonParameters(
                R.string.dialog_promo_getup_positive_button_label,
                onClickPositive);

        DialogManager.showImageDialog(activity,
                fragmentManager,
                R.string.dialog_promo_getup_title,
                R.drawable.up_popup_logo,
                R.string.dialog_promo_getup_description,
                positiveButtonParams);
    }

    /**
     * Returns null for a null activity or one that is not a MediatorHolder. The holder's mediator
     * is cast to ViewMediator and throws ClassCastException if it is another type.
     */
    public static ViewMediator getMediator(Activity activity) {
        if (activity instanceof MediatorHolder) {
            MediatorHolder holder = (MediatorHolder) activity;
            return (ViewMediator) holder.getMediator();
        }
        return null;
    }

    public static void showPhotolinePromoDialog(final NavigationStartPoint startPoint,
                                                FragmentManager fragmentManager) {

        // As with the VIP dialog, navigation runs only on the positive button, and the start
        // point's activity is used without a check.
        View.OnClickListener onClickPositive = v -> Injector.getAppComponent().getNavigator().openVivacity(startPoint);
        DialogButtonParameters positiveButtonParams = new DialogButtonParameters(
                R.string.dialog_promo_photoline_positive_button_label,
                onClickPositive);

        DialogManager.showImageDialog(startPoint.asActivity(),
                fragmentManager,
                R.string.dialog_promo_photoline_title,
                R.drawable.photoline_popup_logo,
                R.string.dialog_promo_photoline_description,
                positiveButtonParams);
    }


}
