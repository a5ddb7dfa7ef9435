/*
 * Binds one user comment in a stream row: the author's name, age and photo-verified mark, the
 * message, the avatar and an optional theme background for the author. bind looks up the author's
 * theme first, then fills the views and wires the row and avatar clicks to the Listener. It calls
 * applyTheme last, which sets both the background image and the container padding. A null item
 * leaves the views as they were.
 */
package ru.lorrevio.client.v2.view.stream.comments.holder;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ru.lorrevio.client.databinding.StreamCommentItemBinding;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.graphql.account.IThemeInfo;
import ru.lorrevio.client.model.api.graphql.account.IThemes;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.utils.ScreenUtils;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType;

import unnamed.CountFormatter;

public class UserCommentViewHolder extends BaseGenericViewHolder<IStreamUserComment> {

    /**
     * Listener object for UserCommentViewHolder
     */
    public interface Listener {

        void onCommentClick2(IStreamUserComment comment);

        void onItemClick2();
    }

    /**
     * May be null; both click helpers check for that before calling it.
     */
    private final Listener                mListener;
    private final StreamCommentItemBinding mBinding;
    /**
     * Shared catalogue of themes; when null, no comment gets a theme.
     */
    private final IThemes mThemes;

    public UserCommentViewHolder(StreamCommentItemBinding binding, Listener listener, IThemes themes) {
        super(binding.getRoot());
        mListener = listener;
        mThemes = themes;
        mBinding = binding;
        // Clips the children of commentComplexBackground to its outline, so the content inside
        // keeps the background's shape.
        mBinding.commentComplexBackground.setClipToOutline(true);
    }

    /**
     * The holder is bound again for other items, so each branch sets both the image and the
     * vertical padding. With no theme, the Glide request on themeBackground is cleared so an
     * earlier item's image does not stay, and the padding drops to 0. With a theme, the image
     * loads with source data cached on disk and a 1000 ms timeout, and 10 dp of padding is added
     * above and below.
     */
    private void applyTheme(@Nullable IThemeInfo theme) {
        if (theme == null) {
            Glide.with(mBinding.themeBackground.getContext())
                .clear(mBinding.themeBackground);
            mBinding.commentContainer.setPadding(mBinding.commentContainer.getPaddingLeft(),
                    0, mBinding.commentContainer.getPaddingRight(), 0);
        } else {
            Glide.with(mBinding.themeBackground.getContext())
                .load(theme.getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .timeout(1000)
                .into(mBinding.themeBackground);
            mBinding.commentContainer.setPadding(mBinding.commentContainer.getPaddingLeft(),
                    ScreenUtils.dpToPixel(itemView.getContext(), 10), mBinding.commentContainer.getPaddingRight(), ScreenUtils.dpToPixel(itemView.getContext(), 10));
        }
    }

    private void onCommentClick(IStreamUserComment comment) {
        if (mListener != null) {
            mListener.onCommentClick2(comment);
        }
    }

    private void onItemClick() {
        if (mListener != null) {
            mListener.onItemClick2();
        }
    }

    @Override
    public void bind(int position, IStreamUserComment item) {

        if (item == null) {
            return;
        }

        IThemeInfo theme = null;
        // The scan never stops early, so when several themes share the author's id the last one in
        // the list wins.
        if (mThemes != null && item.getAuthor() != null) {
            for (IThemeInfo theme1 : mThemes.getThemes()) {
                if (theme1.getThemeId() == item.getAuthor().getUserThemeId()) {
                    theme = theme1;
                }
            }
        }

        if (item.getAuthor() != null && item.getAuthor().getProfile() != null) {
            List<ProfileIndicatorType> list = new ArrayList<>();

            if (item.getAuthor().getProfile().isPhotosVerified()) {
                list.add(ProfileIndicatorType.PHOTO_VERIFIED);
            }

            // The last argument tells the name view whether a theme was found for this row.
            mBinding.name.setOptions(
                    new NameAgeIndicatorsTextView.Options(
                            item.getAuthor().getProfile().getName(),
                            item.getAuthor().getProfile().getAge(),
                            list,
                            theme != null));
        }
        mBinding.message.setText(item.getText());

        if (item.getAuthor() != null && item.getAuthor().getProfile() != null) {
            CountFormatter.loadAvatar(itemView.getContext(), mBinding.photo, item.getAuthor().getProfile().getPhoto(),
                    item.getAuthor().getProfile().getGender());
        }

        // Listeners are replaced on every bind, so an avatar click reports the item shown now and
        // not one bound earlier.
        itemView.setOnClickListener(v -> UserCommentViewHolder.this.onItemClick());
        mBinding.photo.setOnClickListener(v -> UserCommentViewHolder.this.onCommentClick(item));
        applyTheme(theme);
    }
}
