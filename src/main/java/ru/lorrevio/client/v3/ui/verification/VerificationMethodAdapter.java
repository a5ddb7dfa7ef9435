/*
 * Displays verification methods in a RecyclerView, optionally with a description row, where each
 * row's icon, title, error line, pencil and click behaviour depend on the method's integer type
 * and state. The adapter reads row counts, view types and items from a VerificationDataHolder.
 * updateData passes a mutation to a ListUpdater, which reaches that holder through
 * mUpdaterCallback and compares versions with VerificationDiffCallback. onCreateViewHolder maps
 * each view type to a holder class. The holder classes chain bind through super: the base sets
 * icon, text, pencil, description and a default click, then each subclass overrides parts of that.
 * Clicks reach OnMethodClickListener with the method and a code of 0, 1 or 2, chosen by the class
 * that bound the row.
 */
package ru.lorrevio.client.v3.ui.verification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.mail.love.R;
import ru.lorrevio.client.v2.network.api.data.verification.IVkConnectVerificationProfile;
import ru.lorrevio.client.v2.utils.ListUpdater;

import unnamed.ImageTransforms;
import unnamed.ScopeProvider;
import ru.lorrevio.client.core_module.verification.VerificationMethod;
import unnamed.VkConnectMethodItem;

public class VerificationMethodAdapter extends RecyclerView.Adapter<VerificationMethodAdapter.ViewHolder> {
    /**
     * Starts as an empty holder and is replaced as a whole through setCurrent. Every count, view
     * type and item query reads this field, so rows reflect whichever holder was set last.
     */
    private VerificationDataHolder mVerificationDataHolder = new VerificationDataHolder();
    /**
     * Final and built in the constructor, because it needs both this adapter and mUpdaterCallback.
     */
    private final ListUpdater<VerificationDataHolder> mListUpdater;
    /**
     * Used by every holder for strings, colours and Glide loads.
     */
    private Context mContext;
    /**
     * Null until setOnHitClickListener is called. Some click lambdas read this field when the
     * click happens; others capture the listener that was passed to bind.
     */
    private OnMethodClickListener mOnMethodClickListener;
    /**
     * Gives the ListUpdater its only way to read, replace and diff the adapter's data holder.
     */
    private final ListUpdater.Callback<VerificationDataHolder> mUpdaterCallback = new ListUpdater.Callback<VerificationDataHolder>() {
        @Override
        @NotNull
        public DiffUtil.Callback createDiffCallback(VerificationDataHolder oldData, VerificationDataHolder newData) {
            // Old and new holders are compared by VerificationDiffCallback, not by this adapter.
            return new VerificationDiffCallback(oldData, newData);
        }

        @Override
        public VerificationDataHolder getCurrent() {
            return mVerificationDataHolder;
        }

        @Override
        public void setCurrent(VerificationDataHolder updatedData) {
            // After this assignment, getItemCount, getItemViewType and onBindViewHolder all see
            // the new holder.
            mVerificationDataHolder = updatedData;
        }
    };

    public VerificationMethodAdapter(@NonNull Context context, ScopeProvider scopeProvider) {
        mContext = context;
        // The last argument is a lambda that only returns Unit.INSTANCE, so it performs no action
        // when the updater invokes it.
        mListUpdater = new ListUpdater<>(scopeProvider, this, mUpdaterCallback, () -> Unit.INSTANCE);
    }

    @Override
    public int getItemCount() {
        // The count comes from the holder, so rows appear only once the updater has stored a
        // holder that contains them.
        return mVerificationDataHolder.getItemsCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The holder chooses the view type, and onCreateViewHolder only handles values 0 to 5.
        return mVerificationDataHolder.getItemViewTypeByPosition(position);
    }

    /**
     * Already-bound rows keep any listener captured during their bind until they are bound again.
     */
    public void setOnHitClickListener(OnMethodClickListener onHitClickListener) {
        mOnMethodClickListener = onHitClickListener;
    }

