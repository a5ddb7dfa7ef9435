/*
 * Gives typed references to the views of the fragment_v3_account layout, whose root is a
 * LinearLayout holding a NestedScrollView, two RecyclerViews, a FrameLayout for the photo block
 * and four included layouts. The included photo block, material error page, progress animation and
 * toolbar are each wrapped in their own binding. inflate builds the tree and delegates to bind,
 * which resolves the IDs in field order and stops at the first missing one with a
 * NullPointerException that names it. Each lookup happens once here, so code holding an instance
 * reads fields instead of searching the tree again.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3AccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final RecyclerView datingFieldsBlock;

  @NonNull
  public final ItemAccountBlockPhotosBinding itemAccountBlockPhotos;

  @NonNull
  public final PageErrorMaterialBinding pageErrorMaterial;

  @NonNull
  public final PageProgressAnimBinding pageProgressAnim;

  @NonNull
  public final FrameLayout photoBlockContainer;

  @NonNull
  public final RecyclerView premiumServicesBlock;

  @NonNull
  public final ViewToolbarBinding toolbar;

  private FragmentV3AccountBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentContainer, @NonNull RecyclerView datingFieldsBlock,
      @NonNull ItemAccountBlockPhotosBinding itemAccountBlockPhotos,
      @NonNull PageErrorMaterialBinding pageErrorMaterial,
      @NonNull PageProgressAnimBinding pageProgressAnim, @NonNull FrameLayout photoBlockContainer,
      @NonNull RecyclerView premiumServicesBlock, @NonNull ViewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.datingFieldsBlock = datingFieldsBlock;
    this.itemAccountBlockPhotos = itemAccountBlockPhotos;
    this.pageErrorMaterial = pageErrorMaterial;
    this.pageProgressAnim = pageProgressAnim;
    this.photoBlockContainer = photoBlockContainer;
    this.premiumServicesBlock = premiumServicesBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the result is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching now would make
    // the inflater return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_v3_account, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and bind then works on the layout root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3AccountBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return at the end of this block straight to the error code
    // below.
    missingId: {
      id = R.id.content_container;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dating_fields_block;
      RecyclerView datingFieldsBlock = ViewBindings.findChildViewById(rootView, id);
      if (datingFieldsBlock == null) {
        break missingId;
      }

      id = R.id.item_account_block_photos;
      // Found as a plain View, then ItemAccountBlockPhotosBinding.bind resolves its inner views,
      // and any failure there comes out of that call rather than this method's message.
      View itemAccountBlockPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountBlockPhotos == null) {
        break missingId;
      }
      ItemAccountBlockPhotosBinding binding_itemAccountBlockPhotos = ItemAccountBlockPhotosBinding.bind(itemAccountBlockPhotos);

      id = R.id.page_error_material;
      View pageErrorMaterial = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorMaterial == null) {
        break missingId;
      }
      PageErrorMaterialBinding binding_pageErrorMaterial = PageErrorMaterialBinding.bind(pageErrorMaterial);

      id = R.id.page_progress_anim;
      View pageProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (pageProgressAnim == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgressAnim = PageProgressAnimBinding.bind(pageProgressAnim);

      id = R.id.photo_block_container;
      FrameLayout photoBlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoBlockContainer == null) {
        break missingId;
      }

      id = R.id.premium_services_block;
      RecyclerView premiumServicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (premiumServicesBlock == null) {
        break missingId;
      }

      // The toolbar ID here belongs to an included layout and is wrapped by ViewToolbarBinding,
      // not used as a widget itself.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_toolbar = ViewToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only after all eight children are found, so a missing
      // child is reported before a wrong root type.
      return new FragmentV3AccountBinding((LinearLayout) rootView, contentContainer,
          datingFieldsBlock, binding_itemAccountBlockPhotos, binding_pageErrorMaterial,
          binding_pageProgressAnim, photoBlockContainer, premiumServicesBlock, binding_toolbar);
    }
    // id still holds the last ID tried, so if premium_services_block is absent the message ends
    // with "id/premium_services_block".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
