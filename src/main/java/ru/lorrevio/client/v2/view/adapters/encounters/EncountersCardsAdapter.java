/*
 * Supplies card views for an AdapterView of encounter cards from a list of ICardItem kept in this
 * adapter. Each item's getType picks a holder class and layout; getView reuses convertView only
 * when its tag is a holder of that class, otherwise creates one, then binds the item. Card size,
 * tablet mode, listeners and notice collaborators sit in fields and are handed to holders only
 * when they are created, so they must be set before the first getView to reach every card.
 * updateCards replaces the list and notifies observers, and bindAgain rebinds an existing view in
 * place.
 */
package ru.lorrevio.client.v2.view.adapters.encounters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.AdCardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.CardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.ErrorCardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.InlineNoticeViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.PhotoCardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.ShowcaseCardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.holder.TutorialCardViewHolder;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ActionType;
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem;
import ru.lorrevio.client.v2.view.adapters.encounters.item.TutorialCardItem;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor;
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo;

/**
 * Cards holder adapter.
 */
public class EncountersCardsAdapter extends BaseAdapter {

    public interface TipsListener {
        void onTipsAction(ActionType type);
    }

    public interface TutorialListener {
        /**
         * Callback fired when tutorial was closed.
         */
        void onCloseTutorial(TutorialCardItem item);
    }

    /**
     * Button callbacks of a photo card, each receiving the card's item; set apart from Listener
     * and passed only to photo card holders.
     */
    public interface PhotoCardClickListener {
        void onLikeClick(PhotoCardItem photoCardItem);
        void onNopeClick(PhotoCardItem photoCardItem);
        void onBackClick(PhotoCardItem photoCardItem);
        void onWriteClick(PhotoCardItem photoCardItem);
        void onAdditionalButtonClick(PhotoCardItem photoCardItem);
        void onGiftClick(PhotoCardItem photoCardItem);
    }

    public interface PhotoListener {
        void onPhotoChanged(Boolean isOpen);
        void onExpandClick();
    }

    public interface InlineNoticeListener {

        void onInlineAction(NoticeFormInfo noticeFormInfo);
    }

    /**
     * Card interaction events listener.
     */
    public interface Listener extends TipsListener, TutorialListener, PhotoListener,InlineNoticeListener
    {
    }

    public IAccountGateway accountGateway;
    /**
     * Owned by the adapter: updateCards copies into it, positions index it directly, and position
     * 0 is the top card.
     */
    public List<ICardItem> cards = new ArrayList<>();
    /**
     * Null until setListener; each holder receives the value current when it is created.
     */
    public @Nullable Listener listener;
    public PhotoCardClickListener photoCardClickListener;
    /**
     * Card size in pixels given to new holders; getView overwrites it with the parent's measured
     * size when that is known and differs.
     */
    public int recommendedWidth;
    public int recommendedHeight;
    /**
     * Only photo cards read this, at creation.
     */
    public boolean tabletView;
    public NoticeActionExecutorFactory noticeActionExecutorFactory;
    public NavigationStartPoint navigationStartPoint;
    public UniNoticeUrlInteractor uniNoticeUrlInteractor;

    /**
     * @param accountGateway provide current account (self) data to card holders when needed.
     */
    public EncountersCardsAdapter(IAccountGateway accountGateway,
                                  NoticeActionExecutorFactory noticeActionExecutorFactory,
                                  UniNoticeUrlInteractor uniNoticeUrlInteractor,
                                  NavigationStartPoint navigationStartPoint) {
        this.accountGateway = accountGateway;
        this.noticeActionExecutorFactory = noticeActionExecutorFactory;
        this.uniNoticeUrlInteractor = uniNoticeUrlInteractor;
        this.navigationStartPoint = navigationStartPoint;
    }

    public final String getLogTag() {
        return "Encounters-" + EncountersCardsAdapter.class.getSimpleName();
    }

