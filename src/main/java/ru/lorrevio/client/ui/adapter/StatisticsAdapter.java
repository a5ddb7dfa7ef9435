/*
 * Shows statistics periods as rows, each with a count and a source label, starting from an empty
 * list. Labels come from a lexeme Bundle keyed by each period's source, which setStatisticsLexemes
 * replaces. The bundle starts empty, so label lookups find nothing until it is set. Zero counts
 * are drawn in a lighter color than nonzero ones.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.response.StatisticsResponse;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public class StatisticsAdapter extends MambaBaseAdapter<StatisticsResponse.Period> {

    private Bundle statisticsLexemes = new Bundle();

    public StatisticsAdapter(Context context) {

        super(context, new ArrayList<StatisticsResponse.Period>());
    }

    /**
     * Does not notify; rows already on screen keep their old labels until they are rebound.
     */
    public void setStatisticsLexemes(Bundle lexemes) {

        this.statisticsLexemes = lexemes;
    }

    private static class StatisticViewHolder {

        TextViewHolo count;
        TextViewHolo source;
    }

    @Override
    public View generateCustomView(int position, View convertView, ViewGroup parent) {
        StatisticsResponse.Period item = getItem(position);
        View v = null;
        StatisticViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_statistics, parent, false);
            v = convertView;

            holder = new StatisticViewHolder();
            holder.count = (TextViewHolo) v.findViewById(R.id.tv_statistics_amount);
            holder.source = (TextViewHolo) v.findViewById(R.id.tv_statistics_source);

            v.setTag(holder);
        } else {
            v = convertView;
            holder = (StatisticViewHolder) v.getTag();
        }
        
        // The period value must not be null, because the comparison below unboxes it.
        Integer value = item.getPeriodValue();
        holder.count.setText(String.valueOf(value));
        // A source with no entry in the bundle gets null from getString.
        holder.source.setText(statisticsLexemes.getString(item.getPeriodSource()));


        int textColor;
        // Both texts share one color: dark for a nonzero count, light for zero.
        if (value != 0) {
            textColor = mContext.getResources().getColor(R.color.StatisticsDarkTextColor);
        } else {
            textColor = mContext.getResources().getColor(R.color.StatisticsLightTextColor);
        }
        holder.count.setTextColor(textColor);
        holder.source.setTextColor(textColor);

        return v;
    }
}
