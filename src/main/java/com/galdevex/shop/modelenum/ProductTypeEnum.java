/*
 * Two product kinds coded 1 and 2 with English names, converted by linear scans of values(); a
 * miss falls back to NormalProduct, an empty string or 0.
 */
package com.galdevex.shop.modelenum;

public enum ProductTypeEnum {
    NormalProduct(1, "NormalProduct"),
    InfoProduct(2,"InfoProduct");
    // 成员变量
    private Integer value;
    private String name;
    /**
     * Returns the code, so InfoProduct prints as "2".
     */
    public String toString() {
        return value.toString();
    }
    public static ProductTypeEnum get(int value) {
        return valueToSelf(value);
    }
    private ProductTypeEnum(Integer value, String name){
        this.value = value;
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Integer getValue() {
        return value;
    }
    public static ProductTypeEnum valueToSelf(Integer value){
        for(ProductTypeEnum pte : ProductTypeEnum.values()){
            if(pte.value.equals(value)){
                return pte;
            }
        }
        // Codes other than 1 and 2, and null, become NormalProduct.
        return NormalProduct;
    }

    public static String valueToName(Integer value){
        for(ProductTypeEnum pte : ProductTypeEnum.values()){
            if(pte.value.equals(value)){
                return pte.name;
            }
        }
        return "";
    }

    /**
     * Exact match on the English name. A miss returns 0, which valueToSelf turns into
     * NormalProduct.
     */
    public static Integer nameToValue(String name){
        for(ProductTypeEnum pte : ProductTypeEnum.values()){
            if(pte.name.equals(name)){
                return pte.value;
            }
        }
        return 0;
    }
}
