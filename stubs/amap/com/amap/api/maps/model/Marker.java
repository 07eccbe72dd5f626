// Stand-in for the AMap 3D SDK (renderer and tile server not runnable here): a marker's state; its map does the showing.
package com.amap.api.maps.model;

public final class Marker {

    /** Implemented by the stand-in AMap; not for app code. */
    public interface Host {
        void onMarkerRemoved(Marker marker);

        void onShowInfoWindow(Marker marker);

        void onHideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);

        void onMarkerChanged(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private Object object;
    private boolean removed;

    public Marker(MarkerOptions options, Host host) {
        this.host = host;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.onMarkerChanged(this);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.onMarkerChanged(this);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void showInfoWindow() {
        if (!removed) {
            host.onShowInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        host.onHideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void remove() {
        if (!removed) {
            removed = true;
            host.onMarkerRemoved(this);
        }
    }
}
