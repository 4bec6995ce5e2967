// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served on Maven Central.
package com.scwang.smartrefresh.layout.api;

// The app only receives it in its listeners; SmartRefreshLayout implements it.
public interface RefreshLayout {
}
