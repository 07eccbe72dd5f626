package com.alvivik.road.construction.lib.ui.home.shuiwen.mixing.fragment.bean;

import java.io.Serializable;

/**
 * 水稳历史统计的查询条件，也作为 tag_query_parameter 传给综合分析页
 */
public class ShuiWenQueryBean implements Serializable {
    private String id;
    private int startPos;
    private int count;

    public void setId(String id) {
        this.id = id;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
