/*
 * Binds the developer settings screen, activity_v3_developer_settings, to eighteen typed fields: a
 * LinearLayout root plus seventeen child rows and description texts. Both inflate overloads end in
 * bind, which looks up the seventeen children one by one in a fixed order, each lookup nested
 * inside the previous one's null check. The binding is built only once all children are found. On
 * the first absent child the chain stops, the ID is reported through ErrorReporter, and a
 * NullPointerException naming it is thrown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.lorrevio.client.R;

public final class DeveloperSettingsBinding implements ViewBinding {

    /**
     * The inflated view itself, not found by ID; bind obtains it by casting the view it was given.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * Each child field below is non-null once bind returns, since bind refuses to construct the
     * binding while any lookup is missing.
     */
    @NonNull
    public final LinearLayout adsStatistic;
    @NonNull
    public final TextView adsStatisticDescription;
    @NonNull
    public final TextView billingDescription;
    @NonNull
    public final LinearLayout billingTests;
    @NonNull
    public final LinearLayout composeComponentsTest;
    @NonNull
    public final LinearLayout deviceInfo;
    @NonNull
    public final LinearLayout endpoint;
    @NonNull
    public final TextView endpointDescription;
    @NonNull
    public final LinearLayout features;
    @NonNull
    public final TextView featuresDescription;
    @NonNull
    public final LinearLayout noticeTimeout;
    @NonNull
    public final LinearLayout notificationTests;
    @NonNull
    public final TextView notificationTestsDescription;
    @NonNull
    public final LinearLayout sendLogs;
    @NonNull
    public final LinearLayout universalSettings;
    @NonNull
    public final LinearLayout x3FeaturedPromo;
    @NonNull
    public final TextView x3FeaturedPromoDescription;

    /**
     * Argument order must match the order bind passes the views in. Because many parameters share
     * the LinearLayout or TextView type, swapping two of them still compiles but wires the wrong
     * view to a field.
     */
    public DeveloperSettingsBinding(@NonNull LinearLayout root, @NonNull LinearLayout adsStatistic2, @NonNull TextView adsStatisticDescription2, @NonNull TextView billingDescription2, @NonNull LinearLayout billingTests2, @NonNull LinearLayout composeComponentsTest2, @NonNull LinearLayout deviceInfo2, @NonNull LinearLayout endpoint2, @NonNull TextView endpointDescription2, @NonNull LinearLayout features2, @NonNull TextView featuresDescription2, @NonNull LinearLayout noticeTimeout2, @NonNull LinearLayout notificationTests2, @NonNull TextView notificationTestsDescription2, @NonNull LinearLayout sendLogs2, @NonNull LinearLayout universalSettings2, @NonNull LinearLayout x3FeaturedPromo2, @NonNull TextView x3FeaturedPromoDescription2) {
        this.root = root;
        this.adsStatistic = adsStatistic2;
        this.adsStatisticDescription = adsStatisticDescription2;
        this.billingDescription = billingDescription2;
        this.billingTests = billingTests2;
        this.composeComponentsTest = composeComponentsTest2;
        this.deviceInfo = deviceInfo2;
        this.endpoint = endpoint2;
        this.endpointDescription = endpointDescription2;
        this.features = features2;
        this.featuresDescription = featuresDescription2;
        this.noticeTimeout = noticeTimeout2;
        this.notificationTests = notificationTests2;
        this.notificationTestsDescription = notificationTestsDescription2;
        this.sendLogs = sendLogs2;
        this.universalSettings = universalSettings2;
        this.x3FeaturedPromo = x3FeaturedPromo2;
        this.x3FeaturedPromoDescription = x3FeaturedPromoDescription2;
    }

    /**
     * Returns the stored root unchanged; it is the top of the inflated tree that holds every other
     * field.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the root gets no parent-derived layout params and is never attached
     * here.
     */
    @NonNull
    public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeveloperSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot is never forwarded to the inflater, which always gets false; attachment, if
        // requested, happens through addView below.
        View inflate = layoutInflater.inflate(R.layout.activity_v3_developer_settings, viewGroup, false);
        // With attachToRoot true the viewGroup must be non-null, or addView fails on the null
        // parent.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the view was attached, so a missing child is detected after
        // addView has already placed the view in the parent.
        return bind(inflate);
    }

    /**
     * ViewBindings.findChildViewById searches only the descendants of view, not view itself, so a
     * child carrying the root's own ID would not match.
     */
    @NonNull
    public static DeveloperSettingsBinding bind(@NonNull View view) {
        // Lookups run in the order of the constructor's parameters. i is reassigned before each
        // one, so whichever lookup first returns null, i still holds that ID when the chain of
        // nested ifs falls through to the report.
        int i = R.id.ads_statistic;
        // If a view is found under this ID but is of another class, the cast throws
        // ClassCastException instead of the missing-view error.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.ads_statistic_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.billing_description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.billing_tests;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.compose_components_test;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout3 != null) {
                            i = R.id.device_info;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout4 != null) {
                                i = R.id.endpoint;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout5 != null) {
                                    i = R.id.endpoint_description;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // For example, if the layout lacks features, the first
                                        // eight lookups succeed and this one yields null. Every
                                        // enclosing if is then skipped, and the thrown message
                                        // ends with the full resource name of R.id.features in
                                        // package:id/entry form.
                                        i = R.id.features;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout6 != null) {
                                            i = R.id.features_description;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView4 != null) {
                                                i = R.id.notice_timeout;
                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout7 != null) {
                                                    i = R.id.notification_tests;
                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout8 != null) {
                                                        i = R.id.notification_tests_description;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.send_logs;
                                                            LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout9 != null) {
                                                                i = R.id.universal_settings;
                                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout10 != null) {
                                                                    i = R.id.x3_featured_promo;
                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout11 != null) {
                                                                        // Last lookup: the binding is built only when this
                                                                        // seventeenth child is found.
                                                                        i = R.id.x3_featured_promo_description;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView6 != null) {
                                                                            // The root cast requires the layout's top element to
                                                                            // be a LinearLayout; any other root type throws
                                                                            // ClassCastException here.
                                                                            return new DeveloperSettingsBinding((LinearLayout) view, linearLayout, textView, textView2, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView3, linearLayout6, textView4, linearLayout7, linearLayout8, textView5, linearLayout9, linearLayout10, linearLayout11, textView6);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message built from i is first passed to
        // ErrorReporter.report and then thrown.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
