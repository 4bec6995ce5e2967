// Stand-in for BadgeView (q.rorbin.badgeview): not served on Maven Central.
package q.rorbin.badgeview;

public interface Badge {
    Badge setBadgeText(String badgeText);

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
