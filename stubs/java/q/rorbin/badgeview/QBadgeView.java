// Stand-in for BadgeView (q.rorbin.badgeview): not served on Maven Central.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small round label over the top end corner of its target. bindTarget puts the target and the
 * badge into one FrameLayout that takes the target's place in its parent.
 */
public class QBadgeView extends TextView implements Badge {
    private final GradientDrawable mBackground = new GradientDrawable();

    public QBadgeView(Context context) {
        super(context);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dp(16));
        setGravity(Gravity.CENTER);
        setTextSize(11);
        setTextColor(Color.WHITE);
        mBackground.setCornerRadius(dp(8));
        mBackground.setColor(Color.RED);
        setBackground(mBackground);
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public Badge bindTarget(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int index = parent.indexOfChild(targetView);
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        parent.removeView(targetView);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(targetView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
        parent.addView(container, index, params);
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        setText(badgeText);
        setVisibility(badgeText == null ? GONE : VISIBLE);
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackground.setColor(color);
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMarginEnd(isDpValue ? dp(offsetX) : (int) offsetX);
        params.topMargin = isDpValue ? dp(offsetY) : (int) offsetY;
        setLayoutParams(params);
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // animate is ignored and the badge just disappears, whereas the library's hide(true) plays
        // a dismiss animation first.
        setVisibility(GONE);
    }
}
