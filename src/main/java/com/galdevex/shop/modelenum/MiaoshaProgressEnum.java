package com.galdevex.shop.modelenum;

// 秒杀进度
public enum MiaoshaProgressEnum {
    /**
     * Declaration order fixes ordinal values, so reordering changes any stored ordinal.
     */
    Passed,    // 过去了
    Going,     // 进行中
    NotStart   // 未开始
}
