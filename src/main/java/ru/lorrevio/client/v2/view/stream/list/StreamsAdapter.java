/*
 * Feeds a RecyclerView of live stream cards mixed with promo rows, a header, a recommended title
 * row and a loading row, and StreamListState decides which kind sits at each position. updateItems
 * hands a new state to ListUpdater, which reads and swaps the current state through stateCallback
 * and diffs the old state against the new one with StreamsDiffCallback. Its completion lambda then
 * reports the state to stateUpdatedListener. ListAdRenderer creates and binds promo rows, and
 * StreamViewHolder fills stream cards, loading each background image with Glide. Asking for the
 * loader row's view type is what triggers loading more.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.AppScopes;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.model.api.v6.ProfileStatuses;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.v2.utils.ListUpdater;
import ru.lorrevio.client.v2.utils.clock.IClock;
import ru.lorrevio.client.v2.utils.clock.RealtimeClock;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.adapters.ad.IPromoClickListener;
import ru.lorrevio.client.v2.view.adapters.ad.ListAdRenderer;
import ru.lorrevio.client.v2.view.adapters.visitors.holders.LoadingViewHolder;
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType;
import ru.lorrevio.client.v2.view.promo.ImmutablePromoItemsProvider;
import ru.lorrevio.client.v2.view.stream.StreamViewUtils;
import ru.lorrevio.client.v2.view.support.utility.ImageTransform;

public class StreamsAdapter extends RecyclerView.Adapter<BaseGenericViewHolder> {

    /**
     * Supplies the current time in seconds, from which each stream's running duration is computed
     * at bind time.
     */
    public final IClock clock = RealtimeClock.getInstance();

    public final ListUpdater<StreamListState> listUpdater;

    public final ListAdRenderer adRenderer;

    public final LayoutInflater inflater;
    /**
     * Starts with an empty provider and needLoadMore false. Each applied update replaces it as a
     * whole, through setCurrent.
     */
    public StreamListState state = new StreamListState(new ImmutablePromoItemsProvider<>(), false);
    public final IPromoClickListener promoClickListener;
    public final OnStreamEventsListener eventsListener;
    public final OnMoreLoadingListener moreLoadingListener;

    public final StateUpdatedListener stateUpdatedListener;

    public StreamsAdapter(@NonNull Context context,
                          ListAdRenderer adRenderer,
                          AppExecutors appExecutors,
                          IPromoClickListener promoClickListener,
                          OnStreamEventsListener eventsListener,
                          OnMoreLoadingListener moreLoadingListener,
                          StateUpdatedListener stateUpdatedListener) {
        // Used for the progress, header and delimiter rows and handed to the ad renderer; stream
        // cards inflate from the parent's context instead.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.adRenderer = adRenderer;
        this.promoClickListener = promoClickListener;
        this.eventsListener = eventsListener;
        this.moreLoadingListener = moreLoadingListener;
        this.stateUpdatedListener = stateUpdatedListener;
        // stateCallback is a field initializer, and all field initializers run before the
        // constructor body, so it is already set here. The lambda reads state at the moment
        // ListUpdater invokes it, not now.
        listUpdater = new ListUpdater<>(new AppScopes(), this, stateCallback, () -> {
            this.stateUpdatedListener.onStateUpdated(state);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks decides ties: loader wins, then header, then title, then promo, and
        // anything else is a stream card. onMoreLoading fires on every call for the loader
        // position, including the call from onBindViewHolder, so the listener can be told more
        // than once.
        if (state.isLoaderPosition(position)) {
            if (null != moreLoadingListener) {
                moreLoadingListener.onMoreLoading();
            }
            return 1;
        } else if (state.isHeaderPosition(position)) {
            return 3;
        } else if (state.isRecommendedTitlePosition(position)) {
            return 4;
        } else if (state.isPromoPosition(position)) {
            return adRenderer.getViewType(state.getPromoForPosition(position));
        } else {
            return 0;
        }
    }

    @Override
    public BaseGenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Ad types are tested before the switch, so renderer view types must differ from 0, 1, 3
        // and 4, or those rows would be routed to the renderer.
        if (adRenderer.isAdViewType(viewType)) {
            return adRenderer.getPromoViewHolder(inflater, parent, viewType, promoClickListener);
        }
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stream_list_item_card, parent, false);
                return new StreamViewHolder(v);
            case 1:
                v = inflater.inflate(R.layout.list_item_progressbar, parent, false);
                return new LoadingViewHolder(v);
            case 4:
                v = inflater.inflate(R.layout.list_item_streams_delimiter, parent, false);
                return new PlaceholderViewHolder(v);
            case 3:
                v = inflater.inflate(R.layout.list_item_streams_header, parent, false);
                return new PlaceholderViewHolder(v);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return state.getItemsCount();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGenericViewHolder holder, int position) {
        // The type is recomputed from the current state rather than read from the holder; only
        // promo and stream rows need data, and the other rows bind nothing.
        int viewType = getItemViewType(position);
        if (adRenderer.isAdViewType(viewType)) {
            adRenderer.bindPromo(holder, state.getPromoForPosition(position));
        } else if (viewType == 0) {
            holder.bind(position, state.getStreamForPosition(position));
        }
    }

    public void updateItems(ImmutablePromoItemsProvider<IStreamInfo> streams,
                            boolean needLoadMore) {
        // The previous state is ignored: the new one is built only from the arguments, and
        // ListUpdater decides when it becomes current.
        listUpdater.scheduleUpdate(state -> new StreamListState(streams, needLoadMore));
    }

    /**
     * Data-less holder used for the header and recommended-title rows.
     */
    public class PlaceholderViewHolder extends BaseGenericViewHolder<IStreamInfo> {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable IStreamInfo stream) {
            // nothing to bind
        }
    }

    public class StreamViewHolder extends BaseGenericViewHolder<IStreamInfo> {

        @BindView(R.id.stream_screenshot)
        public ImageView mStreamScreenshot;

        @BindView(R.id.stream_comments_count)
        public TextView mStreamCommentsCount;

        @BindView(R.id.stream_viewers_count)
        public TextView mStreamViewersCount;

        @BindView(R.id.stream_time)
        public TextView mStreamTime;

        @BindView(R.id.streamer_location)
        public TextView mStreamerLocation;

        @BindView(R.id.item_age_field)
        public NameAgeIndicatorsTextView mAgeTextView;

        @BindView(R.id.top_overlay)
        public View mTopOverlay;

        /**
         * URL of the image last requested by this holder; a rebind with the same URL skips the
         * Glide request, even if the face coordinates differ.
         */
        public String lastBackgroundUrl = null;

        public StreamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position, @Nullable IStreamInfo stream) {
            // A null stream returns early and leaves the views showing whatever they held before.
            if (null == stream) {
                return;
            }
            IProfile ownerProfile = stream.getAuthor();
            int x = 0;
            int y = 0;
            // Face coordinates steer the crop only when both are non-zero. (120, 80) is used as
            // is, while (0, 80) or (120, 0) falls back to (0, 0).
            if (null != stream.getFaceCoordinates() && (stream.getFaceCoordinates().getX() != 0 && stream.getFaceCoordinates().getY() != 0)) {
                x = stream.getFaceCoordinates().getX();
                y = stream.getFaceCoordinates().getY();
            }
            if (lastBackgroundUrl == null || !lastBackgroundUrl.equals(stream.getBackgroundUrl())) {
                Drawable defaultDrawable = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.profile_anonim_big);

                // The listener shows the top overlay only once an image loads and hides it on
                // failure. DATA disk caching keeps the fetched source data rather than the
                // transformed result.
                Glide.with(itemView.getContext())
                        .load(stream.getBackgroundUrl())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                setTopOverlayVisible(false);
                                // Returning false lets Glide go on to display the error drawable.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                setTopOverlayVisible(true);
                                // Returning false lets Glide set the loaded image into the view as
                                // usual.
                                return false;
                            }
                        })
                        .error(defaultDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new ImageTransform.PositionedCropTransformation(x, y))
                        .into(mStreamScreenshot);

                // The URL is recorded when the request is issued, not when it succeeds, so
                // rebinding to a URL that failed does not retry it.
                lastBackgroundUrl = stream.getBackgroundUrl();
            }

            // The click listener is re-registered on every bind, so a click reports this bind's
            // position and stream rather than those of an earlier item that used the holder.
            mStreamScreenshot.setOnClickListener(v -> {
                if (null != eventsListener) {
                    eventsListener.onStreamClick(position, stream);
                }
            });
            if (ownerProfile != null) {
                String spaceTimeLocation = ownerProfile.getSpaceTimeLocation();

                if (null != spaceTimeLocation) {
                    mStreamerLocation.setText(spaceTimeLocation);
                } else {
                    // The text is cleared explicitly so a recycled card does not keep another
                    // streamer's location.
                    mStreamerLocation.setText("");
                }

                // Indicators appear in insertion order, online before photo-verified; an empty
                // list is passed when neither applies.
                List<ProfileIndicatorType> profileIndicatorList = new LinkedList<>();

                if (ownerProfile.isOnline()) {
                    profileIndicatorList.add(ProfileIndicatorType.ONLINE);
                }
                if (ownerProfile.isPhotosVerified()) {
                    profileIndicatorList.add(ProfileIndicatorType.PHOTO_VERIFIED);
                }

                mAgeTextView.setOptions(new NameAgeIndicatorsTextView.Options(
                        ownerProfile.getName(),
                        ownerProfile.getAge(),
                        profileIndicatorList,
                        false));
            }
            // The duration is computed once per bind from the clock, so the shown time changes
            // only when the row is rebound.
            mStreamTime.setText(formatStreamTime(stream));
            mStreamViewersCount.setText(String.valueOf(stream.getViewersCount()));
            mStreamCommentsCount.setText(String.valueOf(stream.getCommentsCount()));

        }

        public final void setTopOverlayVisible(boolean isVisible) {
            // INVISIBLE keeps the overlay's space in the layout, unlike GONE.
            mTopOverlay.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

        public final String formatStreamTime(IStreamInfo stream) {
            int duration = stream.getStreamDuration(clock.nowInSeconds());
            return StreamViewUtils.getFormattedTime(duration);
        }

    }

    /**
     * Gives ListUpdater read and write access to state, plus a diff callback that compares an old
     * state with a new one. setCurrent is the only place state is reassigned after construction.
     */
    public final ListUpdater.Callback<StreamListState> stateCallback = new ListUpdater.Callback<StreamListState>() {
        @Override
        @NotNull
        public DiffUtil.Callback createDiffCallback(StreamListState oldHolder, StreamListState newHolder) {
            return new StreamsDiffCallback(oldHolder, newHolder);
        }

        @Override
        public StreamListState getCurrent() {
            return state;
        }

        @Override
        public void setCurrent(StreamListState holder) {
            state = holder;
        }
    };


    public interface OnStreamEventsListener {
        void onStreamClick(int position, IStreamInfo stream);

        void onProfileClick(int position);
    }

    /**
     * Invoked from getItemViewType whenever the loader position's view type is requested.
     */
    public interface OnMoreLoadingListener {
        void onMoreLoading();
    }

    /**
     * Called from the completion lambda passed to ListUpdater in the constructor.
     */
    public interface StateUpdatedListener {
        void onStateUpdated(StreamListState streamListState);
    }
}
