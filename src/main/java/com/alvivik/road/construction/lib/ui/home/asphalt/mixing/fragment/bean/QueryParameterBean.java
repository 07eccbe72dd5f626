/*
 * Serializable query sent to MixtureMixingLogic and passed between screens as the
 * "tag_query_parameter" extra. HistoryFragment sets shebeiid, starttime and curPage. module,
 * stone, id and curPage have setters but no getters here.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

import java.io.Serializable;

public class QueryParameterBean implements Serializable {
    private String tenderid;
    private String shebeiid;
    private String jiegouceng;
    private String cailiaoleixing;
    /**
     * Receives the date HistoryFragment loads history for.
     */
    private String starttime;
    private String module;
    private String stone;
    private String id;
    /**
     * Kept as a string; HistoryFragment always sets "1".
     */
    private String curPage;

    public String getTenderid() {
        return tenderid;
    }

    public void setTenderid(String tenderid) {
        this.tenderid = tenderid;
    }

    public String getShebeiid() {
        return shebeiid;
    }

    public void setShebeiid(String shebeiid) {
        this.shebeiid = shebeiid;
    }

    public String getJiegouceng() {
        return jiegouceng;
    }

    public void setJiegouceng(String jiegouceng) {
        this.jiegouceng = jiegouceng;
    }

    public String getCailiaoleixing() {
        return cailiaoleixing;
    }

    public void setCailiaoleixing(String cailiaoleixing) {
        this.cailiaoleixing = cailiaoleixing;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setStone(String stone) {
        this.stone = stone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCurPage(String curPage) {
        this.curPage = curPage;
    }
}
