// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout): not served on Maven Central.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
