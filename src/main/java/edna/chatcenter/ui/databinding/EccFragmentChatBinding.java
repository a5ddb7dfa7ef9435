/*
 * Binds the chat fragment's layout to typed fields, so the fragment can reach each view without
 * looking it up. inflate creates the layout without attaching it and hands the root to bind. bind
 * finds each required view by id under the root, wraps the error screen's view in its own binding,
 * and passes everything to the private constructor with the root cast to LinearLayout. A missing
 * id stops binding with a NullPointerException that names the resource, so the layout and this
 * class must keep the same ids and view types.
 */
package edna.chatcenter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import edna.chatcenter.ui.visual.views.recordview.VoiceRecordButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import edna.chatcenter.ui.R;
import edna.chatcenter.ui.visual.views.WelcomeScreen;

/**
 * Holds the views of ecc_fragment_chat: the status bar's background and the toolbar (back button,
 * consult name and subtitle), the search bar, the welcome view, the progress bar and the error
 * screen, the list of chat items (in a swipe-to-refresh layout), the scroll-down button with its
 * unread counter, the quote row (its marker, image, voice preview's play button, slider and
 * duration, header, text and clear button) and the input row (attachment button, input field,
 * send button or voice button).
 */
public final class EccFragmentChatBinding implements ViewBinding {

    @NonNull
    public final Button addAttachment;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageButton chatBackButton;

    /**
     * This field holds the nested binding rather than a view, so the error screen's views are
     * reached through that binding and its root through getRoot.
     */
    @NonNull
    public final EccLayoutChatErrorBinding chatErrorLayout;

    @NonNull
    public final RecyclerView chatItemsRecycler;

    @NonNull
    public final TextView consultName;

    @NonNull
    public final EditText inputEditView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton quoteButtonPlayPause;

    @NonNull
    public final ImageButton quoteClear;

    @NonNull
    public final TextView quoteDuration;

    @NonNull
    public final TextView quoteHeader;

    @NonNull
    public final ImageView quoteImage;

    @NonNull
    public final LinearLayout quoteLayout;

    @NonNull
    public final ImageView quotePast;

    @NonNull
    public final Slider quoteSlider;

    @NonNull
    public final TextView quoteText;

    /**
     * VoiceRecordButton is a view class of this SDK, so the layout must use that class under
     * recordButton for bind to succeed.
     */
    @NonNull
    public final VoiceRecordButton recordButton;

    @NonNull
    public final FrameLayout scrollDownButtonContainer;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final Button sendMessage;

    @NonNull
    public final View statusBarBackground;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView unreadMsgUpButtonCount;

    @NonNull
    public final WelcomeScreen welcome;

