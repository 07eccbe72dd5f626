/*
 * Checks that the map screen puts one marker per machine that worked on the latest day and frames
 * them with the camera, and that the position card brings the camera back to that framing after it
 * was moved.
 */
package com.alvivik.road.construction.lib.ui.transport;

import static org.junit.Assert.assertEquals;


import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LqMapActivityTest extends TransportTestBase {

    @Test
    public void marksTheWorkingMachinesAndMovesBackToThem() {
        LqMapActivity activity = Robolectric.buildActivity(LqMapActivity.class, menuIntent(LqMapActivity.class, "icon_home_lqttp")).setup().get();
        // The markers are ready once there are two.
        TestBackend.await(() -> activity.markers.size() == 2);
        // 摊铺机01 at its last point of the latest day, 摊铺机02; 摊铺机03 worked only the day before
        assertEquals(new LatLng(30.2746, 120.156), activity.markers.get(0).getPosition());
        assertEquals(new LatLng(30.275, 120.157), activity.markers.get(1).getPosition());
        // Keeps the first framing so it can be compared after the camera is moved away.
        LatLng centre = activity.mapView.getMap().getCameraPosition().target;
        // Zoom 17.36 frames both markers; the centre longitude 120.1565 lies midway between
        // 120.156 and 120.157.
        assertEquals(17.36, activity.mapView.getMap().getCameraPosition().zoom, 0.01);
        assertEquals(120.1565, centre.longitude, 1e-4);
        // Moves the camera far away so the card click has something to undo.
        activity.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 5));
        // The card returns the camera to the same target as the first framing.
        activity.findViewById(R.id.card_lq_position).performClick();
        assertEquals(centre, activity.mapView.getMap().getCameraPosition().target);
    }
}
