// Stand-in for MPAndroidChart (not served): the data sets one chart shows, with their combined ranges.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<T>());
        for (T set : dataSets) {
            this.dataSets.add(set);
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return extreme(true, false);
    }

    public float getXMax() {
        return extreme(true, true);
    }

    public float getYMin() {
        return extreme(false, false);
    }

    public float getYMax() {
        return extreme(false, true);
    }

    private float extreme(boolean x, boolean max) {
        float result = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float v = x ? e.getX() : e.getY();
                result = max ? Math.max(result, v) : Math.min(result, v);
            }
        }
        return getEntryCount() == 0 ? 0f : result;
    }
}
