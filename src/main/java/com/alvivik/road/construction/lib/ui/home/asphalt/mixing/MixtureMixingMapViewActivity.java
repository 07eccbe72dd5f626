/*
 * Asphalt version of the mixing-station map. It fills the hooks of AMixtureMixingMapViewActivity
 * with asphalt settings, online/offline marker icons and a SupplierPopAdapter over the shared
 * station list. After the map loads, it requests the project's stations. The success response
 * appends them to mixingStationBeanList and turns every station in that list into a MarkerBean for
 * addMarker. Both analysis actions open MixtureMixingActivity with the same supplier and station
 * list; only the tab tag differs. Several hooks are left empty.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.amap.api.maps.model.Marker;
import com.alvivik.baselib.base.BaseAdapter;
import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.adapter.SupplierPopAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MarkerBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixingStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixtureItem;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.SupplierBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 沥青拌合楼地图
 */

public class MixtureMixingMapViewActivity extends AMixtureMixingMapViewActivity {

    /**
     * Created empty and never reassigned or filled in this class, so both analysis screens receive
     * a SupplierBean whose fields are all unset.
     */
    private SupplierBean selectSupplierBean = new SupplierBean();

    @Override
    protected boolean isAsphalt() {
        return true;
    }

    @Override
    protected int getMarkerOffline() {
        return R.mipmap.icon_marker_offline;
    }

    @Override
    protected int getMarkerOnline() {
        return R.mipmap.icon_marker_online;
    }

    @Override
    protected BaseAdapter getPopAdapter() {
        // Built on first use over the shared station list and reused afterwards.
        if (supplierPopAdapter == null) {
            supplierPopAdapter = new SupplierPopAdapter(mContext, mixingStationBeanList);
        }
        return supplierPopAdapter;
    }

    @Override
    protected void notifyDataSetChanged() {
        // Goes through getPopAdapter so the adapter exists even if no refresh has happened before.
        getPopAdapter().notifyDataSetChangedRefresh();
    }

    @Override
    protected void handleClickPopItem(MixtureItem itemBean) {
    }

    @Override
    protected void onHandleClusterItemClick(MixtureItem itemBean) {
    }


    /**
     * Returns null, so no custom info window view is supplied for any marker.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    protected void initToolbar() {
    }

    /**
     * The request's id is the same one onSuccessResponse checks, which is how its reply is
     * recognised.
     */
    @Override
    protected void onMapLoadCallBack() {
        //请求在线拌合楼
        mixtureMixingLogic.getMixingStationByProjectId(R.id.get_mixing_station_by_project);
    }

    @Override
    public void handleCurrentDayAnalyse() {
        Intent intent = new Intent(mContext, MixtureMixingActivity.class);
        // The list is cast to Serializable for putExtra, so the concrete list type must implement
        // Serializable or the cast throws.
        intent.putExtra("select_supplier_tag", selectSupplierBean);
        intent.putExtra("tag_station_list", (Serializable) mixingStationBeanList);
        // This tag is the only extra that differs from handleHistoryAnalyse.
        intent.putExtra("tab_item_tag", "current");

        startActivity(intent);
    }

    @Override
    public void handleHistoryAnalyse() {
        Intent intent = new Intent(mContext, MixtureMixingActivity.class);
        intent.putExtra("select_supplier_tag", selectSupplierBean);
        intent.putExtra("tag_station_list", (Serializable) mixingStationBeanList);
        intent.putExtra("tab_item_tag", "history");

        startActivity(intent);
    }

    @Override
    protected void afterReloginAction(List<Integer> methodIdList) {
    }

    @Override
    public void onSuccessResponse(Message msg) {
        // The base class handles the message first; this class then acts only on its own request
        // id.
        super.onSuccessResponse(msg);
        // The cast happens before the id check, so every success message reaching here must carry
        // a BaseResult.
        BaseResult result = (BaseResult) msg.obj;
        if (msg.what == R.id.get_mixing_station_by_project) {
            //获取在线拌合楼列表
            mixingStationBeanList.addAll((List<MixingStationBean>) result.getData());
            //设置图标数据
            List<MarkerBean> markerBeanList = new ArrayList<>();
            // Loops over the whole accumulated list, not just the new items, so a repeated
            // response also rebuilds markers for stations added earlier.
            for (MixingStationBean mixingStationBean : mixingStationBeanList) {
                MarkerBean markerBean = new MarkerBean();
                markerBean.isWork = mixingStationBean.getIsWork();
                markerBean.shebeiName = mixingStationBean.getShebeiname();
                markerBean.shebeiId = mixingStationBean.getShebeiid();
                markerBean.lng = mixingStationBean.getGdlng();
                markerBean.lat = mixingStationBean.getGdlat();
                markerBean.biaoduanName = mixingStationBean.getBiaoduanname();
                markerBeanList.add(markerBean);
            }
            // The markers are added as one batch after every station has been converted.
            addMarker(markerBeanList);
        }
    }
}
