/*
 * One material entry with bili, design, deviation, max and min as strings. Implementing
 * IPickerViewData lets it be shown directly in an OptionsPickerView.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class MaterialDosageBean implements IPickerViewData {
    private String depotname;
    private String bili;
    private String design;
    private String deviation;
    private String max;
    private String min;

    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    public String getBili() {
        return bili;
    }

    public String getDesign() {
        return design;
    }

    public String getDeviation() {
        return deviation;
    }

    public String getMax() {
        return max;
    }

    public String getMin() {
        return min;
    }

    @Override
    public String getPickerViewText() {
        // The picker label is depotname, which ACurrentDayAnalyseFragment also passes on to
        // onPickDosageType.
        return depotname;
    }
}
