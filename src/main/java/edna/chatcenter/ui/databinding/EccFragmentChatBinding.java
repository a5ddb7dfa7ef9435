package edna.chatcenter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edna.chatcenter.ui.R;

/**
 * Holds the views of ecc_fragment_chat: the list of chat items (in a swipe-to-refresh layout)
 * above the input row (attachment button, input field, send button or voice button), under the title
 * (consult name and subtitle), the search bar, the welcome view, the progress bar and the error screen; the quote's preview sits above
 * the input row.
 */
public final class EccFragmentChatBinding implements ViewBinding {

    @NonNull
    public final Button addAttachment;

    @NonNull
    public final LinearLayout bottomLayout;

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
    public final ImageView quotePast;

    @NonNull
    public final Button recordButton;

    @NonNull
    public final EditText searchBar;

    @NonNull
    public final Button sendMessage;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final FrameLayout welcome;

    @NonNull
    private final LinearLayout rootView;

    private EccFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull Button addAttachment, @NonNull LinearLayout bottomLayout, @NonNull EccLayoutChatErrorBinding chatErrorLayout, @NonNull RecyclerView chatItemsRecycler, @NonNull TextView consultName, @NonNull EditText inputEditView, @NonNull ProgressBar progressBar, @NonNull ImageView quotePast, @NonNull Button recordButton, @NonNull EditText searchBar, @NonNull Button sendMessage, @NonNull TextView subtitle, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull FrameLayout welcome) {
        this.rootView = rootView;
        this.addAttachment = addAttachment;
        this.bottomLayout = bottomLayout;
        this.chatErrorLayout = chatErrorLayout;
        this.chatItemsRecycler = chatItemsRecycler;
        this.consultName = consultName;
        this.inputEditView = inputEditView;
        this.progressBar = progressBar;
        this.quotePast = quotePast;
        this.recordButton = recordButton;
        this.searchBar = searchBar;
        this.sendMessage = sendMessage;
        this.subtitle = subtitle;
        this.swipeRefresh = swipeRefresh;
        this.welcome = welcome;
    }

    @NonNull
    public static EccFragmentChatBinding bind(@NonNull View view) {
        int id = R.id.addAttachment;
        Button addAttachment = ViewBindings.findChildViewById(view, id);
        if (addAttachment != null) {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout != null) {
                id = R.id.chatErrorLayout;
                View chatErrorLayout = ViewBindings.findChildViewById(view, id);
                if (chatErrorLayout != null) {
                    EccLayoutChatErrorBinding binding_chatErrorLayout = EccLayoutChatErrorBinding.bind(chatErrorLayout);
                    id = R.id.chatItemsRecycler;
                    RecyclerView chatItemsRecycler = ViewBindings.findChildViewById(view, id);
                    if (chatItemsRecycler != null) {
                        id = R.id.consultName;
                        TextView consultName = ViewBindings.findChildViewById(view, id);
                        if (consultName != null) {
                            id = R.id.inputEditView;
                            EditText inputEditView = ViewBindings.findChildViewById(view, id);
                            if (inputEditView != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                if (progressBar == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                }
                                id = R.id.quotePast;
                                ImageView quotePast = ViewBindings.findChildViewById(view, id);
                                if (quotePast != null) {
                                    id = R.id.recordButton;
                                    Button recordButton = ViewBindings.findChildViewById(view, id);
                                    if (recordButton != null) {
                                        id = R.id.searchBar;
                                        EditText searchBar = ViewBindings.findChildViewById(view, id);
                                        if (searchBar == null) {
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                        }
                                        id = R.id.sendMessage;
                                        Button sendMessage = ViewBindings.findChildViewById(view, id);
                                        if (sendMessage != null) {
                                            id = R.id.subtitle;
                                            TextView subtitle = ViewBindings.findChildViewById(view, id);
                                            if (subtitle != null) {
                                                id = R.id.swipeRefresh;
                                                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                                                if (swipeRefresh != null) {
                                                    id = R.id.welcome;
                                                    FrameLayout welcome = ViewBindings.findChildViewById(view, id);
                                                    if (welcome != null) {
                                                        return new EccFragmentChatBinding((LinearLayout) view, addAttachment, bottomLayout, binding_chatErrorLayout, chatItemsRecycler, consultName, inputEditView, progressBar, quotePast, recordButton, searchBar, sendMessage, subtitle, swipeRefresh, welcome);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EccFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EccFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ecc_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
