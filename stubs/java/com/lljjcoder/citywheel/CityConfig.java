// Stand-in for CityPickerView 4.x (com.lljjcoder) CityConfig: not served on Maven Central.
package com.lljjcoder.citywheel;

public class CityConfig {
    /** The stand-in picker has no wheel, so the row count is not used. */
    public void setVisibleItems(int visibleItems) {
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
