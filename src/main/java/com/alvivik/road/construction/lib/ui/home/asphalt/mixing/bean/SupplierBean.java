/*
 * Holds one supplier device record with every value stored as a String, exposed through plain
 * getters and setters. MixtureMixingMapViewActivity passes one as an intent extra to the analysis
 * screen.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean;

import com.alvivik.baselib.base.BaseBean;

public class SupplierBean extends BaseBean {

    /**
     * Every field is a String, so values such as total stay in the text form they were set with
     * and are never parsed here.
     */
    private String shebeiid;      //设备ID
    private String total;           //总量
    private String typeName;    //级配类型
    private String shebeiname;       //设备名称
    private String projectName;     //项目名称
    /**
     * These three fields each keep one string value as given, with no conversion or validation.
     */
    private String d475;     //4.75
    private String d265;     //2.65
    private String d0075;    //0.075
    /**
     * mixTemp and dos each hold a minimum/maximum pair in a single string; this class never splits
     * them.
     */
    private String mixTemp;  //温度（最小/最大）℃
    private String dos;      //最小/最大

    public String getShebeiid() {
        return shebeiid;
    }

    public void setShebeiid(String shebeiid) {
        this.shebeiid = shebeiid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getShebeiname() {
        return shebeiname;
    }

    public void setShebeiname(String shebeiname) {
        this.shebeiname = shebeiname;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getD475() {
        return d475;
    }

    public void setD475(String d475) {
        this.d475 = d475;
    }

    public String getD265() {
        return d265;
    }

    public void setD265(String d265) {
        this.d265 = d265;
    }

    public String getD0075() {
        return d0075;
    }

    public void setD0075(String d0075) {
        this.d0075 = d0075;
    }

    public String getMixTemp() {
        return mixTemp;
    }

    public void setMixTemp(String mixTemp) {
        this.mixTemp = mixTemp;
    }

    public String getDos() {
        return dos;
    }

    public void setDos(String dos) {
        this.dos = dos;
    }

    /**
     * The BaseBean hook always returns null here, so any caller asking this bean for its object
     * name gets null.
     */
    @Override
    public String getObjectName() {
        return null;
    }


}
