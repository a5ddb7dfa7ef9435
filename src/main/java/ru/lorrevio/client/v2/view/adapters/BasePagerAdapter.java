/*
 * Adapter base where the inflated page view is itself the pager's key object. Items live in
 * mItems. addAll appends and notifies. instantiateItem inflates the layout the subclass picks for
 * the item, binds it and attaches it. isViewFromObject matches by identity, and destroyItem
 * detaches that same view.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pages of a ViewPager, one per item: each page is inflated from the item's layout and filled by
 * bindView.
 */
public abstract class BasePagerAdapter<ModelClass> extends PagerAdapter {

    protected final Context mContext;
    protected final List<ModelClass> mItems = new ArrayList<>();

    public BasePagerAdapter(@NonNull Context context) {
        mContext = context;
    }

    public abstract void bindView(ModelClass model, int position, View view);

    @LayoutRes
    public abstract int getItemLayoutId(ModelClass model);

    public void addAll(Collection<? extends ModelClass> items) {
        mItems.addAll(items);
        // ViewPager expects this notification whenever getCount changes.
        notifyDataSetChanged();
    }

    public ModelClass getItem(int position) {
        // Throws for a position outside 0 to getCount() - 1, as List.get does.
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ModelClass model = getItem(position);
        // attachToRoot is false so the container's layout params apply while binding runs before
        // the view is attached.
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(model), container, false);
        bindView(model, position, view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
