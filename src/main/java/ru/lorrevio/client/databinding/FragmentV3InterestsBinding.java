/*
 * Binds the fragment_v3_interests layout, rooted at a FrameLayout, to typed references for fifteen
 * required child views plus one nested binding for an included progress layout. Both inflate
 * methods end in bind, and bind also serves views inflated elsewhere. bind resolves every id in
 * field order and wraps the page_progress view in its own binding on the way. The holder is built
 * only when all sixteen lookups succeed; otherwise the first missing id is reported in a thrown
 * exception. getRoot returns the top view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;

public final class FragmentV3InterestsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts its argument to FrameLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatEditText findInterest;

  @NonNull
  public final TextView findInterestDescription;

  @NonNull
  public final TextInputLayout findInterestLayout;

  /**
   * This and otterCloseInterest are both ImageView, and their containers are both RelativeLayout.
   * Lookups go by id only, so only the ids keep each field on its own view.
   */
  @NonNull
  public final ImageView innerCloseInterest;

  @NonNull
  public final RelativeLayout innerCloseInterestsContainer;

  /**
   * Both this field and searchInterestsContainer have type InterestsFlowLayout. The layout must
   * declare that class under each id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final InterestsFlowLayout interestsContainer;

  @NonNull
  public final ImageView otterCloseInterest;

  @NonNull
  public final RelativeLayout otterCloseInterestsContainer;

  /**
   * A nested binding rather than a View; the included progress layout's children are reached
   * through it.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView popularTitle;

  @NonNull
  public final Button saveInterest;

  @NonNull
  public final LinearLayout saveInterestBlock;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final InterestsFlowLayout searchInterestsContainer;

  @NonNull
  public final LinearLayout transitionsContainer;

  /**
   * Called only by bind after all sixteen lookups succeed. Three RelativeLayout, two ImageView,
   * two TextView, two LinearLayout and two InterestsFlowLayout parameters sit side by side, so a
   * swapped argument still compiles. The call in bind must keep this exact order.
   */
  private FragmentV3InterestsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull AppCompatEditText findInterest,
      @NonNull TextView findInterestDescription, @NonNull TextInputLayout findInterestLayout,
      @NonNull ImageView innerCloseInterest,
      @NonNull RelativeLayout innerCloseInterestsContainer,
      @NonNull InterestsFlowLayout interestsContainer, @NonNull ImageView otterCloseInterest,
      @NonNull RelativeLayout otterCloseInterestsContainer,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView popularTitle,
      @NonNull Button saveInterest, @NonNull LinearLayout saveInterestBlock,
      @NonNull ScrollView scrollContainer,
      @NonNull InterestsFlowLayout searchInterestsContainer,
      @NonNull LinearLayout transitionsContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.findInterest = findInterest;
    this.findInterestDescription = findInterestDescription;
    this.findInterestLayout = findInterestLayout;
    this.innerCloseInterest = innerCloseInterest;
    this.innerCloseInterestsContainer = innerCloseInterestsContainer;
    this.interestsContainer = interestsContainer;
    this.otterCloseInterest = otterCloseInterest;
    this.otterCloseInterestsContainer = otterCloseInterestsContainer;
    this.pageProgress = pageProgress;
    this.popularTitle = popularTitle;
    this.saveInterest = saveInterest;
    this.saveInterestBlock = saveInterestBlock;
    this.scrollContainer = scrollContainer;
    this.searchInterestsContainer = searchInterestsContainer;
    this.transitionsContainer = transitionsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3InterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3InterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent is passed only so the root's layout attributes resolve
    // against it, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_v3_interests, parent, false);
    // parent has to be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout missing any required id fails immediately at inflation.
    return bind(root);
  }

  /**
   * bind does no inflation; it searches beneath rootView for each id and fails fast on the first
   * absence.
   */
  @NonNull
  public static FragmentV3InterestsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; on the first miss, id holds the missing one.
    int id;
    // Any failed check breaks out of this labeled block, skipping the constructor, and id keeps
    // the value of the lookup that failed.
    missingId: {
      // The sequence follows field order, so with several views missing only the earliest in this
      // list is named.
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.find_interest;
      AppCompatEditText findInterest = ViewBindings.findChildViewById(rootView, id);
      if (findInterest == null) {
        break missingId;
      }

      id = R.id.find_interest_description;
      TextView findInterestDescription = ViewBindings.findChildViewById(rootView, id);
      if (findInterestDescription == null) {
        break missingId;
      }

      id = R.id.find_interest_layout;
      TextInputLayout findInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (findInterestLayout == null) {
        break missingId;
      }

      id = R.id.inner_close_interest;
      ImageView innerCloseInterest = ViewBindings.findChildViewById(rootView, id);
      if (innerCloseInterest == null) {
        break missingId;
      }

      id = R.id.inner_close_interests_container;
      RelativeLayout innerCloseInterestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerCloseInterestsContainer == null) {
        break missingId;
      }

      id = R.id.interests_container;
      InterestsFlowLayout interestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestsContainer == null) {
        break missingId;
      }

      id = R.id.otter_close_interest;
      ImageView otterCloseInterest = ViewBindings.findChildViewById(rootView, id);
      if (otterCloseInterest == null) {
        break missingId;
      }

      id = R.id.otter_close_interests_container;
      RelativeLayout otterCloseInterestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otterCloseInterestsContainer == null) {
        break missingId;
      }

      // The include is located by its id in this layout like any other view, then handed to the
      // nested binding.
      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The nested bind runs only after page_progress is known to exist, so its absence is
      // reported here under this layout's id.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.popular_title;
      TextView popularTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTitle == null) {
        break missingId;
      }

      id = R.id.save_interest;
      Button saveInterest = ViewBindings.findChildViewById(rootView, id);
      if (saveInterest == null) {
        break missingId;
      }

      id = R.id.save_interest_block;
      LinearLayout saveInterestBlock = ViewBindings.findChildViewById(rootView, id);
      if (saveInterestBlock == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.search_interests_container;
      InterestsFlowLayout searchInterestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchInterestsContainer == null) {
        break missingId;
      }

      id = R.id.transitions_container;
      LinearLayout transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      // Example: if contentContainer through pageProgress are found but popular_title is missing,
      // control leaves at that check with id equal to R.id.popular_title, and this construction is
      // never reached.
      return new FragmentV3InterestsBinding((FrameLayout) rootView, contentContainer, findInterest,
          findInterestDescription, findInterestLayout, innerCloseInterest,
          innerCloseInterestsContainer, interestsContainer, otterCloseInterest,
          otterCloseInterestsContainer, binding_pageProgress, popularTitle, saveInterest,
          saveInterestBlock, scrollContainer, searchInterestsContainer, transitionsContainer);
    }
    // getResourceName expands the numeric id to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the absent required view, matching the @NonNull promise on
    // every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