    public void updateData(List<VerificationMethod> methods, String title, String avatarUrl) {
        // The three values are handed over unchanged to the holder's mutate, in this order, inside
        // the scheduled update.
        mListUpdater.scheduleUpdate(data -> data.mutate(methods, title, avatarUrl));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The description row gets null data and a null listener. DescriptionViewHolder.bind
        // ignores both arguments.
        if (mVerificationDataHolder.isDescriptionPosition(position)) {
            holder.bind(position, null, null);
        } else {
            // Every other position gets its item and the listener current at bind time.
            holder.bind(position, mVerificationDataHolder.getItemByPosition(position), mOnMethodClickListener);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 to 4 inflate the same edit-item layout and differ only in how they bind. Type 5
        // uses the description layout.
        switch (viewType) {
            case 5: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.verification_method_description_item, parent, false);
                // The description text is read once, here, and set in the constructor. A reused
                // description holder keeps the text it was created with.
                return new DescriptionViewHolder(v, mVerificationDataHolder.getDescription());
            }
            case 0: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.verification_method_edit_item, parent, false);
                // Uses base binding with click code 0; only the title colour changes.
                return new VerificationNormalViewHolder(v);
            }

            case 2: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.verification_method_edit_item, parent, false);
                // Title plus error line, with click code 2.
                return new VerificationFoulViewHolder(v);
            }

            case 3: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.verification_method_edit_item, parent, false);
                // Edit binding, with extra text for photo rows.
                return new VerificationWaitingViewHolder(v);
            }

            case 4: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.verification_method_edit_item, parent, false);
                // Foul binding, with extra error text for photo rows.
                return new VerificationCancelViewHolder(v);
            }

            case 1: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.verification_method_edit_item, parent, false);

                // Click code 1, plus text and icon handling for VkConnectMethodItem.
                return new VerificationEditViewHolder(v);
            }
        }

        // Any view type outside 0 to 5 reaches this return.
        return null;
    }

    /**
     * Shared bind contract: data is null only for the description row.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener);
    }

    public class VerificationNormalViewHolder extends BaseVerificationViewHolder {

        public VerificationNormalViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
            super.bind(position, data, listener);
            // The colour is set after super.bind, so it replaces whatever colour a reused view
            // still had.
            mText.setTextColor(mContext.getResources().getColor(R.color.dark_sky_blue));
        }
    }

    public class VerificationEditViewHolder extends BaseVerificationViewHolder {
        public VerificationEditViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
            super.bind(position, data, listener);

            // The switch below replaces this listener in every case, because a later
            // setOnClickListener overrides an earlier one.
            itemView.setOnClickListener(v -> mOnMethodClickListener.onMethodClick(data, 1));

            hideMethodOverlay();
            // Type 10, 0 and 6 rows report code 1. Any other type ends with no click listener, so
            // a type 3 row bound here does not respond to taps even though the base bind set one.
            switch (data.getType()) {
                case 10: // VK_CONNECT
                    itemView.setOnClickListener(v -> listener.onMethodClick(data, 1));
                    break;
                case 0: // PHONE
                case 6: // EMAIL
                    itemView.setOnClickListener(v -> listener.onMethodClick(data, 1));
                    break;
                default:
                    itemView.setOnClickListener(null);
                    break;
            }
            mText.setTextColor(mContext.getResources().getColor(R.color.dark));
        }

        @Nullable
        @Override
        public String getDescriptionText(VerificationMethod data) {
            // VK connect items get a fixed description. Other items fall back to the base, which
            // returns null, and that hides the description view.
            if (data instanceof VkConnectMethodItem) {
                return mContext.getResources().getString(R.string.vk_connect_method_description);
            }
            return super.getDescriptionText(data);
        }

        @Override
        public String getMethodText(VerificationMethod data) {
            // A VK connect item with a profile shows the profile's phone. Otherwise the text comes
            // from type and state, e.g. type 10 in state 0 gives vk_connect_method_title.
            if (data instanceof VkConnectMethodItem) {
                IVkConnectVerificationProfile profile = ((VkConnectMethodItem) data).getProfile();
                if (profile != null) {
                    return profile.getPhone();
                }
            }
            return super.getMethodText(data);
        }

        @Override
        public void showDefaultIcon(@Nullable VerificationMethod data) {
            if (data instanceof VkConnectMethodItem) {
                IVkConnectVerificationProfile profile = ((VkConnectMethodItem) data).getProfile();
                if (profile != null) {
                    // Loads the profile avatar with a placeholder, crop transform and cross-fade.
                    // The return skips the base method, so the type-based drawable is not set over
                    // it. This runs from the base bind, before the rest of the row is filled.
                    Glide.with(mContext)
                            .load(profile.getAvatar()).placeholder(R.drawable.profile_anonim_circle)
                            .transform(ImageTransforms.createCropTransform(mContext, 1))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(mIcon);
                    return;
                }
            }
            super.showDefaultIcon(data);
        }
    }

    /**
     * The title shows the method's state-0 wording, while the error line shows the wording for the
     * actual state.
     */
    public class VerificationFoulViewHolder extends BaseVerificationViewHolder {
        public VerificationFoulViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
            super.bind(position, data, listener);
            // Replaced by the listener set at the end of this method, which reports the same code
            // 2.
            itemView.setOnClickListener(v -> mOnMethodClickListener.onMethodClick(data, 2));

            hideMethodOverlay();

            // A copy with the same type and state 0 produces the neutral title. E.g. type 6 in
            // state 2 puts email_method_title in mText and common_method_title_foul in mError.
            VerificationMethod requestedMethod = new VerificationMethod(data.getType(), 0);
            mText.setText(getMethodText(requestedMethod));
            mText.setTextColor(mContext.getResources().getColor(R.color.dark));
            // The error line is made visible in the error colour on every bind, so a reused view
            // never keeps it hidden.
            mError.setTextColor(mContext.getResources().getColor(R.color.universal_error_color));
            mError.setVisibility(View.VISIBLE);
            mError.setText(getMethodText(data));

            itemView.setOnClickListener(v -> listener.onMethodClick(data, 2));
        }
    }

    /**
     * Extends the Edit holder, so it inherits its click codes and VK connect overrides. Only type
     * 2 rows are changed further.
     */
    public class VerificationWaitingViewHolder extends VerificationEditViewHolder {

        public VerificationWaitingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
            super.bind(position, data, listener);

            if (data.getType() != 2) {
                // Не фото
                return;
            }

            // Photo rows bound here end with no click listener.
            itemView.setOnClickListener(null);
            // E.g. type 2 in state 3: mText gets photo_method_title from the state-0 copy and
            // mError gets photo_method_waiting, both in the dark colour.
            VerificationMethod requestedMethod = new VerificationMethod(data.getType(), 0);
            // Resolves resources directly through getMethodTextRes instead of the getMethodText
            // override.
            mText.setText(mContext.getResources().getString(getMethodTextRes(requestedMethod)));
            mText.setTextColor(mContext.getResources().getColor(R.color.dark));
            mError.setTextColor(mContext.getResources().getColor(R.color.dark));
            mError.setVisibility(View.VISIBLE);
            mError.setText(mContext.getResources().getString(getMethodTextRes(data)));
        }
    }

    /**
     * Extends the Foul holder, so rows keep click code 2 and the title-plus-error layout.
     */
    public class VerificationCancelViewHolder extends VerificationFoulViewHolder {

        public VerificationCancelViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
            super.bind(position, data, listener);
            // For a photo in state 4, the error line reads photo_method_title_cancel in the error
            // colour, with the overlay hidden.
            if (data.getType() == 2 /* PHOTO */) {
                hideMethodOverlay();
                mError.setTextColor(mContext.getResources().getColor(R.color.universal_error_color));
                mError.setVisibility(View.VISIBLE);
                mError.setText(mContext.getResources().getString(getMethodTextRes(data)));
            }
        }

        /**
         * Empty override, so calling showAvatar on this holder leaves the icon unchanged.
         */
        @Override
        public void showAvatar() {
        }
    }

    /**
     * Holds the edit-item views and the type/state tables for drawables and strings. Subclasses
     * customise rows by overriding its hook methods.
     */
    public class BaseVerificationViewHolder extends ViewHolder {
        ImageView mIcon;
        ImageView mIconOverlay;
        TextView mText;
        TextView mError;
        TextView mDescriptionText;
        ImageView mIconPencil;

        public BaseVerificationViewHolder(View itemView) {
            super(itemView);

            // These IDs must exist in verification_method_edit_item, the layout every subclass of
            // this holder is created from.
            mIcon = itemView.findViewById(R.id.method_icon);
            mIconOverlay = itemView.findViewById(R.id.method_icon_overlay);
            mText = itemView.findViewById(R.id.method_text);
            mError = itemView.findViewById(R.id.method_error);
            mDescriptionText = itemView.findViewById(R.id.method_description);
            mIconPencil = itemView.findViewById(R.id.method_arrow);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
            // The icon is set first, through an overridable method, so a subclass override takes
            // effect within the base bind.
            showDefaultIcon(data);

            // True only for type 2 in state 4.
            boolean hasError = (data.getType() == 2 && data.getState() == 4);

            // E.g. type 1 in state 4 hides the pencil, while type 2 in state 4 shows it. Any type
            // in state 2 shows it.
            if (data.getState() == 2 || hasError) {
                mIconPencil.setVisibility(View.VISIBLE);
            } else {
                mIconPencil.setVisibility(View.GONE);
            }

            // Types 0 and 6 show the pencil whatever their state, overriding the check above. No
            // break is needed because the case is the last one.
            switch (data.getType()) {
                case 0:
                case 6:
                    mIconPencil.setVisibility(View.VISIBLE);
            }
            mText.setText(getMethodText(data));

            // Default click code 0. Subclasses that set their own listener after super.bind
            // replace it.
            itemView.setOnClickListener(v -> listener.onMethodClick(data, 0));
            // The overlay is hidden on every bind, so a reused row does not keep an overlay from
            // an earlier item.
            mIconOverlay.setVisibility(View.GONE);

            String desc = getDescriptionText(data);
            // A null description hides the view, so no empty gap is left.
            if (desc != null) {
                mDescriptionText.setVisibility(View.VISIBLE);
                mDescriptionText.setText(desc);
            } else {
                mDescriptionText.setVisibility(View.GONE);
            }
        }

        @Nullable
        public String getDescriptionText(VerificationMethod data) {
            // The base adds no description. Only the Edit family supplies one.
            return null;
        }

        @DrawableRes
        public int getIconImageRes(@Nullable VerificationMethod data) {
            // Types 3 and 10 share the VK drawable, although their texts differ. A type with no
            // case returns -1.
            switch (data.getType()) {
                case 0:
                    return getPhoneImgRes(data.getState());
                case 1:
                    return getFacebookImgRes(data.getState());
                case 2:
                    return getPhotoImgRes(data.getState());
                case 3:
                case 10:
                    return getVkImageRes(data.getState());
                case 4:
                    return getTelegramImgRes(data.getState());
                case 5:
                    return getViberImgRes(data.getState());
                case 6:
                    return getEmailImageRes(data.getState());
                case 7:
                    return getWhatsAppImageRes(data.getState());
                case 8:
                    return getAppleImageRes(data.getState());
                case 9:
                    return getYandexImageRes(data.getState());

            }
            return -1;
        }

        public String getMethodText(VerificationMethod data) {
            // Subclasses override this method to substitute text, e.g. the Edit holder's phone
            // from the VK profile.
            return mContext.getResources().getString(getMethodTextRes(data));
        }

        @StringRes
        public int getMethodTextRes(VerificationMethod data) {
            int state = data.getState();
            switch (data.getType()) {
                case 0:
                    return getPhoneTextRes(state);
                case 1:
                    return getFacebookTextRes(state);
                case 2:
                    return getPhotoTextRes(state);
                case 3:
                    return getVkTextRes(state);
                case 10:
                    return getVkConnectTextRes(state);
                case 4:
                    return getTelegramTextRes(state);
                case 5:
                    return getViberTextRes(state);
                case 6:
                    return getEmailTextRes(state);
                case 7:
                    return getWhatsAppTextRes(state);
                case 8:
                    return getAppleTextRes(state);
                case 9:
                    return getYandexTextRes(state);
            }
            return -1;
        }

        public void hideMethodOverlay() {
            mIconOverlay.setVisibility(View.GONE);
        }

        public void showAvatar() {
            // The avatar URL comes from the current data holder, not from the row's method.
            Glide.with(mContext)
                    .load(mVerificationDataHolder.getProfileAvatar())
                    .transform(ImageTransforms.createCropTransform(mContext, 1))
                    .into(mIcon);
        }

        public void showDefaultIcon(@Nullable VerificationMethod data) {
            if (data == null) {
                return;
            }

            // A null method returns early, leaving whatever icon the view already had.
            mIcon.setImageResource(getIconImageRes(data));
        }

        public void showMethodOverlay(int imageResId) {
            // The overlay is made visible before the load starts, so it shows even while the image
            // is loading.
            mIconOverlay.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(imageResId)
                    .into(mIconOverlay);
        }

        @DrawableRes
        private int getAppleImageRes(int state) {
            // Same drawable for every state.
            return R.drawable.apple_verification;
        }

        @StringRes
        private int getAppleTextRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
            }
            return R.string.apple_method_title;
        }

        @DrawableRes
        private int getEmailImageRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.drawable.email_error;
                case 1:
                    return R.drawable.email_verified;
            }

            return R.drawable.email_verification;
        }

        @StringRes
        private int getEmailTextRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
                case 1:
                    return R.string.email_method_verified;
            }

            return R.string.email_method_title;
        }

        @DrawableRes
        private int getFacebookImgRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.fb_verifying_error;
                case 1:
                    return R.drawable.fb_verified;
            }

            return R.drawable.fb_notconf;
        }

        @StringRes
        private int getFacebookTextRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
                case 1:
                    return R.string.facebook_method_title_verified;
            }


            return R.string.facebook_method_title;
        }

        @DrawableRes
        private int getWhatsAppImageRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.drawable.whatsapp_verifying_error;
                case 1:
                    return R.drawable.whatsapp_verified;
            }

            return R.drawable.whatsapp_verification;
        }

        @StringRes
        private int getWhatsAppTextRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
            }

            return R.string.whatsapp_method_title;
        }

        @DrawableRes
        private int getPhoneImgRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.number_lost;
                case 1:
                    return R.drawable.number_verified;
            }

            return R.drawable.number_notconf;
        }

        @StringRes
        private int getPhoneTextRes(int state) {
            // State 1 gets no own wording here, so a verified phone shows the plain title even
            // though its icon changes to number_verified.
            switch (state) {
                case 2:
                case 4:
                    return R.string.phone_method_title_foul;
            }

            return R.string.phone_method_title;
        }

        @DrawableRes
        private int getPhotoImgRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.photo_verifying_error;
                case 1:
                    return R.drawable.photo_verified;
            }

            return R.drawable.photo_verification;
        }

        @StringRes
        private int getPhotoTextRes(int state) {
            // Photo is the only type whose states 2, 4 and 3 each have separate wording. States 0
            // and 1 share the plain title, and any other state reaches the final return.
            switch (state) {
                case 2:
                    return R.string.error_title_no_exclamation;
                case 4:
                    return R.string.photo_method_title_cancel;
                case 3:
                    return R.string.photo_method_waiting;
                case 1:
                case 0:
                    return R.string.photo_method_title;
            }


            return R.string.facebook_method_title;
        }

        @DrawableRes
        private int getTelegramImgRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.telegram_verifying_error;
                case 1:
                    return R.drawable.telegram_verified;
            }

            return R.drawable.telegram_verification;
        }

        @StringRes
        private int getTelegramTextRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
            }


            return R.string.telegram_method_title;
        }

        @DrawableRes
        private int getViberImgRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.viber_verifying_error;
                case 1:
                    return R.drawable.viber_verified;
            }

            return R.drawable.viber_verification;
        }

        @StringRes
        private int getViberTextRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
            }


            return R.string.viber_method_title;
        }

        @DrawableRes
        private int getVkImageRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.vk_verifying_error;
                case 1:
                    return R.drawable.vk_verified;
            }

            return R.drawable.vk_verification;
        }

        @StringRes
        private int getVkTextRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
                case 1:
                    return R.string.vk_method_title_verified;
            }
            return R.string.vk_method_title;
        }

        @StringRes
        private int getVkConnectTextRes(int state) {
            // State 0 has its own VK connect title. State 1 and any state other than 2 or 4 share
            // the plain VK title.
            switch (state) {
                case 0:
                    return R.string.vk_connect_method_title;
                case 2:
                case 4:
                    return R.string.common_method_title_foul;
            }

            return R.string.vk_method_title;
        }

        @DrawableRes
        private int getYandexImageRes(int state) {

            switch (state) {
                case 2:
                case 4:
                    return R.drawable.yandex_error;
                case 1:
                    return R.drawable.yandex_verified;
            }

            return R.drawable.yandex_verification;
        }

        @StringRes
        private int getYandexTextRes(int state) {
            switch (state) {
                case 2:
                case 4:
                    return R.string.yandex_method_title_foul;
                case 1:
                    return R.string.yandex_method_title_verified;
            }


            return R.string.yandex_method_title;
        }
    }

    /**
     * The text is fixed at construction, and bind leaves the row untouched.
     */
    public class DescriptionViewHolder extends ViewHolder {

        public DescriptionViewHolder(View itemView, String text) {
            super(itemView);
            TextView description = itemView.findViewById(R.id.description);
            description.setText(text);
        }

        @Override
        public void bind(int position, @Nullable VerificationMethod data, OnMethodClickListener listener) {
        }
    }

    /**
     * The int is the code chosen by the class that bound the row, not a RecyclerView view type: 0
     * for the base and Normal holders, 1 for the Edit and Waiting holders, 2 for the Foul and
     * Cancel holders.
     */
    public interface OnMethodClickListener {
        void onMethodClick(VerificationMethod method, int viewType);
    }
}
