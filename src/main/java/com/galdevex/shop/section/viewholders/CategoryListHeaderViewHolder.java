/*
 * Wraps a section header row: the title TextView is looked up once when the holder is created, and
 * render sets it to the given text on every bind.
 */
package com.galdevex.shop.section.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdevex.shop.R;

public class CategoryListHeaderViewHolder extends RecyclerView.ViewHolder {
    TextView textView = null;
    public CategoryListHeaderViewHolder(View view) {
        super(view);
        textView = (TextView)view.findViewById(R.id.title);
    }
    public void render(String title) {
        textView.setText(title);
    }
}
