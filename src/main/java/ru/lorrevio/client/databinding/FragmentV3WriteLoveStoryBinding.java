/*
 * Holds typed references to the views of the fragment_v3_write_love_story layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Three children are included sub-layouts wrapped in their own binding
 * classes, so callers reach their views through descriptionL, pageProgress and titleL. Only bind
 * calls the private constructor, so an instance exists only after every lookup has succeeded.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3WriteLoveStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionOverlay;

  @NonNull
  public final AppCompatCheckedTextView anonymousCheckbox;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * A nested binding rather than a view: bind wraps the view found under description_l with
   * ChangeFieldDescriptionBinding.bind. pageProgress and titleL are built the same way from their
   * own included views.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final AppCompatTextView editTextCounter;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final AppCompatButton shareAndDeleteButton;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private FragmentV3WriteLoveStoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionOverlay, @NonNull AppCompatCheckedTextView anonymousCheckbox,
      @NonNull LinearLayout contentRoot, @NonNull AppCompatButton deleteButton,
      @NonNull ChangeFieldDescriptionBinding descriptionL, @NonNull AppCompatEditText editText,
      @NonNull ConstraintLayout editTextContainer, @NonNull AppCompatTextView editTextCounter,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull AppCompatButton shareAndDeleteButton,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.actionOverlay = actionOverlay;
    this.anonymousCheckbox = anonymousCheckbox;
    this.contentRoot = contentRoot;
    this.deleteButton = deleteButton;
    this.descriptionL = descriptionL;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextCounter = editTextCounter;
    this.pageProgress = pageProgress;
    this.shareAndDeleteButton = shareAndDeleteButton;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3WriteLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without layout parameters from
    // any container and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3WriteLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach turned off, so the parent can supply layout parameters
    // for the root while adding it stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_v3_write_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups never reach the
    // parent's other children.
    return bind(root);
  }

  @NonNull
  public static FragmentV3WriteLoveStoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The ids are checked in declaration order. When several views are missing, only the earliest
    // is reported; for example, action_overlay is named before anonymous_checkbox.
    missingId: {
      id = R.id.action_overlay;
      FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }

      id = R.id.anonymous_checkbox;
      AppCompatCheckedTextView anonymousCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (anonymousCheckbox == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The included view is checked for null before its nested bind runs, so a missing include is
      // reported by this class under description_l.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_counter;
      AppCompatTextView editTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (editTextCounter == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.share_and_delete_button;
      AppCompatButton shareAndDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAndDeleteButton == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // Reached only when all eleven lookups succeed, and the root is cast only here, after every
      // child check.
      return new FragmentV3WriteLoveStoryBinding((LinearLayout) rootView, actionOverlay,
          anonymousCheckbox, contentRoot, deleteButton, binding_descriptionL, editText,
          editTextContainer, editTextCounter, binding_pageProgress, shareAndDeleteButton,
          binding_titleL);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
