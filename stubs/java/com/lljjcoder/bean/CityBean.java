// Stand-in for CityPickerView 4.x (com.lljjcoder) CityBean: not served on Maven Central.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
