/*
 * Lists IVariant geo choices under one header row. Position 0 is always the header, titled with
 * the widget_settings_location string, and each later position p shows variant p - 1.
 * getItemViewType returns 2 for the header, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder picks what to bind by holder class. Clicks reach the nested
 * IGeoVariantClickListener through a static field, so the last listener set on any instance serves
 * all of them.
 */
package ru.lorrevio.client.v2.view.adapters.geo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.adapters.BaseRecycleAdapter;
import ru.lorrevio.client.v2.view.search.settings.SearchFiltersEnum;

public class GeoSelectAdapter extends BaseRecycleAdapter<IVariant, BaseGenericViewHolder> {

    public Context context;

    /**
     * Static, so a listener set through one adapter replaces the listener for every instance, and
     * it stays referenced after that adapter is gone.
     */
    public static IGeoVariantClickListener onVariantClickListener;


    @Override
    public BaseGenericViewHolder createLoadingViewHolder(ViewGroup parent) {
        // Returns no holder for a loading row.
        return null;
    }

    public static IGeoVariantClickListener getOnVariantClickListener() {
        return onVariantClickListener;
    }
    public GeoSelectAdapter(@NonNull Context context, List<IVariant> items) {
        super(context, items);

        this.context = context;
    }

    public void setOnGeoVariantClickListener(IGeoVariantClickListener listener) {
        onVariantClickListener = listener;
    }

    public static class HeaderItemViewHolder extends BaseGenericViewHolder<String> {
        @BindView(R.id.title)
        public TextView mTextView;

        public HeaderItemViewHolder(View root) {
            super(root);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position, @Nullable String title) {
            mTextView.setText(title);
        }
    }

    public static class GeoItemViewHolder extends BaseGenericViewHolder<IVariant> {
        @BindView(R.id.title)
        public TextView mTitleView;
        @BindView(R.id.selected_icon)
        public ImageView mSelectedIcon;
        @BindView(R.id.select_indicator)
        public ImageView mNextIcon;

        public GeoItemViewHolder(View root) {
            super(root);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position, @Nullable final IVariant variant) {
            if(variant == null) {
                return;
            }

            mTitleView.setText(variant.getName());

            // The variant whose key equals FILTER_OTHER's value shows the next arrow instead of a
            // check mark. Because the comparison starts from the constant, a null key simply fails
            // the test.
            if (SearchFiltersEnum.FILTER_OTHER.getValue().equals(variant.getKey())) {
                mNextIcon.setVisibility(View.VISIBLE);
                mSelectedIcon.setVisibility(View.GONE);
            } else {
                mNextIcon.setVisibility(View.GONE);
                if (variant.isSelected()) {
                    mSelectedIcon.setImageResource(R.drawable.ic_check_light_blue);
                    mSelectedIcon.setVisibility(View.VISIBLE);
                } else {
                    mSelectedIcon.setVisibility(View.GONE);
                }
            }

            // A new listener is set on each bind and captures this variant, so a recycled row
            // reports what it currently shows. The static listener is read at click time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getOnVariantClickListener() != null) {
                        getOnVariantClickListener().onVariantClicked(variant);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null variants give no rows, and an empty list gives the header alone. Otherwise there is
        // one extra row for the header, so 5 variants give 6 positions.
        if (mItems == null) {
            return 0;
        }
        else if (mItems.size() == 0) {
            return 1;
        }
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // First position is the header
        if (position == 0) {
            // The value 2 must match the check in onCreateViewHolder; other positions use the base
            // class's type.
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGenericViewHolder holder, int position) {
        if(holder instanceof GeoItemViewHolder) {
            // Shifted by one for the header, so position 1 binds variant 0.
            IVariant variant = mItems.get(position - 1);
            ((GeoItemViewHolder) holder).bind(position, variant);
        }
        // The header title is read from resources on each bind, using the context stored in the
        // constructor.
        if(holder instanceof HeaderItemViewHolder) {
            ((HeaderItemViewHolder) holder).bind(position, context.getResources().getString(R.string.widget_settings_location));
        }
    }

    @NonNull
    @Override
    public BaseGenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than 2 gets a variant row.
        if(viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_header, parent, false);
            return new HeaderItemViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_item_single_select, parent, false);
        return new GeoItemViewHolder(view);
    }

    /**
     * Receives the variant of the tapped row; GeoItemViewHolder calls it only when a listener is
     * set.
     */
    public interface IGeoVariantClickListener {
        void onVariantClicked(IVariant variant);
    }

}
