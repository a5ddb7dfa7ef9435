/*
 * Binds the views of the native_ad_universal_list layout to final fields, so callers reach each ad
 * element without their own lookups. inflate puts the layout's content straight into the given
 * parent and then binds that parent, so the parent itself becomes the root. bind can also be
 * called on a view that already holds that content. bind looks up twenty-one ids in a fixed order
 * and throws, naming the first one missing, if any is absent, so a returned instance has every
 * field set.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.mail.love.R;

/**
 * Holds one reference per id, and every field is final, so a binding stays tied to the views found
 * when bind ran.
 */
public final class NativeAdUniversalListBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind was given, which after inflate is
   * the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The ConstraintLayout barriers (this one, belowMedia, descriptionBarrier, mediaBarrier and
   * titleBarrier) are bound like the other views. bind therefore also fails if any of the five
   * barrier ids is missing.
   */
  @NonNull
  public final Barrier aboveTitle;

  @NonNull
  public final LinearLayout adDomainGroup;

  @NonNull
  public final Button adInteractionButton;

  @NonNull
  public final ConstraintLayout advertiseContentBlock;

  @NonNull
  public final TextView age;

  @NonNull
  public final Barrier belowMedia;

  @NonNull
  public final TextView description;

  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final TextView domain;

  @NonNull
  public final ImageView favicon;

  @NonNull
  public final ImageView feedback;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * MediaView from the Yandex ads SDK. It is found by id like the platform widgets, and nothing
   * here configures it.
   */
  @NonNull
  public final MediaView media;

  @NonNull
  public final Barrier mediaBarrier;

  /**
   * NativeAdView from the same SDK, bound next to the ad elements it sits with. Like every other
   * field, it must be present under the root.
   */
  @NonNull
  public final NativeAdView nativeAdvertise;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView sponsor;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView warning;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * references.
   */
  private NativeAdUniversalListBinding(@NonNull View rootView, @NonNull Barrier aboveTitle,
      @NonNull LinearLayout adDomainGroup, @NonNull Button adInteractionButton,
      @NonNull ConstraintLayout advertiseContentBlock, @NonNull TextView age,
      @NonNull Barrier belowMedia, @NonNull TextView description,
      @NonNull Barrier descriptionBarrier, @NonNull TextView domain, @NonNull ImageView favicon,
      @NonNull ImageView feedback, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull MediaView media, @NonNull Barrier mediaBarrier, @NonNull NativeAdView nativeAdvertise,
      @NonNull LinearLayout rating, @NonNull TextView sponsor, @NonNull TextView title,
      @NonNull Barrier titleBarrier, @NonNull TextView warning) {
    this.rootView = rootView;
    this.aboveTitle = aboveTitle;
    this.adDomainGroup = adDomainGroup;
    this.adInteractionButton = adInteractionButton;
    this.advertiseContentBlock = advertiseContentBlock;
    this.age = age;
    this.belowMedia = belowMedia;
    this.description = description;
    this.descriptionBarrier = descriptionBarrier;
    this.domain = domain;
    this.favicon = favicon;
    this.feedback = feedback;
    this.icon = icon;
    this.image = image;
    this.media = media;
    this.mediaBarrier = mediaBarrier;
    this.nativeAdvertise = nativeAdvertise;
    this.rating = rating;
    this.sponsor = sponsor;
    this.title = title;
    this.titleBarrier = titleBarrier;
    this.warning = warning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the layout is always
   * inflated into parent.
   */
  @NonNull
  public static NativeAdUniversalListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation when no parent is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the layout's views become
    // descendants of parent and can be found there by bind.
    inflater.inflate(R.layout.native_ad_universal_list, parent);
    // Binding parent rather than the returned view is what makes parent the root of this binding.
    return bind(parent);
  }

  /**
   * Each lookup assigns id first, so when a view is missing, id still holds it for the error
   * below. Example: if above_title and ad_domain_group are found but ad_interaction_button is not,
   * the block breaks with id = R.id.ad_interaction_button, and the message ends with that
   * resource's name.
   */
  @NonNull
  public static NativeAdUniversalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.above_title;
      Barrier aboveTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboveTitle == null) {
        break missingId;
      }

      id = R.id.ad_domain_group;
      LinearLayout adDomainGroup = ViewBindings.findChildViewById(rootView, id);
      if (adDomainGroup == null) {
        break missingId;
      }

      id = R.id.ad_interaction_button;
      Button adInteractionButton = ViewBindings.findChildViewById(rootView, id);
      if (adInteractionButton == null) {
        break missingId;
      }

      id = R.id.advertise_content_block;
      ConstraintLayout advertiseContentBlock = ViewBindings.findChildViewById(rootView, id);
      if (advertiseContentBlock == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.below_media;
      Barrier belowMedia = ViewBindings.findChildViewById(rootView, id);
      if (belowMedia == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_barrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
        break missingId;
      }

      id = R.id.domain;
      TextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.favicon;
      ImageView favicon = ViewBindings.findChildViewById(rootView, id);
      if (favicon == null) {
        break missingId;
      }

      id = R.id.feedback;
      ImageView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // icon, image and title use ids from com.facebook.R instead of the app's R class. The lookup
      // is the same, so whatever view carries that id under the root is what gets bound.
      id = com.facebook.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = R.id.media_barrier;
      Barrier mediaBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mediaBarrier == null) {
        break missingId;
      }

      id = R.id.native_advertise;
      NativeAdView nativeAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdvertise == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.sponsor;
      TextView sponsor = ViewBindings.findChildViewById(rootView, id);
      if (sponsor == null) {
        break missingId;
      }

      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast to View changes nothing,
      // since rootView already has that type.
      return new NativeAdUniversalListBinding((View) rootView, aboveTitle, adDomainGroup,
          adInteractionButton, advertiseContentBlock, age, belowMedia, description,
          descriptionBarrier, domain, favicon, feedback, icon, image, media, mediaBarrier,
          nativeAdvertise, rating, sponsor, title, titleBarrier, warning);
    }
    // getResourceName turns the numeric id into a package:type/name string for a readable message.
    // It throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
