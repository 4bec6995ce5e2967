/*
 * Builds each marquee row from one AppRadioDoubleContent. A row is a LinearLayout with two title
 * slots, filled from radio_1 and radio_2, and tapping a title opens RadioContentActivity for that
 * radio's id. The factory's context both inflates the rows and starts the activity.
 */
package com.galdevex.shop.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.galdevex.shop.R;
import com.galdevex.shop.activity.RadioContentActivity;
import com.galdevex.shop.model.AppRadioDoubleContent;

public class HomeRadioMarqueeViewHolder extends MarqueeFactory<LinearLayout, AppRadioDoubleContent> {
    private LayoutInflater inflater;

    public HomeRadioMarqueeViewHolder(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LinearLayout generateMarqueeItemView(final AppRadioDoubleContent data) {
        // Inflated with no parent, so the layout_ attributes on the XML root element are ignored.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_home_radio_marquee, null);
        // A missing radio leaves its TextView as the layout defines it, with no text set here and
        // no click handler.
        if (data.radio_1 != null) {
            TextView textView = layout.findViewById(R.id.tv_home_radio1);
            textView.setText(data.radio_1.title);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(RadioContentActivity.createIntent(mContext, data.radio_1.id));
                }
            });
        }

        if (data.radio_2 != null) {
            TextView textView = layout.findViewById(R.id.tv_home_radio2);
            textView.setText(data.radio_2.title);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(RadioContentActivity.createIntent(mContext, data.radio_2.id));
                }
            });
        }
        return layout;
    }
}
