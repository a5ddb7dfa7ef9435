/*
 * Adapter for a visitors list that mixes hit-list items, promo items and a loading row, all read
 * from one VisitorsDataHolder. Callers change the data through addHitLists and addPromo. These
 * schedule mutations on a ListUpdater, which reads and replaces the holder through updaterCallback
 * and gets a VisitorsDiffCallback from it. Each position's view type is chosen in order: promo
 * first, then loader, then a normal visitor. Binding the loading row notifies the
 * OnMoreLoadingListener.
 */
package ru.lorrevio.client.v2.view.adapters.visitors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.AppScopes;
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.utils.ListUpdater;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.adapters.ad.IPromoClickListener;
import ru.lorrevio.client.v2.view.adapters.ad.ListAdRenderer;
import ru.lorrevio.client.v2.view.adapters.visitors.holders.LoadingViewHolder;
import ru.lorrevio.client.v2.view.adapters.visitors.holders.VisitorCompositeViewHolder;
import ru.lorrevio.client.v2.view.adapters.visitors.model.VisitorsDataHolder;
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider;
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider;

public class VisitorsListAdapter extends RecyclerView.Adapter<BaseGenericViewHolder> {

    private final static String TAG = "VisitorsListAdapter";

    /**
     * View type for a visitor row; the loading row uses 1, and ad types come from the
     * ListAdRenderer.
     */
    public static final int ITEM_TYPE_NORMAL = 0;
    private final VisitorsDetails details;
    private final ListAdRenderer adRenderer;
    private final IPromoClickListener promoClickListener;
    private LayoutInflater mInflater;

    /**
     * Starts empty, so counts and binds work before any data arrives; updaterCallback.setCurrent
     * replaces it as a whole.
     */
    private VisitorsDataHolder dataHolder = new VisitorsDataHolder();
    private final ListUpdater<VisitorsDataHolder> updater;

    private OnHitItemClickedListener hitItemListener;
    private OnMoreLoadingListener moreLoadingListener;

    public VisitorsListAdapter(@NonNull Context context, MutablePromoItemsProvider.PromoItemsFactory promoItemsFactory, ListAdRenderer adRenderer,
                               IPromoClickListener promoClickListener, VisitorsDetails details, AppExecutors executors) {
        this.details = details;
        this.adRenderer = adRenderer;
        this.promoClickListener = promoClickListener;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // updaterCallback is initialized at its declaration, and Java runs field initializers
        // before the constructor body, so it is already set here even though it appears later in
        // the file.
        updater = new ListUpdater<>(new AppScopes(),
                this,
                updaterCallback,
                () -> Unit.INSTANCE);
    }

    public void addHitLists(ImmutablePromoItemsProvider<IHitListItem> newItemsProvider, Boolean showLoadingMore) {
        LogHelper.d(TAG, "addHitLists count=" + newItemsProvider.getCount() + " current count=" + getItemCount());
        // The counts in the log line above are taken before this change is handed to ListUpdater,
        // so they show the state before the update.
        updater.scheduleUpdate((it) -> it.mutateVisitors(newItemsProvider, showLoadingMore));

    }

    public void addPromo(ImmutablePromoItemsProvider<IHitListItem> promoItemsProvider) {
        LogHelper.d(TAG, "addPromo count=" + promoItemsProvider.getCount() + " current count=" + getItemCount());
        updater.scheduleUpdate((it) -> it.mutatePromo(promoItemsProvider));
    }

    @Override
    public int getItemCount() {
        return dataHolder.getItemsCount();
    }

    @Override
    public int getItemViewType(final int position) {
        LogHelper.d(TAG, "GetViewType: position = " + position);
        // Promo is checked first, so a position that is both a promo slot and the loader position
        // gets the renderer's view type.
        if (dataHolder.getItemProvider().isPromoPosition(position)) {
            return adRenderer.getViewType(dataHolder.getItemProvider().getPromoForPosition(position));
        }
        if (dataHolder.isLoaderPosition(position)) {
            // loading item view type
            return 1;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    public void setOnHitItemClickedListener(OnHitItemClickedListener listener) {
        hitItemListener = listener;
    }

    public void setOnMoreLoadingListener(OnMoreLoadingListener listener) {
        moreLoadingListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseGenericViewHolder holder, int position) {
        LogHelper.d(TAG, "Position: " + position
        + ", total = " + dataHolder.getItemProvider().getCount()
        + ", load = " +dataHolder.getShowLoadingMore());

        // Fires each time the loading row is bound, so it can fire again if that row is rebound.
        if(holder instanceof LoadingViewHolder) {
            if (moreLoadingListener != null) {
                moreLoadingListener.onMoreLoading();
            }
        }

        // With no items, binding stops here, after the loader check above has already run.
        if(dataHolder.getItemProvider().isEmpty()) {
            return;
        }

        if(dataHolder.isLoaderPosition(position)) {
            return;
        }
        if (dataHolder.getItemProvider().isPromoPosition(position)) {
            adRenderer.bindPromo(holder, dataHolder.getItemProvider().getPromoForPosition(position));
        } else {
            IHitListItem item = null;
            // Only non-loader view types read an item; otherwise holder.bind receives null.
            if (getItemViewType(position) != 1) {
                item = dataHolder.getItemProvider().getItemForPosition(position);
            }
            holder.bind(position, item);
        }
    }

    @NonNull
    @Override
    public BaseGenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ad types are tested first, so the renderer's view types take precedence over 0 and 1.
        if (adRenderer.isAdViewType(viewType)) {
            return adRenderer.getPromoViewHolder(mInflater,
                    parent,
                    viewType,
                    promoClickListener
            );
        }
        if (viewType == ITEM_TYPE_NORMAL) {
            View view = mInflater.inflate(R.layout.rv_item_visitor_constraint, parent, false);
            return new VisitorCompositeViewHolder(
                    hitItemListener,
                    details,
                    view);
        } else if (viewType == 1) {
            View view = mInflater.inflate(R.layout.list_item_progressbar, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * Gives ListUpdater a way to read the current holder, to install a new one, and to get a
     * VisitorsDiffCallback that compares an old holder with a new one.
     */
    private ListUpdater.Callback<VisitorsDataHolder> updaterCallback = new ListUpdater.Callback<VisitorsDataHolder>() {
        @Override
        public void setCurrent(VisitorsDataHolder data) {
            dataHolder = data;
        }

        @NotNull
        @Override
        public DiffUtil.Callback createDiffCallback(VisitorsDataHolder old, VisitorsDataHolder data) {
            return new VisitorsDiffCallback(old, data);
        }

        @Override
        public VisitorsDataHolder getCurrent() {
            return dataHolder;
        }
    };

    public interface OnMoreLoadingListener {
        void onMoreLoading();
    }
}
