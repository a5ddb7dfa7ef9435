/*
 * Binds the fragment_v3_gifts_showcase layout, rooted at a FrameLayout, to typed references: ten
 * plain child views and one nested binding for an included progress layout. The inflate methods
 * both end in bind, which can also be called on a view inflated elsewhere. bind resolves each id
 * in field order and wraps the page_progress view in its own binding on the way. If any lookup
 * fails, it throws naming that id instead of building the holder. getRoot hands back the top view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.mail.love.R;

public final class FragmentV3GiftsShowcaseBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionOverlay;

  @NonNull
  public final LinearLayout blockChat;

  @NonNull
  public final TextView blockChatText;

  @NonNull
  public final TabLayout categoriesTabs;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * this object.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final FrameLayout showcaseContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once every lookup has succeeded; the argument order must match the
   * fields, since several arguments share a type and a swap would still compile.
   */
  private FragmentV3GiftsShowcaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionOverlay, @NonNull LinearLayout blockChat,
      @NonNull TextView blockChatText, @NonNull TabLayout categoriesTabs, @NonNull View delimiter,
      @NonNull TextView errorTv, @NonNull LinearLayout fragmentContainer,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull ScrollView scrollContainer,
      @NonNull FrameLayout showcaseContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionOverlay = actionOverlay;
    this.blockChat = blockChat;
    this.blockChatText = blockChatText;
    this.categoriesTabs = categoriesTabs;
    this.delimiter = delimiter;
    this.errorTv = errorTv;
    this.fragmentContainer = fragmentContainer;
    this.pageProgress = pageProgress;
    this.scrollContainer = scrollContainer;
    this.showcaseContainer = showcaseContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3GiftsShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container LayoutParams and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3GiftsShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to resolve layout attributes; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_v3_gifts_showcase, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3GiftsShowcaseBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on the first miss, id holds the missing one.
    int id;
    // A break from any check leaves this block and skips the return, landing on the error path
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.action_overlay;
      FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }

      id = R.id.block_chat;
      LinearLayout blockChat = ViewBindings.findChildViewById(rootView, id);
      if (blockChat == null) {
        break missingId;
      }

      id = R.id.block_chat_text;
      TextView blockChatText = ViewBindings.findChildViewById(rootView, id);
      if (blockChatText == null) {
        break missingId;
      }

      id = R.id.categories_tabs;
      TabLayout categoriesTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTabs == null) {
        break missingId;
      }

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The include is found by its id in this layout, then handed to the nested binding's bind.
      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing page_progress view is
      // reported here under its own id rather than reaching PageProgressAnimBinding.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.showcase_container;
      FrameLayout showcaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (showcaseContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten plain views and the include were found; the cast to FrameLayout
      // happens here, after every lookup.
      return new FragmentV3GiftsShowcaseBinding((FrameLayout) rootView, actionOverlay, blockChat,
          blockChatText, categoriesTabs, delimiter, errorTv, fragmentContainer,
          binding_pageProgress, scrollContainer, showcaseContainer, toolbar);
    }
    // The numeric id is converted to its full resource name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required, non-null view was absent from the inflated
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
