/*
 * Binds one gift row: the gift image, a background chosen by gift id, and a text block that shows
 * either the sender's name and message or a fixed anonymous notice. Clicking the image reports the
 * gift to the Listener. The vertical gravity of the text block is changed with the content, so a
 * lone line sits centered and a name with a message starts at the top.
 */
package ru.lorrevio.client.v2.view.stream.comments.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import ru.mail.love.R;
import ru.lorrevio.client.databinding.StreamCommentGiftItemBinding;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType;
import ru.lorrevio.client.v2.view.stream.GiftBackgroundSelector;
import ru.lorrevio.client.v2.view.stream.comments.model.GiftCommentModel;

/**
 * Binds one gift row from a GiftCommentModel wrapper. The anonymous flag is read from the wrapper,
 * not from the gift.
 */
public class UserGiftViewHolder extends BaseGenericViewHolder<GiftCommentModel> {

    /**
     * Listener object for UserGiftViewHolder
     */
    public interface Listener {

        void onGiftClick2(IStreamGift gift);
    }

    /**
     * May be null; onGiftClick checks for that before calling it.
     */
    private final Listener mListener;
    private final StreamCommentGiftItemBinding mBinding;
    private final GiftBackgroundSelector mGiftBackgroundSelector;

    public UserGiftViewHolder(StreamCommentGiftItemBinding binding, Listener listener,
            GiftBackgroundSelector giftBackgroundSelector) {
        super(binding.getRoot());
        mBinding = binding;
        mListener = listener;
        this.mGiftBackgroundSelector = giftBackgroundSelector;
    }

    private void onGiftClick(IStreamGift gift) {
        if (mListener != null) {
            mListener.onGiftClick2(gift);
        }
    }

    /**
     * Changes gravity only when the text container sits in a LinearLayout; with any other layout
     * params the call does nothing.
     */
    private void setCommentContainerGravity(int gravity) {
        if (mBinding.commentTextContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) mBinding.commentTextContainer.getLayoutParams()).gravity = gravity;
        }
    }

    @Override
    public void bind(int position, @Nullable GiftCommentModel wrapIStreamGift) {
        // A null wrapper, or a wrapper with no gift, leaves the row untouched.
        IStreamGift gift = wrapIStreamGift != null ? wrapIStreamGift.getGift() : null;
        if (gift == null) {
            return;
        }
        final Context ctx = itemView.getContext();

        Glide.with(ctx)
                .load(gift.getStreamGift().getImageUrl())
                .fitCenter()
                .into(mBinding.photo);

        mBinding.photo.setOnClickListener(v -> UserGiftViewHolder.this.onGiftClick(gift));

        // The row background comes from the selector, keyed by the gift's id.
        mBinding.llBack.setBackgroundResource(this.mGiftBackgroundSelector.backgroundResForGift(gift.getId()));

        // Anonymous gifts hide the sender's name and show only the fixed string, centered
        // vertically.
        if (wrapIStreamGift.isAnonymous()) {
            setCommentContainerGravity(Gravity.CENTER_VERTICAL);
            mBinding.name.setVisibility(View.GONE);
            mBinding.message.setVisibility(View.VISIBLE);
            mBinding.message.setText(ctx.getString(R.string.stream_gift_anonim_sender));
        } else {
            mBinding.name.setVisibility(View.VISIBLE);

            List<ProfileIndicatorType> list = new ArrayList<>();
            if (gift.getSender().getProfile().isPhotosVerified()) {
                list.add(ProfileIndicatorType.PHOTO_VERIFIED);
            }

            // The fourth argument is false here, whereas comment rows pass whether a theme was
            // found.
            mBinding.name.setOptions(new NameAgeIndicatorsTextView.Options(
                            gift.getSender().getProfile().getName(),
                            gift.getSender().getProfile().getAge(), list, false));

            // With null or empty text, the message is hidden and the name alone is centered. With
            // text, the block is pinned to the top so the name and message stack from there.
            if (TextUtils.isEmpty(gift.getText())) {
                mBinding.message.setVisibility(View.GONE);
                setCommentContainerGravity(Gravity.CENTER_VERTICAL);
            } else {
                setCommentContainerGravity(Gravity.TOP);
                mBinding.message.setVisibility(View.VISIBLE);
                mBinding.message.setText(gift.getText());
            }
        }
    }
}
