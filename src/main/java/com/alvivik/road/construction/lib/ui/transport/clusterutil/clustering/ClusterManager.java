package com.alvivik.road.construction.lib.ui.transport.clusterutil.clustering;

import java.util.Collection;

// TODO(map)
public class ClusterManager<T> {

    public void clearItems() {
    }

    public void addItems(Collection<T> items) {
    }

    public void cluster() {
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
    }

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }
}
