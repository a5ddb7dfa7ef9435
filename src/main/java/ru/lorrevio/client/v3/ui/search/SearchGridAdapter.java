/*
 * Feeds a staggered search grid from one SearchDataHolder snapshot that mixes profiles, ads, a
 * loading row, an end row and a top spacer. Every count, view type and bind reads the current
 * snapshot. updateSearch and updateLoadingMoreAbility pass a function that derives a new holder
 * from the old one to a ListUpdater, which gets a SearchDiffCallback for old and new data and
 * reads and stores data through the adapter's callback. Click listeners should be set before views
 * are created, since each is handed over only at creation.
 */
package ru.lorrevio.client.v3.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SearchStaggeredGridLayoutManager;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.mail.love.R;
import ru.lorrevio.client.databinding.RvItemSearchProfileContentBinding;
import ru.lorrevio.client.model.api.ISearchResult;
import ru.lorrevio.client.model.api.graphql.account.IThemes;
import ru.lorrevio.client.v2.utils.ListUpdater;
import ru.lorrevio.client.v3.ui.search.viewholder.EndGridViewHolder;
import ru.lorrevio.client.v3.ui.search.viewholder.LoadingViewHolder;
import ru.lorrevio.client.v2.view.search.serp.viewholder.ProfileSearchViewHolder;

import unnamed.AdsNativeUiFactory;
import unnamed.SearchResponse;
import unnamed.ScopeProvider;
import unnamed.SearchDataHolder;
import unnamed.SearchEmptyCallback;
import unnamed.ProfileClickListener;
import unnamed.StreamListRepository;
import unnamed.PromoClickListener;

public class SearchGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PROFILE = 0;
    public static final int ITEM_TYPE_LOADING = 6;
    public static final int ITEM_TYPE_END_LIST = 7;
    public static final int ITEM_TYPE_TOP = 8;
    private static final String TAG = "SearchGridAdapter";

    /**
     * Reaches mSearchDataHolder only through the callback built in the constructor.
     */
    private final ListUpdater<SearchDataHolder> mUpdater;
    private final IThemes mThemes;

    /**
     * After construction it is reassigned only in setCurrentData.
     */
    private SearchDataHolder mSearchDataHolder;
    private ProfileClickListener mOnProfileClickListener;
    private PromoClickListener mOnPromoClickListener;
    private StreamListRepository mStreamRepository;
    @Nullable
    private SearchEmptyCallback mSearchEmptyCallback;

    public SearchGridAdapter(final IThemes themes,
                             final AdsNativeUiFactory adsUiFactory,
                             final ScopeProvider scopeProvider,
                             final StreamListRepository streamRepository) {

        super();
        mSearchDataHolder = new SearchDataHolder(adsUiFactory);
        mStreamRepository = streamRepository;
        // The updater reads and writes the adapter's data only through these three methods.
        ListUpdater.Callback<SearchDataHolder> updaterCallback = new ListUpdater.Callback<SearchDataHolder>() {

            @NotNull
            @Override
            public DiffUtil.Callback createDiffCallback(SearchDataHolder oldData, SearchDataHolder newData) {
                return new SearchDiffCallback(oldData, newData);
            }

            @Override
            public SearchDataHolder getCurrentData() {
                return mSearchDataHolder;
            }

            @Override
            public void setCurrentData(SearchDataHolder data) {
                mSearchDataHolder = data;
            }
        };
        // The last argument is a function that does nothing and returns Unit.
        mUpdater = new ListUpdater<>(scopeProvider, this, updaterCallback, () -> Unit.INSTANCE);
        mThemes = themes;
    }

    /**
     * Does nothing without a callback; otherwise exactly one of the two callback methods runs.
     */
    private void notifySearchResultEmpty(boolean isEmpty) {
        if (mSearchEmptyCallback != null) {
            if (isEmpty) {
                mSearchEmptyCallback.onSearchResultEmpty();
            } else {
                mSearchEmptyCallback.onSearchResultNotEmpty();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mSearchDataHolder.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mSearchDataHolder.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        // Ad positions are bound by the ads factory and skip the full-span step below.
        if (mSearchDataHolder.isAdPosition(position)) {
            // bind viewholder with ad
            mSearchDataHolder.getAdsUiFactory().bindViewHolder(holder, mSearchDataHolder.getAd(position));
        } else {
            int itemType = holder.getItemViewType();
            switch (itemType) {
                case ITEM_TYPE_PROFILE:
                    ((ProfileSearchViewHolder) holder).bind(mSearchDataHolder.getProfile(position));
                    break;
            }
            ((SearchStaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams())
                    .setFullSpan(itemType == ITEM_TYPE_LOADING
                            || itemType == ITEM_TYPE_END_LIST
                            || itemType == ITEM_TYPE_TOP);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Ad view types go to the factory along with the promo listener. If the factory returns
        // null, control falls through to the exception at the end.
        if (mSearchDataHolder.getAdsUiFactory().isAdViewType(viewType)) {
            RecyclerView.ViewHolder holder = mSearchDataHolder.getAdsUiFactory()
                    .createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType, mOnPromoClickListener);
            if (holder != null) {
                return holder;
            }
        } else {
            switch (viewType) {
                case ITEM_TYPE_PROFILE: {
                    ProfileSearchViewHolder holder = new ProfileSearchViewHolder(
                            RvItemSearchProfileContentBinding.inflate(inflater, parent, false),
                            mThemes,
                            mStreamRepository);
                    // The listener is read now, so a later setOnProfileClickListener does not
                    // reach holders that already exist.
                    holder.setOnProfileClickListener(mOnProfileClickListener);
                    return holder;
                }
                case ITEM_TYPE_LOADING: {
                    View itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.rv_item_search_loading, parent, false);
                    return new LoadingViewHolder(itemView);
                }
                case ITEM_TYPE_END_LIST: {
                    View itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.rv_item_search_grid_end, parent, false);
                    return new EndGridViewHolder(itemView);
                }
                case ITEM_TYPE_TOP: {
                    // The top row is a zero-height, full-width Space, so it takes up a position
                    // without showing any content.
                    View itemView = new Space(parent.getContext());
                    itemView.setLayoutParams(new SearchStaggeredGridLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0));
                    return new RecyclerView.ViewHolder(itemView) {
                    };
                }
            }
        }
        // Reached for unknown view types and for ad types the factory cannot build.
        throw new IllegalStateException("Cannot create ViewHolder for viewtype = " + viewType);
    }

    public void setOnProfileClickListener(ProfileClickListener listener) {
        mOnProfileClickListener = listener;
    }

    public void setOnPromoClickListener(PromoClickListener listener) {
        mOnPromoClickListener = listener;
    }

    /**
     * May be null to stop the empty and non-empty notices.
     */
    public void setSearchEmptyCallback(@Nullable SearchEmptyCallback callback) {
        mSearchEmptyCallback = callback;
    }

    public void updateLoadingMoreAbility(boolean show) {
        // show is captured and applied to whatever data the updater passes into the function.
        mUpdater.update((oldData) -> oldData.withLoadingMore(show));
    }

    public void updateSearch(SearchResponse<ISearchResult> newData) {
        // The empty callback fires from the raw response item count, before the update is handed
        // to the updater, and only if a callback is set.
        notifySearchResultEmpty(newData.getItems().size() == 0);
        mUpdater.update((oldData) -> oldData.withSearchResponse(newData));
    }
}
