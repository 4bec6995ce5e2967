/*
 * Four filter choices coded 1 to 4. valueToSelf maps a code back to its constant and defaults to
 * All for unknown codes or null.
 */
package com.galdevex.shop.modelenum;

public enum RateFilterType {
    All(1),
    Good(2),
    Mid(3),
    Low(4);

    private Integer value = null;
    RateFilterType(Integer value) {
        this.value = value;
    }
    public Integer getValue() {
        return value;
    }
    public static RateFilterType valueToSelf(Integer value){
        for(RateFilterType type : RateFilterType.values()){
            if(type.value.equals(value)){
                return type;
            }
        }
        return All;
    }
}
