// Stand-in for AndroidTagView (co.lujun.androidtagview): not served on Maven Central.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class TagView extends TextView {

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        setTagBackgroundColor(Color.parseColor("#EEEEEE"));
        setTagTextColor(Color.parseColor("#666666"));
    }

    /**
     * The library's TagView draws its own tag shape and border, while this TextView only gets a
     * flat rectangular fill.
     */
    public void setTagBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
