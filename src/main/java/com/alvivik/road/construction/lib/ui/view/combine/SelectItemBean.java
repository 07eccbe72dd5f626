/*
 * A mutable data holder for one entry of the selection strip. It carries an id, a display name,
 * two further names, a work flag and the selection flag.
 */
package com.alvivik.road.construction.lib.ui.view.combine;

/**
 * 横向选择条的一项
 */
public class SelectItemBean {
    private String id;
    private String itemName;
    private String extraName;
    private String moduleName;
    private boolean work;
    /**
     * Only this flag and itemName are read by SelectItemAdapter. Changing either one shows nothing
     * until the adapter is notified.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getExtraName() {
        return extraName;
    }

    public void setExtraName(String extraName) {
        this.extraName = extraName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isWork() {
        return work;
    }

    public void setWork(boolean work) {
        this.work = work;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
