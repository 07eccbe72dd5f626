// Stand-in for MPAndroidChart (not served): a labelled list of entries.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> values;

    /**
     * The label is dropped here, unlike MPAndroidChart, which keeps it for the legend.
     */
    public DataSet(List<T> values, String label) {
        this.values = values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }
}
