package com.galdevex.shop.bean;

import java.io.Serializable;

/**
 * 可写入磁盘缓存的对象
 */
public class BaseObject implements Serializable {
}
