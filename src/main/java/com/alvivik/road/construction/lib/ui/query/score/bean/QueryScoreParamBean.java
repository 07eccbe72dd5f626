/*
 * Request parameters for the score queries; pid is the only field, and ScoreQueryActivity sends it
 * unset.
 */
package com.alvivik.road.construction.lib.ui.query.score.bean;

public class QueryScoreParamBean {
    private String pid;

    public void setPid(String pid) {
        this.pid = pid;
    }
}
