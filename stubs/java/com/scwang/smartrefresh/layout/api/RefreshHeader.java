// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served on Maven Central.
package com.scwang.smartrefresh.layout.api;

// A header view: SmartRefreshLayout shows it above its content while pulled or refreshing.
public interface RefreshHeader {
}
