// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): keeps markers, camera and info-window state.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Touch slop around a marker's point, in px. */
    private static final int TAP_RADIUS = 48;

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private Marker infoWindowMarker;
    private boolean destroyed;

    private final Marker.Host host = new Marker.Host() {
        @Override
        public void onMarkerRemoved(Marker marker) {
            markers.remove(marker);
            if (infoWindowMarker == marker) {
                onHideInfoWindow(marker);
            }
            mapView.invalidate();
        }

        @Override
        public void onShowInfoWindow(Marker marker) {
            View view = null;
            if (infoWindowAdapter != null) {
                view = infoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = infoWindowAdapter.getInfoContents(marker);
                }
            }
            infoWindowMarker = marker;
            mapView.showInfoWindow(view);
        }

        @Override
        public void onHideInfoWindow(Marker marker) {
            if (infoWindowMarker == marker) {
                infoWindowMarker = null;
                mapView.showInfoWindow(null);
            }
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }

        @Override
        public void onMarkerChanged(Marker marker) {
            mapView.requestLayout();
            mapView.invalidate();
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, host);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, width(), height());
        mapView.requestLayout();
        mapView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** No renderer to animate: same as moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** There is no tile loading: the listener is called once, posted to the main thread. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && mapLoadedListener == listener) {
                        listener.onMapLoaded();
                    }
                }
            });
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        mapView.showInfoWindow(null);
        mapView.invalidate();
    }

    int width() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : WebMercator.DEFAULT_WIDTH;
    }

    int height() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : WebMercator.DEFAULT_HEIGHT;
    }

    List<Marker> markers() {
        return markers;
    }

    Marker infoWindowMarker() {
        return infoWindowMarker;
    }

    /** A tap on the map view: the topmost marker within reach is clicked, else the info window closes. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point p = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(p.x - x, p.y - y) <= TAP_RADIUS) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (infoWindowMarker != null) {
            infoWindowMarker.hideInfoWindow();
        }
    }

    void destroy() {
        destroyed = true;
    }
}