    /**
     * Replace current cards array with the new one, notify observers.
     * @param cards new cards array
     */
    public void updateCards(@NonNull List<? extends ICardItem> cards) {
        LogHelper.v(getLogTag(), "Reload Cards, show new array of " + cards.size() + " cards");
        // Clearing and copying means later changes to the caller's list do not show until the next
        // update; an empty list gives getCount 0 and getTopCard null.
        this.cards.clear();
        this.cards.addAll(cards);
        notifyDataSetChanged();
    }

    @Nullable
    public ICardItem getTopCard() {
        if (cards.size() > 0) {
            return cards.get(0);
        }
        return null;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public ICardItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount minus 1.
        return cards.get(position);
    }

    public void setRecommendedHeight(int recommendedHeight) {
        this.recommendedHeight = recommendedHeight;
    }

    public void setRecommendedWidth(int recommendedWidth) {
        this.recommendedWidth = recommendedWidth;
    }

    @Override
    public long getItemId(int position) {
        ICardItem currentCAradItem = getItem(position);
        // Falls back to the position only when the stored item is null.
        return currentCAradItem != null? currentCAradItem.getId(): position;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item gets type 0, which maps to the photo card holder.
        ICardItem currentCardItem = getItem(position);
        if (currentCardItem != null) {
            LogHelper.v(getLogTag(), "#" + position + " [" + currentCardItem.toString() + "]");
            return currentCardItem.getType();
        }
        return 0;
    }

    public boolean isTabletView() {
        return tabletView;
    }

    public void setTabletView(boolean tabletView) {
        this.tabletView = tabletView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogHelper.v(getLogTag(), "Create new CardView...");
        int type = getItemViewType(position);
        LogHelper.v(getLogTag(), "Recommended size: " + recommendedWidth + "x" + recommendedHeight);
        // Measured sizes are 0 before the parent is measured, and then the stored size is kept;
        // for example stored 0x0 with parent 1080x1600 becomes 1080x1600, while a parent width
        // still 0 keeps 0x0.
        int parentWidth = parent.getMeasuredWidth();
        int parentHeight = parent.getMeasuredHeight();
        if (parentWidth != 0 && recommendedWidth != parentWidth) {
            LogHelper.v(getLogTag(), "Apply new recommended size with parent: " + parentWidth + "x" + parentHeight);
            recommendedWidth = parentWidth;
            recommendedHeight = parentHeight;
        }
        // A size still 0 is only logged as an error; the card is created anyway with that size.
        if (recommendedWidth == 0) {
            LogHelper.d(getLogTag(), "Initial size: " + recommendedWidth + "x" + recommendedHeight);
            LogHelper.d(getLogTag(), "Parent size: " + parentWidth + "x" + parentHeight);
            LogHelper.e(getLogTag(), new IllegalStateException("Card recommended size unavailable"));
        }
        Class<? extends CardViewHolder> viewHolderClass = getCardViewHolderClass(type);
        CardViewHolder viewHolder;
        // A view from another card type gets a new holder, whose sizes and listeners are read from
        // the fields at this moment.
        if (convertView == null || !viewHolderClass.isInstance(convertView.getTag())) {
            viewHolder = createCardViewHolder(parent, type);
        } else {
            viewHolder = (CardViewHolder) convertView.getTag();
        }
        viewHolder.bind(getItem(position), position);
        // This is the holder's root view, which differs from convertView whenever a new holder was
        // created.
        return viewHolder.getRootView();
    }

    public boolean bindAgain(@Nullable View previousViewAtPosition, int position) {
        LogHelper.v(getLogTag(), "Bind view " + previousViewAtPosition + " at position " + position);
        if (previousViewAtPosition == null) {
            return false;
        }
        // Rebinds only when the view's tag is a holder of the class for the item now at this
        // position; returns false for a null view or a holder of another class.
        Class<? extends CardViewHolder> viewHolderClass = getCardViewHolderClass(getItemViewType(position));
        if (previousViewAtPosition != null && viewHolderClass.isInstance(previousViewAtPosition.getTag())) {
            CardViewHolder cardViewHolder = (CardViewHolder) previousViewAtPosition.getTag();
            ICardItem item = getItem(position);
            LogHelper.v(getLogTag(), "Updated with item " + item);
            cardViewHolder.bind(item, position);
            return true;
        } else {
            LogHelper.v(getLogTag(), "Incompatible view");
        }
        return false;
    }

