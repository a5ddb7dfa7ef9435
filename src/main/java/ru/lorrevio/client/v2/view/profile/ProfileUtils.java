/*
 * Builds the short texts and the dialog that profile screens show, and keeps no state between
 * calls. Distance formatting feeds the profile summary line, which joins the city with either a
 * shared-interest text or a distance, then optionally a last-visit note, using fixed separators.
 * The complaint dialog lists each cause's message by position, so the index picked in the dialog
 * points straight back into the same causes list before the optional listener is told. Whether a
 * profile is the user's own is decided by comparing a uid with the account gateway's user id.
 */
package ru.lorrevio.client.v2.view.profile;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IComplaintCause;
import ru.lorrevio.client.model.api.IDistantProfile;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.support.dialog.AlertDialog;

public class ProfileUtils {
    public static final String TAG = ProfileUtils.class.getSimpleName();
    public static final String DEFAULT_DIALOG_TAG = "default_dialog_tag";


    /**
     * Receives the cause the user picked in the complaint dialog, and is only called when a list
     * item was selected.
     */
    public interface OnComplaintSelectedListener {
        void onComplaintSelected(IComplaintCause cause);
    }

    /**
     * Returns null when there is no positive metre count and no short text, so callers must handle
     * a null result. A positive count always takes precedence over the short text.
     */
    @Nullable
    public static String formatDistance(@Nullable Integer distanceMeters, @Nullable String distanceShortText, Resources resources) {
        String result = null;

        if (distanceMeters != null && distanceMeters > 0) {
            final float readableDistance;
            String printableDistance = String.valueOf(distanceMeters);

            // Below 1000 m the metre count is printed unchanged, so 850 is passed as "850" into
            // the metres-away string.
            int formatId = distanceMeters < 1000 ?
                    R.string.profile_distance_title_m_away
                    : R.string.profile_distance_title_km_away;

            // From 1000 m up, the value is shown in whole kilometres, formatted for the default
            // locale with no fraction digits: 3400 m becomes 3.4 and is printed as "3".
            if (distanceMeters >= 1000) {
                readableDistance = (float) distanceMeters / 1000;
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(0);
                numberFormat.setMinimumFractionDigits(0);
                printableDistance = numberFormat.format(readableDistance);
            }

            result = resources.getString(formatId, printableDistance);
        } else if (!TextUtils.isEmpty(distanceShortText)) {
            result = resources.getString(R.string.distance_away_from_you, distanceShortText);
        }

        return result;
    }

    @NonNull
    public static String getDistanceText(IDistantProfile profile, Resources resources) {
        String result = "";

        // An empty city yields an empty string, so a profile without a city shows no distance and
        // no last visit.
        if (TextUtils.isEmpty(profile.getCity())) {
            return result;
        }

        final StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(profile.getCity())) {
            sb.append(String.format(resources.getString(R.string.search_profile_from), profile.getCity()));
        }

        boolean printLastVisit = false;

        String intersectText = profile.getIntersectText();
        // A shared-interest text, when present, takes the place of the distance and suppresses the
        // last visit. It is lowercased only when something already comes before it in the line.
        if (profile.hasIntersect() && intersectText != null) {
            if (sb.length() > 0) {
                sb.append(", ");
                intersectText = intersectText.toLowerCase();

            }

            sb.append(intersectText);
        } else {
            // Otherwise the formatted distance is added when there is one, and the last visit
            // becomes eligible.
            final String distance = formatDistance(profile.getDistanceMeters(), profile.getDistanceShortText(), resources);
            if (!TextUtils.isEmpty(distance)) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }

                sb.append(distance);
            }

            printLastVisit = true;
        }

        final String lastVisit = profile.getLastVisit();
        // The last visit is joined with ". " rather than ", ". It is added only when the distance
        // branch ran, the profile reports having a last visit, and its text is non-empty.
        if (printLastVisit && profile.getHasLastVisit() && (!TextUtils.isEmpty(lastVisit))) {
            if (sb.length() > 0) {
                sb.append(". ");
            }

            sb.append(lastVisit);
        }

        result = sb.toString();

        return result;
    }

    /**
     * True when uid equals the signed-in account's user id, taken from the app component. The
     * injector must already be set up.
     */
    public static boolean isSelfProfile(int uid) {
        return uid == Injector.getAppComponent().getAccountGateway().getUserId();
    }

    /**
     * Shows the dialog through the activity's support fragment manager under DEFAULT_DIALOG_TAG.
     * The cancel button is given no handler.
     */
    public static void showComplainDialog(@NonNull FragmentActivity activity, final List<IComplaintCause> causes, @Nullable final OnComplaintSelectedListener listener) {

        int controlActivatedColor = MambaUiUtils.getAttributeColor(activity, R.attr.refControlActivatedColor);

        // Names are collected in the same order as causes, so an index selected in the dialog
        // addresses the matching cause.
        final List<String> causesNames = new ArrayList<>();
        for (IComplaintCause cause : causes) {
            causesNames.add(cause.getMessage());
        }

        AlertDialog.DialogBuilder dialog = new AlertDialog.DialogBuilder(activity, 2);
        dialog.setTitle(R.string.profile_material_complain_dialog_title);
        dialog.setItems(causesNames);
        dialog.setRightButtonWithColor(R.string.button_cancel, null, controlActivatedColor);
        // The selection is read when the left button is clicked, from the DialogResult stored in
        // the clicked view's tag.
        dialog.setLeftButtonWithColor(R.string.button_ignore, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        AlertDialog.DialogResult payload = (AlertDialog.DialogResult) view.getTag();

                        // type 2: a list item was selected
                        if (payload == null || payload.getType() != 2) {
                            return;
                        }

                        final IComplaintCause complaintCause = causes.get(payload.getSelectedIndex());

                        // With no listener, the selected cause is looked up and then dropped.
                        if (listener != null) {
                            listener.onComplaintSelected(complaintCause);
                        }
                    }
                }, controlActivatedColor);

        final FragmentManager manager = activity.getSupportFragmentManager();
        dialog.build().show(manager, DEFAULT_DIALOG_TAG);

    }
}
