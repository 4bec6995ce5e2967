// Stand-in for CityPickerView 4.x (com.lljjcoder) DistrictBean: not served on Maven Central.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