    // Card types as returned by ICardItem.getType(); anything unlisted is treated as a photo card
    public final Class<? extends CardViewHolder> getCardViewHolderClass(int type) {
        // Must give the class createCardViewHolder builds for the same type, or the reuse checks
        // in getView and bindAgain never match and a new holder is built on every call.
        switch (type) {
            case 1: {
                return AdCardViewHolder.class;
            }
            case 3: {
                return TutorialCardViewHolder.class;
            }
            case 4: {
                return ShowcaseCardViewHolder.class;
            }
            case 5: {
                return ErrorCardViewHolder.class;
            }
            case 6: {
                return InlineNoticeViewHolder.class;
            }
        }
        return PhotoCardViewHolder.class;
    }

    public final CardViewHolder createCardViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Holders receive the sizes and listener as they stand now; later changes to those fields
        // do not reach them.
        switch (type) {
            case 3: {
                View tutorial = inflater.inflate(R.layout.v2_encounters_tutorial_card, parent, false);
                TutorialCardViewHolder tutorialCardViewHolder = new TutorialCardViewHolder(tutorial, recommendedWidth, recommendedHeight);
                tutorialCardViewHolder.setListener(listener);
                return tutorialCardViewHolder;
            }
            case 4: {
                View tips = inflater.inflate(R.layout.v2_encounters_tips_card, parent, false);
                ShowcaseCardViewHolder showcaseCardViewHolder = new ShowcaseCardViewHolder(tips, recommendedWidth, recommendedHeight);
                showcaseCardViewHolder.setListener(listener);
                return showcaseCardViewHolder;
            }
            case 5: {
                // Error cards share the tips card layout but use their own holder class.
                View errorCard = inflater.inflate(R.layout.v2_encounters_tips_card, parent, false);
                ErrorCardViewHolder errorCardItem = new ErrorCardViewHolder(errorCard, recommendedWidth, recommendedHeight);
                errorCardItem.setListener(listener);
                return errorCardItem;
            }
            case 6: {
                View inlineNoticeView = inflater.inflate(R.layout.v2_encounters_inline_notice_card, parent, false);
                // Only inline notice cards get the navigation start point, URL interactor and
                // action executor factory.
                InlineNoticeViewHolder inlineNoticeViewHolder = new InlineNoticeViewHolder(inlineNoticeView,
                        recommendedWidth, recommendedHeight,
                        navigationStartPoint, uniNoticeUrlInteractor, noticeActionExecutorFactory);
                inlineNoticeViewHolder.setListener(listener);
                return inlineNoticeViewHolder;
            }
            case 1: {
                // Ad cards receive no listener.
                View adView = inflater.inflate(R.layout.v2_encounters_native_ad_card, parent, false);
                return new AdCardViewHolder(adView, recommendedWidth, recommendedHeight);
            }
            default: {
                View card = inflater.inflate(R.layout.v2_encounters_photo_card_new, parent, false);
                // Photo cards are the only holders given the account gateway, tablet flag and
                // photo click listener.
                PhotoCardViewHolder photoCard = new PhotoCardViewHolder(card, accountGateway, recommendedWidth, recommendedHeight, tabletView, photoCardClickListener);
                photoCard.setListener(listener);
                return photoCard;
            }
        }
    }

    /**
     * Reaches only holders created after this call.
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Like setListener, reaches only photo card holders created afterwards.
     */
    public void setPhotoClickListener(PhotoCardClickListener photoCardClickListener) {
        this.photoCardClickListener = photoCardClickListener;
    }
}
