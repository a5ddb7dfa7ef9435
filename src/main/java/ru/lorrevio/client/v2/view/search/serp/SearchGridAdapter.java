/*
 * Adapts SearchItemsProvider's mixed result list to a RecyclerView. The item count and each
 * position's view type are read from the provider, each type gets its own layout and ViewHolder,
 * and binding fetches the matching item from the provider by position. Click listeners set on the
 * adapter are copied into profile and promo holders when those holders are created. A nullable
 * callback is told whether the result is empty every time the count is queried. Loading and
 * end-of-list footers stretch across all columns of the staggered grid, while every other item
 * takes one column.
 */
package ru.lorrevio.client.v2.view.search.serp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SearchStaggeredGridLayoutManager;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.search.serp.viewholder.AdvViewHolder;
import ru.lorrevio.client.v2.view.search.serp.viewholder.EndGridViewHolder;
import ru.lorrevio.client.v2.view.search.serp.viewholder.LoadingViewHolder;
import ru.lorrevio.client.v2.view.search.serp.viewholder.ProfileSearchViewHolder;
import ru.lorrevio.client.v2.view.search.serp.viewholder.PromoSearchViewHolder;
import ru.lorrevio.client.v2.view.search.serp.viewholder.SearchViewHolder;
import ru.lorrevio.client.v2.view.support.content.OnProfileClickListener;
import ru.lorrevio.client.v2.view.support.content.OnPromoClickListener;

/**
 * Компонент для работы с выдачей
 */
public class SearchGridAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    public static final String TAG = SearchGridAdapter.class.getSimpleName();

    /**
     * Read only in onCreateViewHolder, so a listener set after holders exist reaches only holders
     * created later.
     */
    public OnProfileClickListener profileClickListener;
    public OnPromoClickListener promoClickListener;
    /**
     * May stay null; dispatchEmptyState then does nothing.
     */
    @Nullable
    public SearchFragment.SearchEmptyCallback searchEmptyCallback;
    public final SearchItemsProvider itemsProvider;

    /**
     * Конструктор адаптера
     *
     * @param context {@link Context}
     * @param itemsProvider провайдер элементов для {@link SearchGridAdapter}
     */
    public SearchGridAdapter(final Context context,
                             final SearchItemsProvider itemsProvider) {
        this.itemsProvider = itemsProvider;
    }

    /**
     * Вызов коллбака наличия элементов в выдаче
     *
     * @param isEmpty пуста ли выдача
     */
    public final void dispatchEmptyState(final boolean isEmpty) {
        if (searchEmptyCallback != null) {
            if (isEmpty) {
                searchEmptyCallback.onSearchResultEmpty();
            } else {
                searchEmptyCallback.onSearchResultNonEmpty();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The provider's getItemCount also opens the cursor lazily, so this is where data loading
        // is first triggered.
        final int size = itemsProvider.getItemCount();
        // Runs on every count request RecyclerView makes, so the callback can receive the same
        // state many times in a row and has to tolerate repeats.
        dispatchEmptyState(size == 0);
        return size;
    }

    @Override
    public int getItemViewType(final int position) {
        // Slot layout (promo, ad, profile or footer) is decided entirely by
        // SearchItemsProvider.getItemTypeByPosition.
        return itemsProvider.getItemTypeByPosition(position);
    }

    public void notifyDataSetInvalidated() {
        LogHelper.v(TAG, "Close profile Cursor");
        // Closing first drops the provider's cursor reference, so the count requested after
        // notifyDataSetChanged reopens a fresh cursor from the repository.
        itemsProvider.closeCursor();
        notifyDataSetChanged();
    }

    /**
     * Установка слушателя кликов по элементу выдачи
     * @param listener {@link OnProfileClickListener} слушатель
     */
    public void setOnProfileClickListener(final OnProfileClickListener listener) {
        profileClickListener = listener;
    }

    /**
     * Установка слушателя кликов по промо блоку
     * @param listener {@link OnPromoClickListener} слушатель
     */
    public void setOnPromoClickListener(final OnPromoClickListener listener) {
        promoClickListener = listener;
    }

    /**
     * Установка коллбака наличия элементов в выдаче
     * @param callback {@link SearchFragment.SearchEmptyCallback}
     */
    public void setSearchEmptyCallback(@Nullable final SearchFragment.SearchEmptyCallback callback) {
        searchEmptyCallback = callback;
    }

    @Override
    public long getItemId(final int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    /**
     * Связывание viewholder с данными в зависимости от его типа
     *
     * @param holder SearchViewHolder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, final int position) {
        // holder.getItemViewType is the type the holder was created for, so each cast matches the
        // class onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case SearchItemsProvider.ITEM_TYPE_PROFILE:
                ((ProfileSearchViewHolder) holder).bind(
                    position,
                    itemsProvider.getProfileItem(position)
                );
                break;
            case SearchItemsProvider.ITEM_TYPE_PROMO:
                ((PromoSearchViewHolder) holder).bind(position, itemsProvider.getPromoItem(position));
                break;
            case SearchItemsProvider.ITEM_TYPE_ADV:
                ((AdvViewHolder) holder).bind(position, itemsProvider.getAdvItem(position));
                break;
            case SearchItemsProvider.ITEM_TYPE_LOADING:
                ((LoadingViewHolder) holder).bind(position, itemsProvider.getComplexItem());
                break;
            case SearchItemsProvider.ITEM_TYPE_END_LIST:
                ((EndGridViewHolder) holder).bind(position, itemsProvider.getComplexItem());
                break;
        }

        // Assumes the RecyclerView uses SearchStaggeredGridLayoutManager; any other layout manager
        // makes this cast throw ClassCastException.
        SearchStaggeredGridLayoutManager.LayoutParams layoutParams =
            (SearchStaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // Footers span the whole row so the loading or end indicator sits below all columns; other
        // items are set back to a single column explicitly.
        if (holder.getItemViewType() == SearchItemsProvider.ITEM_TYPE_LOADING ||
            holder.getItemViewType() == SearchItemsProvider.ITEM_TYPE_END_LIST) {
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
    }

    /**
     * Создание viewholder в зависимости от типа
     *
     * @param parent ViewGroup
     * @param viewType type
     * @return SearchViewHolder
     */
    @Nullable
    @Override
    public SearchViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        // Any type not listed, such as ITEM_TYPE_UNKNOWN, reaches default and gets null instead of
        // a holder.
        switch (viewType) {
            case SearchItemsProvider.ITEM_TYPE_PROFILE:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_search_profile_content, parent, false);
                ProfileSearchViewHolder profileSearchViewHolder =
                    new ProfileSearchViewHolder(view);
                // The listener is copied into the holder only here, at creation time.
                profileSearchViewHolder.setOnProfileClickListener(profileClickListener);
                return profileSearchViewHolder;
            case SearchItemsProvider.ITEM_TYPE_PROMO:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_search_promo, parent, false);
                PromoSearchViewHolder searchViewHolder =
                    new PromoSearchViewHolder(view);
                searchViewHolder.setOnPromoClickListener(promoClickListener);
                return searchViewHolder;
            case SearchItemsProvider.ITEM_TYPE_ADV:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.v2_native_ad_search_item_wrapper, parent, false);
                return new AdvViewHolder(view);
            case SearchItemsProvider.ITEM_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_search_loading, parent, false);
                return new LoadingViewHolder(view);
            case SearchItemsProvider.ITEM_TYPE_END_LIST:
                view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_search_grid_end, parent, false);
                return new EndGridViewHolder(view);
            default:
                return null;
        }
    }
}
