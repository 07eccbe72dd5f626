package com.alvivik.road.construction.lib.base;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据
 */
public class BasePageBean<T> implements Serializable {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
