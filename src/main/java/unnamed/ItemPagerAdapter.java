/*
 * Base ViewPager adapter that turns each element of a list into one inflated page. Subclasses pick
 * the layout for each item and bind its data into the view. instantiateItem inflates, binds and
 * adds a page, and destroyItem removes it. The page view itself is the key object the pager
 * tracks, which isViewFromObject compares by equals.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class ItemPagerAdapter<ModelClass>
	extends PagerAdapter
{

	@NonNull
	public final Context context;
	@NonNull
	public final LayoutInflater inflater;

	@NonNull
	public List<ModelClass> items = Collections.emptyList();

	public ItemPagerAdapter(@NonNull Context context)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The list is kept by reference, not copied; notifyDataSetChanged makes the pager re-query
	 * getItemPosition for its current pages.
	 */
	public void setItems(List<ModelClass> items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	public abstract int getLayoutResId(ModelClass modelclass);

	public abstract void bindView(ModelClass model, int position, View view);

	@NonNull
	public Context getContext()
	{
		return context;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	public ModelClass getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view.equals(object);
	}

	/**
	 * Inflates without attaching because instantiateItem adds the view to the container itself.
	 */
	public View createView(ViewGroup container, ModelClass model)
	{
		return inflater.inflate(getLayoutResId(model), container, false);
	}

	@Override
	public int getItemPosition(Object object)
	{
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).equals(object)) {
				return i;
			}
		}

		// Unmatched pages return POSITION_NONE, so the pager recreates them.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		ModelClass model = getItem(position);

		View view = createView(container, model);
		// A null view is reported through ErrorReporter, and null is returned without binding or
		// adding anything.
		if (view == null) {
			ErrorReporter.report("newView result must not be null.");
			return null;
		}

		bindView(model, position, view);
		// Index 0 inserts the page before the container's existing children.
		container.addView(view, 0);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}
}
