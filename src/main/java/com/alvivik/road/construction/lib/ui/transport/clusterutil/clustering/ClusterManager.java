/*
 * Groups map points into clusters by their distance on screen at the current zoom and keeps one
 * marker per cluster. Callers use clearItems, then addItems, then cluster. After that, every
 * finished camera move reclusters, because the constructor registers this object as the map's
 * camera and marker listener. A tap on a single-point marker goes to the item click listener. A
 * tap on a multi-point marker hides info windows, runs onClusterClick and zooms to that cluster's
 * bounds.
 */
package com.alvivik.road.construction.lib.ui.transport.clusterutil.clustering;

import android.graphics.Point;

import com.alvivik.baselib.util.DisplayUtil;
import com.alvivik.road.construction.lib.ui.transport.MyItem;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * 点聚合：当前缩放下屏幕上距某点 40dp 内的点并入该点的聚合点，只有一个点的聚合点即该点，显示该点的图标。
 * 点击聚合点放大到它的范围
 */
public class ClusterManager<T extends MyItem> implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private static final int DISTANCE_DP = 40;

    private final AMap aMap;
    private final Runnable onClusterClick;
    /**
     * Maps a point to the drawable resource id used for its single-point marker.
     */
    private final ToIntFunction<T> iconOf;
    private final List<T> items = new ArrayList<>();
    /**
     * Keyed by member list, so a cluster with the same members in the same order after a recount
     * finds its marker again.
     */
    private Map<List<T>, Marker> clusters = new HashMap<>();
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(AMap aMap, Runnable onClusterClick, ToIntFunction<T> iconOf) {
        this.aMap = aMap;
        this.onClusterClick = onClusterClick;
        this.iconOf = iconOf;
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void cluster() {
        Projection projection = aMap.getProjection();
        // Keys are each group's first point on screen; insertion order means the earliest group
        // wins when a point is near several.
        Map<Point, List<T>> groups = new LinkedHashMap<>();
        for (T item : items) {
            Point p = projection.toScreenLocation(item.getPosition());
            Point centre = p;
            for (Point c : groups.keySet()) {
                // The test is against group centres only, not every member. If the threshold came
                // to 120 px, points at x 0, 50 and 200 give one group of the first two and a
                // separate group for the third.
                if (Math.hypot(c.x - p.x, c.y - p.y) <= DisplayUtil.dpTopx(DISTANCE_DP)) {
                    centre = c;
                    break;
                }
            }
            groups.computeIfAbsent(centre, k -> new ArrayList<>()).add(item);
        }
        // 成员不变的聚合点沿用原来的 marker，其信息窗不会因缩放而关闭
        Map<List<T>, Marker> old = clusters;
        clusters = new HashMap<>();
        for (List<T> group : groups.values()) {
            // List equality compares members in order; because items keep their order, an
            // unchanged cluster matches its old key and keeps its marker.
            Marker marker = old.remove(group);
            if (marker == null) {
                MarkerOptions options = new MarkerOptions().position(group.get(0).getPosition());
                // Multi-point clusters use the default marker at their first point; a lone point
                // gets the icon that iconOf gives it.
                marker = aMap.addMarker(group.size() > 1 ? options : options.icon(BitmapDescriptorFactory.fromResource(iconOf.applyAsInt(group.get(0)))));
            }
            clusters.put(group, marker);
        }
        // Markers whose clusters no longer exist are taken off the map.
        for (Marker marker : old.values()) {
            marker.remove();
        }
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        for (Map.Entry<List<T>, Marker> entry : clusters.entrySet()) {
            if (entry.getValue() != marker) {
                continue;
            }
            List<T> group = entry.getKey();
            // A single-point cluster goes to the item listener, whose return value decides whether
            // the tap is consumed; a listener must be set before such a tap.
            if (group.size() == 1) {
                return itemClickListener.onClusterItemClick(group.get(0));
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (T item : group) {
                builder.include(item.getPosition());
            }
            for (Marker m : clusters.values()) {
                m.hideInfoWindow();
            }
            onClusterClick.run();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DisplayUtil.dpTopx(DISTANCE_DP)));
            return true;
        }
        // Not one of this manager's markers, so the map's own handling goes ahead.
        return false;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // Reclusters once the camera has settled, since screen distances change with zoom.
        cluster();
    }

    public interface OnClusterItemClickListener<T> {
        boolean onClusterItemClick(T item);
    }
}
