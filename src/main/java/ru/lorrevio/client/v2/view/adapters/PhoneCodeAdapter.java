/*
 * Builds dropdown rows for phone country codes, each with a "+prefix" label, a country name, a
 * small flag and a check icon. Active and inactive text colors are resolved once in the
 * constructor. Each bind then asks the PhoneInputField which code is selected, so the highlighted
 * row follows the field's state and not any state kept in the adapter.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.FlagsStorage;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;

public class PhoneCodeAdapter extends ArrayAdapter<PhoneInputField.CodesDictionary.Code> {

	public int inactiveColor;
	public int activeColor;

	public PhoneInputField phoneField;

	public PhoneCodeAdapter(final Context context, final PhoneInputField phoneInput, final List<PhoneInputField.CodesDictionary.Code> codeList) {
		// The layout id -1 is never used, because getView inflates its own row layout.
		super(context, -1, codeList);

		phoneField = phoneInput;

		// The active color comes from a theme attribute, while the inactive color comes directly
		// from a color resource.
		activeColor = getAttributeColor(R.attr.refControlActivatedColor);
		inactiveColor = context.getResources().getColor(R.color.text_primary_dark);
	}

	/**
	 * Resolves the attribute against the current theme to get a color resource id, then loads that
	 * color. The attribute must point to a color resource for the final lookup to work.
	 */
	public int getAttributeColor(final int attributeId) {
		final TypedValue typedValue = new TypedValue();
		final Resources.Theme theme = getContext().getTheme();

		// The true argument follows references, so typedValue.resourceId ends up holding the final
		// resource rather than an intermediate reference.
		theme.resolveAttribute(attributeId, typedValue, true);

		return getContext().getResources().getColor(typedValue.resourceId);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PhoneCodeViewHolder holder;
		PhoneInputField.CodesDictionary.Code item = getItem(position);

		if (null == convertView) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.v2_phone_prefix_adapter_item, parent, false);
			holder = new PhoneCodeViewHolder();
			holder.prefixCode = (TextView) convertView.findViewById(R.id.prefix_item_code);
			holder.name = (TextView) convertView.findViewById(R.id.prefix_item_name);
			holder.checkIcon = (ImageView) convertView.findViewById(R.id.prefix_item_check_icon);
			holder.flag = (ImageView) convertView.findViewById(R.id.prefix_item_flag);

			convertView.setTag(holder);
		} else
			holder = (PhoneCodeViewHolder) convertView.getTag();

		if (item != null)
			bind(holder, item);

		return convertView;
	}

	public final void bind(PhoneCodeViewHolder holder, final PhoneInputField.CodesDictionary.Code code) {

		// The prefix is stored without a sign, so "+" is prepended here. For example, a prefix of
		// 7 is shown as "+7".
		holder.prefixCode.setText("+" + code.prefix);
		holder.name.setText(code.name);
		holder.checkIcon.setVisibility(View.VISIBLE);

		// The country value is lowercased with Locale.ROOT so that the device locale cannot change
		// the lookup key.
		int flagId = FlagsStorage.getSmallFlagIdByCountryCode(code.value.toLowerCase(Locale.ROOT));
		// A non-positive id means no flag was found. The image is then cleared so a recycled row
		// does not keep another country's flag.
		if (flagId > 0) {
			holder.flag.setImageResource(flagId);
		} else {
			holder.flag.setImageDrawable(null);
		}

		// Selected rows get the active color and a visible check. Other rows use INVISIBLE rather
		// than GONE, so the icon still takes its space and the columns stay aligned.
		if (phoneField.isSelected(code)) {
			holder.prefixCode.setTextColor(activeColor);
			holder.name.setTextColor(activeColor);
			holder.checkIcon.setVisibility(View.VISIBLE);
		} else {
			holder.prefixCode.setTextColor(inactiveColor);
			holder.name.setTextColor(inactiveColor);
			holder.checkIcon.setVisibility(View.INVISIBLE);
		}
	}

	public static class PhoneCodeViewHolder {
		public TextView prefixCode;
		public TextView name;
		public ImageView checkIcon;
		public ImageView flag;
	}
}
