/*
 * Shows the stream-creation form: a description with inline emoji, the chosen stream type, a
 * tutorial link and a create button, plus loading and error panes. The mediator drives it through
 * setState, selectStreamType and showDiamondExchangeDescription. User actions (create, retry,
 * tutorial, type row, diamonds menu item) are forwarded to the mediator. Views are bound in
 * onViewCreated, so view-touching methods must be called after that. Switching to the content,
 * error or loading pane re-enables create and hides the error message, and the empty-field state
 * disables create again afterwards.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IntegerRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.EmojiRenderableChecker;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

public class CreateStreamFragment extends ToolbarBaseFragment<CreateStreamFragmentMediator> {

    public static final String TAG = CreateStreamFragment.class.getSimpleName();

    @BindView(R.id.main_content)
    public View mMainContent;
    @BindView(R.id.page_error_v2)
    public View mErrorView;
    @BindView(R.id.page_loading_v2)
    public View mLoadingView;
    @BindView(R.id.page_error_msg_v2)
    public TextView mErrorMsg;
    @BindView(R.id.page_error_btn_v2)
    public Button mRetryButton;

    @BindView(R.id.btn_create_stream)
    public Button mCreateStreamButton;

    @BindView(R.id.create_stream_description)
    public TextView mStreamDescription;
    @BindView(R.id.btn_open_tutorial)
    public TextView mOpenTutorialBtn;
    @BindView(R.id.stream_type_name)
    public TextView mStreamTypeTextView;

    /**
     * Starts at 1 (content). setState stores whatever code it is given, even one that matches no
     * case.
     */
    public int state = 1;

    public static CreateStreamFragment newInstance() {
        return new CreateStreamFragment();
    }

    public final void enableCreateButton() {
        mCreateStreamButton.setEnabled(true);
    }

    public final void setupTutorialButton() {
        StringBuilder tutorialTextWithEmoji = new StringBuilder();
        // renderEmoji returns an empty string for an emoji the device can't draw, and the second
        // emoji is used instead. If that one also fails, the text starts with just a space.
        String emojiChar = renderEmoji(R.integer.emoji_starteyes);
        emojiChar = TextUtils.isEmpty(emojiChar) ? renderEmoji(R.integer.emoji_smiling_face_with_smiling_eyes) : emojiChar;
        tutorialTextWithEmoji.append(emojiChar)
                .append(" ")
                .append(getString(R.string.stream_tutorial_title));

        mOpenTutorialBtn.setText(tutorialTextWithEmoji);
        mOpenTutorialBtn.setOnClickListener(v -> mMediator.openTutorial());
    }

    public final void showEmptyFieldState() {
        // showContent re-enables the button and hides the message, so the message and the disabled
        // button must be applied after it.
        showContent();
        showErrorMessage(R.string.empty_filed_error);
        disableCreateButton();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.stream_create_title);
    }

    @OnClick(R.id.txt_close_create_stream)
    public void hideDescriptionOnClick(View view) {
        // On tablets the description stays visible.
        if(!MambaApplication.isTablet()) {
            mStreamDescription.setVisibility(View.GONE);
        }
    }

    @Override
    public void initToolbar(View root) {
        super.initToolbar(root);
        mToolbar.inflateMenu(R.menu.menu_diamonds);
        mToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId()  == R.id.menu_item_diamond) {
                mMediator.onDiamondsClick();
                return true;
            }
            return false;
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_stream, container, false);
    }

    @OnClick(R.id.create_stream_type_container)
    public void onStreamTypeContainerClick() {
        mMediator.openRules();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before the listener and text setup below, which use the bound fields.
        ButterKnife.bind(this, view);

        initToolbar(view);

        mRetryButton.setOnClickListener(v -> mMediator.onRetry());
        mCreateStreamButton.setOnClickListener(v -> mMediator.startBroadcast());
        mStreamDescription.setText(buildDescription());
        setupTutorialButton();
    }

    public void selectStreamType(String type) {
        if (mStreamTypeTextView != null) {
            mStreamTypeTextView.setText(type);
        }
    }

    // -1: error, 0: loading, 1: content, 3: empty field error
    public void setState(int state) {
        this.state = state;
        // Code 2, or any unlisted value, matches no case: the state field changes but the visible
        // panes stay as they were.
        switch (state) {
            case -1:
                showError();
                break;
            case 0:
                showLoading();
                break;
            case 1:
                showContent();
                break;
            case 3:
                showEmptyFieldState();
                break;
        }
    }

    public final void showContent() {
        mMainContent.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);

        // Each pane switch clears the error text and re-enables create. The empty-field state then
        // undoes this.
        resetErrorState();
    }

    public final void showError() {
        mMainContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);

        resetErrorState();
    }

    public final void showLoading() {
        mMainContent.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);

        resetErrorState();
    }

    public final void showErrorMessage(@StringRes int errorRes) {
        mErrorMsg.setText(errorRes);
        mErrorMsg.setVisibility(View.VISIBLE);
    }

    public final CharSequence buildDescription() {
        StringBuilder descriptionBuilder = new StringBuilder();
        // Each text part is followed by the unbreakable_space string, then an emoji and a plain
        // space. An emoji that can't render adds nothing, leaving both spaces in place.
        String defaultSpace = getString(R.string.unbreakable_space);
        descriptionBuilder.append(getString(R.string.stream_description_1))
                .append(defaultSpace)
                .append(renderEmoji(R.integer.emoji_heart))
                .append(" ")
                .append(getString(R.string.stream_description_2))
                .append(defaultSpace)
                .append(renderEmoji(R.integer.emoji_rocket))
                .append(" ")
                .append(getString(R.string.stream_description_3))
                .append(defaultSpace)
                .append(renderEmoji(R.integer.emoji_snowman))
                .append(" ")
                .append(getString(R.string.stream_description_4));

        return descriptionBuilder;
    }

    @Override
    public CreateStreamFragmentMediator createMediator() {
        return new CreateStreamFragmentMediator();
    }

    public final void resetErrorState() {
        enableCreateButton();
        mErrorMsg.setVisibility(View.GONE);
    }

    public final void disableCreateButton() {
        mCreateStreamButton.setEnabled(false);
    }

    public void showDiamondExchangeDescription(int exchangeCount, int exchangeRate) {
        StringBuilder description = new StringBuilder();
        String defaultSpace = getString(R.string.unbreakable_space);
        // The base description is rebuilt instead of being appended to the TextView's text, so
        // repeated calls don't stack the exchange text. For example, exchangeCount 10 and
        // exchangeRate 5 are formatted into diamond_exchange_description after it.
        description.append(buildDescription())
                .append(defaultSpace)
                .append(getString(R.string.diamond_exchange_description, exchangeCount, exchangeRate));

        mStreamDescription.setText(description);
    }

    /**
     * Reads a code point from an integer resource and turns it into a one- or two-char string with
     * Character.toChars (two for code points above 0xFFFF). It returns that string only if
     * EmojiRenderableChecker reports it as renderable, otherwise an empty string.
     */
    public final String renderEmoji(@IntegerRes int emojiRes) {
        EmojiRenderableChecker renderableChecker = new EmojiRenderableChecker();
        int intEmoji = getResources().getInteger(emojiRes);
        String charEmoji = new String(Character.toChars(intEmoji));
        return renderableChecker.isRenderable(charEmoji) ? charEmoji : "";
    }
}