    /**
     * Holds the view that bind received, which getRoot returns. bind casts it, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this constructor, and only after every view was found, so no field is ever
     * null.
     */
    private EccFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull Button addAttachment, @NonNull LinearLayout bottomLayout, @NonNull ImageButton chatBackButton, @NonNull EccLayoutChatErrorBinding chatErrorLayout, @NonNull RecyclerView chatItemsRecycler, @NonNull TextView consultName, @NonNull EditText inputEditView, @NonNull ProgressBar progressBar, @NonNull ImageButton quoteButtonPlayPause, @NonNull ImageButton quoteClear, @NonNull TextView quoteDuration, @NonNull TextView quoteHeader, @NonNull ImageView quoteImage, @NonNull LinearLayout quoteLayout, @NonNull ImageView quotePast, @NonNull Slider quoteSlider, @NonNull TextView quoteText, @NonNull VoiceRecordButton recordButton, @NonNull FrameLayout scrollDownButtonContainer, @NonNull EditText searchBar, @NonNull Button sendMessage, @NonNull View statusBarBackground, @NonNull TextView subtitle, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout toolbar, @NonNull TextView unreadMsgUpButtonCount, @NonNull WelcomeScreen welcome) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.bottomLayout = bottomLayout;
        this.chatBackButton = chatBackButton;
        this.chatErrorLayout = chatErrorLayout;
        this.chatItemsRecycler = chatItemsRecycler;
        this.consultName = consultName;
        this.inputEditView = inputEditView;
        this.progressBar = progressBar;
        this.quoteButtonPlayPause = quoteButtonPlayPause;
        this.quoteClear = quoteClear;
        this.quoteDuration = quoteDuration;
        this.quoteHeader = quoteHeader;
        this.quoteImage = quoteImage;
        this.quoteLayout = quoteLayout;
        this.quotePast = quotePast;
        this.quoteSlider = quoteSlider;
        this.quoteText = quoteText;
        this.recordButton = recordButton;
        this.scrollDownButtonContainer = scrollDownButtonContainer;
        this.searchBar = searchBar;
        this.sendMessage = sendMessage;
        this.statusBarBackground = statusBarBackground;
        this.subtitle = subtitle;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.unreadMsgUpButtonCount = unreadMsgUpButtonCount;
        this.welcome = welcome;
    }

    /**
     * Searches the views below the given view for the id and returns the result as whatever type
     * the caller assigns. The type is not checked here, so a wrong view type fails with a
     * ClassCastException at the caller's assignment. A missing id fails here, with the id's
     * resource name in the message.
     */
    @NonNull
    private static <T extends View> T required(@NonNull View view, @IdRes int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Looks the views up in field order, and the first missing one ends the call, so no binding is
     * ever half made.
     */
    @NonNull
    public static EccFragmentChatBinding bind(@NonNull View view) {
        Button addAttachment = required(view, R.id.addAttachment);
        LinearLayout bottomLayout = required(view, R.id.bottomLayout);
        ImageButton chatBackButton = required(view, R.id.chatBackButton);
        // The error screen's root is found like any other view and then passed to
        // EccLayoutChatErrorBinding.bind.
        EccLayoutChatErrorBinding chatErrorLayout = EccLayoutChatErrorBinding.bind(required(view, R.id.chatErrorLayout));
        RecyclerView chatItemsRecycler = required(view, R.id.chatItemsRecycler);
        TextView consultName = required(view, R.id.consultName);
        EditText inputEditView = required(view, R.id.inputEditView);
        ProgressBar progressBar = required(view, R.id.progressBar);
        ImageButton quoteButtonPlayPause = required(view, R.id.quoteButtonPlayPause);
        ImageButton quoteClear = required(view, R.id.quoteClear);
        TextView quoteDuration = required(view, R.id.quoteDuration);
        TextView quoteHeader = required(view, R.id.quoteHeader);
        ImageView quoteImage = required(view, R.id.quoteImage);
        LinearLayout quoteLayout = required(view, R.id.quoteLayout);
        ImageView quotePast = required(view, R.id.quotePast);
        Slider quoteSlider = required(view, R.id.quoteSlider);
        TextView quoteText = required(view, R.id.quoteText);
        VoiceRecordButton recordButton = required(view, R.id.recordButton);
        FrameLayout scrollDownButtonContainer = required(view, R.id.scrollDownButtonContainer);
        EditText searchBar = required(view, R.id.searchBar);
        Button sendMessage = required(view, R.id.sendMessage);
        View statusBarBackground = required(view, R.id.statusBarBackground);
        TextView subtitle = required(view, R.id.subtitle);
        SwipeRefreshLayout swipeRefresh = required(view, R.id.swipeRefresh);
        LinearLayout toolbar = required(view, R.id.toolbar);
        TextView unreadMsgUpButtonCount = required(view, R.id.unreadMsgUpButtonCount);
        WelcomeScreen welcome = required(view, R.id.welcome);
        // The root is cast, not looked up, so a layout whose top element is not a LinearLayout
        // fails here with a ClassCastException.
        return new EccFragmentChatBinding((LinearLayout) view, addAttachment, bottomLayout, chatBackButton, chatErrorLayout, chatItemsRecycler, consultName, inputEditView, progressBar, quoteButtonPlayPause, quoteClear, quoteDuration, quoteHeader, quoteImage, quoteLayout, quotePast, quoteSlider, quoteText, recordButton, scrollDownButtonContainer, searchBar, sendMessage, statusBarBackground, subtitle, swipeRefresh, toolbar, unreadMsgUpButtonCount, welcome);
    }

    /**
     * Without a parent, the inflater has no parent to turn the root's layout attributes into
     * layout params.
     */
    @NonNull
    public static EccFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. The parent only supplies the layout params, and
     * attaching is left to addView below.
     */
    @NonNull
    public static EccFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ecc_fragment_chat, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent, and the root becomes its last child.
            parent.addView(root);
        }
        // bind runs after the optional attach, so its lookups see the same tree either way.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
