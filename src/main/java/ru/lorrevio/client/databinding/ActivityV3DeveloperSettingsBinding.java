/*
 * Binds the activity_v3_developer_settings layout: a LinearLayout root holding nine LinearLayout
 * rows and six TextView descriptions, all exposed as public final fields. inflate builds the tree
 * and passes it to bind, which looks up all fifteen views by id in the same order as the fields.
 * At the first missing view it leaves a labeled block so that view's resource name can be
 * reported. The constructor runs only after every lookup succeeds, so each field is non-null.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ActivityV3DeveloperSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type decides the cast in bind: a view with id ads_statistic that is not a
   * LinearLayout throws ClassCastException there rather than returning null.
   */
  @NonNull
  public final LinearLayout adsStatistic;

  @NonNull
  public final TextView adsStatisticDescription;

  @NonNull
  public final TextView billingDescription;

  @NonNull
  public final LinearLayout billingTests;

  /**
   * device_info has no paired description field, and neither do notice_timeout and
   * universal_settings; only the other six rows have one.
   */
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
  public final LinearLayout universalSettings;

  @NonNull
  public final LinearLayout x3FeaturedPromo;

  @NonNull
  public final TextView x3FeaturedPromoDescription;

  /**
   * Private so a binding can only come from bind, which has checked all fifteen arguments for null
   * before this runs.
   */
  private ActivityV3DeveloperSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsStatistic, @NonNull TextView adsStatisticDescription,
      @NonNull TextView billingDescription, @NonNull LinearLayout billingTests,
      @NonNull LinearLayout deviceInfo, @NonNull LinearLayout endpoint,
      @NonNull TextView endpointDescription, @NonNull LinearLayout features,
      @NonNull TextView featuresDescription, @NonNull LinearLayout noticeTimeout,
      @NonNull LinearLayout notificationTests, @NonNull TextView notificationTestsDescription,
      @NonNull LinearLayout universalSettings, @NonNull LinearLayout x3FeaturedPromo,
      @NonNull TextView x3FeaturedPromoDescription) {
    this.rootView = rootView;
    this.adsStatistic = adsStatistic;
    this.adsStatisticDescription = adsStatisticDescription;
    this.billingDescription = billingDescription;
    this.billingTests = billingTests;
    this.deviceInfo = deviceInfo;
    this.endpoint = endpoint;
    this.endpointDescription = endpointDescription;
    this.features = features;
    this.featuresDescription = featuresDescription;
    this.noticeTimeout = noticeTimeout;
    this.notificationTests = notificationTests;
    this.notificationTestsDescription = notificationTestsDescription;
    this.universalSettings = universalSettings;
    this.x3FeaturedPromo = x3FeaturedPromo;
    this.x3FeaturedPromoDescription = x3FeaturedPromoDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV3DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV3DeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the return value the layout root; with true the inflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_v3_developer_settings, parent, false);
    // Requires a non-null parent; the one-argument inflate passes null with false, so it never
    // reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV3DeveloperSettingsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Ids are checked in alphabetical order, so billing_description comes before billing_tests;
    // e.g. a layout lacking both endpoint and features reports only endpoint, because the break
    // happens at the first miss.
    missingId: {
      id = R.id.ads_statistic;
      LinearLayout adsStatistic = ViewBindings.findChildViewById(rootView, id);
      if (adsStatistic == null) {
        break missingId;
      }

      id = R.id.ads_statistic_description;
      TextView adsStatisticDescription = ViewBindings.findChildViewById(rootView, id);
      if (adsStatisticDescription == null) {
        break missingId;
      }

      id = R.id.billing_description;
      TextView billingDescription = ViewBindings.findChildViewById(rootView, id);
      if (billingDescription == null) {
        break missingId;
      }

      id = R.id.billing_tests;
      LinearLayout billingTests = ViewBindings.findChildViewById(rootView, id);
      if (billingTests == null) {
        break missingId;
      }

      id = R.id.device_info;
      LinearLayout deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }

      id = R.id.endpoint;
      LinearLayout endpoint = ViewBindings.findChildViewById(rootView, id);
      if (endpoint == null) {
        break missingId;
      }

      id = R.id.endpoint_description;
      TextView endpointDescription = ViewBindings.findChildViewById(rootView, id);
      if (endpointDescription == null) {
        break missingId;
      }

      id = R.id.features;
      LinearLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.features_description;
      TextView featuresDescription = ViewBindings.findChildViewById(rootView, id);
      if (featuresDescription == null) {
        break missingId;
      }

      id = R.id.notice_timeout;
      LinearLayout noticeTimeout = ViewBindings.findChildViewById(rootView, id);
      if (noticeTimeout == null) {
        break missingId;
      }

      id = R.id.notification_tests;
      LinearLayout notificationTests = ViewBindings.findChildViewById(rootView, id);
      if (notificationTests == null) {
        break missingId;
      }

      id = R.id.notification_tests_description;
      TextView notificationTestsDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationTestsDescription == null) {
        break missingId;
      }

      id = R.id.universal_settings;
      LinearLayout universalSettings = ViewBindings.findChildViewById(rootView, id);
      if (universalSettings == null) {
        break missingId;
      }

      id = R.id.x3_featured_promo;
      LinearLayout x3FeaturedPromo = ViewBindings.findChildViewById(rootView, id);
      if (x3FeaturedPromo == null) {
        break missingId;
      }

      // Last lookup: if only this view is missing, all fourteen earlier lookups have succeeded and
      // the message names x3_featured_promo_description.
      id = R.id.x3_featured_promo_description;
      TextView x3FeaturedPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (x3FeaturedPromoDescription == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and many neighbours share a
      // type, so swapping two TextViews or two LinearLayouts would still compile but put each view
      // in the wrong field.
      return new ActivityV3DeveloperSettingsBinding((LinearLayout) rootView, adsStatistic,
          adsStatisticDescription, billingDescription, billingTests, deviceInfo, endpoint,
          endpointDescription, features, featuresDescription, noticeTimeout, notificationTests,
          notificationTestsDescription, universalSettings, x3FeaturedPromo,
          x3FeaturedPromoDescription);
    }
    // Reached only via break, with id set to the failed lookup; getResourceName formats it as
    // <package>:id/<entry>, giving for example a message ending in id/notice_timeout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
