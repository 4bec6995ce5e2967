// Stand-in for CityPickerView 4.x (com.lljjcoder) ProvinceBean: not served on Maven Central.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
