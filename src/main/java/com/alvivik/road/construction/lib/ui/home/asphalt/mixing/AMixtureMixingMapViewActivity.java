/*
 * Shows mixing stations on an AMap map. Alongside the map it has a station picker, a scrolling
 * status ticker, a bottom sheet of production records and a popup for a tapped station. Subclasses
 * supply the marker icons and the analyse actions, and say whether the data is asphalt. init
 * configures the views once; addMarker, given the station data, fills the cluster manager, the
 * marker list, the picker and the ticker, selects the first station and fits the camera. Picking a
 * station calls loadProduceInfoByDeviceId, whose reply arrives in onSuccessResponse and refills
 * the bottom sheet; tapping a cluster item sets clickItem and clickPos, which showInfoWindow reads
 * when the info window adapter from zoomToSpan asks for a view.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing;

import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.alvivik.baselib.base.BaseAdapter;
import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.baselib.util.DisplayUtil;
import com.alvivik.baselib.util.UIUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.adapter.CurrentProduceAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.adapter.SupplierPopAdapter;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.CurrentProduceBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MarkerBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixingStationBean;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.bean.MixtureItem;
import com.alvivik.road.construction.lib.ui.home.map.BaseMapActivity;
import com.alvivik.road.construction.lib.ui.transport.MyItem;
import com.alvivik.road.construction.lib.ui.transport.clusterutil.clustering.ClusterManager;
import com.alvivik.road.construction.lib.ui.util.StringUtil;
import com.alvivik.road.construction.lib.ui.view.combine.SelectItemAdapter;
import com.alvivik.road.construction.lib.ui.view.combine.SelectItemBean;
import com.alvivik.road.construction.lib.view.VerTextScrollTextView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public abstract class AMixtureMixingMapViewActivity extends BaseMapActivity {


    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.text_current_status)
    TextView tvCurrentStatus;
    @BindView(R.id.text_show_info)
    VerTextScrollTextView verTextScrollTextView;
    @BindView(R.id.bottom_sheet)
    RelativeLayout relBottomSheet;
    @BindView(R.id.layout_pre_bottom)
    LinearLayout layoutPreBottom;
    @BindView(R.id.layout_after_bottom)
    LinearLayout layoutAfterBottom;
    @BindView(R.id.empty_view)
    RelativeLayout layoutEmpty;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.tv_tender)
    TextView tvTender;
    @BindView(R.id.tv_is_produce)
    TextView tvIsProduce;
    @BindView(R.id.recycler)
    RecyclerView recyclerViewBottom;
    @BindView(R.id.fab_rel)
    RelativeLayout relFab;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_top_title)
    LinearLayout layoutTopTitle;
    @BindView(R.id.layout_mixing_top_title)
    LinearLayout layoutMixingTopTitle;

    /**
     * 历史
     */
    public static final String TAB_HISTORY_TAG = "history";
    /**
     * 当前
     */
    public static final String TAB_CURRENT_TAG = "current";

    public static final String TITLE_ASPHALT_MIXING  = "沥青砼拌和";
    /**
     * Fragment Tag
     */
    public static final String TAB_ITEM_TAG = "tab_item_tag";


    /**
     * Registered in init, before initView runs; it sends the device production requests whose
     * replies come back through onSuccessResponse.
     */
    protected MixtureMixingLogic mixtureMixingLogic;

    /**
     * Popup view inflated once in initInfoView and returned for every info window, so its text
     * views are overwritten each time it is shown.
     */
    private View infoView;

    /**
     * show device info
     */
    private ArrayList<String> infoList = new ArrayList<>();

    /**
     * 站 marker list
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Cluster items built by addMarker; each MixtureItem carries the index of its station in the
     * input list, which later becomes clickPos, and zoomToSpan uses the list's size to pick the
     * single-station zoom.
     */
    private List<MyItem> itemList = new ArrayList<>();

    private TextView tvPopTender;
    private TextView tvDeviceName;
    private TextView tvMaterialType;
    private TextView tvCurrentTotal;
    private TextView tvYsbRate;
    private TextView tvWdTemp;
    private TextView tvSkOne;
    private TextView tvSkTwo;
    private TextView tvSkThree;
    private LinearLayout layoutNoDataShow;
    private LinearLayout layoutBhItem;

    /**
     * Taken from the bottom sheet in initView; the fab button sets it back to collapsed.
     */
    private BottomSheetBehavior behavior;
    /**
     * One entry per station for the horizontal picker; the click handler clears every flag before
     * setting the tapped one, so one entry ends up selected.
     */
    private List<SelectItemBean> selectItemBeanList = new ArrayList<>();
    private SelectItemAdapter selectItemAdapter;
    /**
     * Rows shown in the bottom sheet; the adapter holds this same list, and each production reply
     * replaces its whole content.
     */
    private List<CurrentProduceBean> currentProduceBeanList = new ArrayList<>();
    private CurrentProduceAdapter currentProduceAdapter;
    public SupplierPopAdapter supplierPopAdapter;
    /**
     * Station whose popup is shown; it is set to null after a cluster tap so getInfoWindow returns
     * no view.
     */
    private MixtureItem clickItem;
    /**
     * Station details read by showInfoWindow at index clickPos; when the list is empty the popup
     * shows a toast instead of data.
     */
    public List<MixingStationBean> mixingStationBeanList = new ArrayList<>();
    public static final String TAG_STATION_LIST = "tag_station_list";

    public static final String SELECT_SUPPLIER_TAG = "select_supplier_tag";
    private SuperRecyclerView popRecyclerView;
    /**
     * Index into mixingStationBeanList for the popup; starts at 0 and takes the stored position of
     * each tapped item.
     */
    private int clickPos = 0;

    /**
     * 状态栏高度确定后调整顶部卡片的外边距
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Runs on every focus gain with the current status bar height; e.g. if 10dp is 30px
            // and the status bar is 72px, the card's top margin becomes 102px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            int statusHeight = UIUtil.getStatusBarHeight(mContext);
            layoutParams.topMargin = DisplayUtil.dpToPx(mContext, 10) + statusHeight;
            cardView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 内容延伸到状态栏下，状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.init();
        // The registered logic is cast back to MixtureMixingLogic and kept, because
        // loadProduceInfoByDeviceId needs it once stations are picked.
        mixtureMixingLogic = (MixtureMixingLogic) registLogic(new MixtureMixingLogic(mContext, mContext));
        initView();
    }

    private void initView() {
        tvCurrentStatus.setText("生产动态");
        initInfoView();
        // The placeholder stays as the ticker's first line; addMarker appends working-station
        // lines after it rather than replacing it.
        infoList.add("暂无施工信息");
        verTextScrollTextView.setResource(infoList);
        relBottomSheet.setVisibility(View.VISIBLE);
        layoutPreBottom.setVisibility(View.GONE);
        layoutAfterBottom.setVisibility(View.VISIBLE);
        relFab.setVisibility(View.VISIBLE);
        layoutFilter.setVisibility(View.VISIBLE);
        layoutTopTitle.setVisibility(View.GONE);
        layoutMixingTopTitle.setVisibility(View.VISIBLE);

        // The sheet's height is the screen height minus 220dp, e.g. a 2000px screen at 3x density
        // gives 2000 - 660 = 1340px.
        ViewGroup.LayoutParams layoutParams = relBottomSheet.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenHeightPx(mContext, false);
        layoutParams.height = DisplayUtil.getScreenHeightPx(mContext, true) - DisplayUtil.dpTopx(220.0F);
        relBottomSheet.setLayoutParams(layoutParams);
        behavior = BottomSheetBehavior.from(relBottomSheet);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewBottom.setLayoutManager(layoutManager);
        // The adapter shares currentProduceBeanList, so onSuccessResponse only refills that list
        // and refreshes.
        recyclerViewBottom.setAdapter(currentProduceAdapter = new CurrentProduceAdapter(mContext, currentProduceBeanList,isAsphalt()));
        currentProduceAdapter.notifyDataSetChangedRefresh();

        // Both callbacks are empty; sliding and state changes need no handling here.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });

        //select view  init
        LinearLayoutManager selectLayoutManager = new LinearLayoutManager(this);
        selectLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(selectLayoutManager);
        // The adapter shares selectItemBeanList, which addMarker fills.
        selectItemAdapter = new SelectItemAdapter(this, selectItemBeanList, R.layout.road_item_tender_select_layout);
        recyclerView.setAdapter(selectItemAdapter);
        selectItemAdapter.setOnItemClickListener(new SelectItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Single selection: every flag is cleared, the tapped one is set, and then that
                // station's production records are requested.
                for (SelectItemBean selectItemBean : selectItemBeanList) {
                    selectItemBean.setSelect(false);
                }
                selectItemBeanList.get(pos).setSelect(true);
                selectItemAdapter.notifyDataSetChanged();
                loadProduceInfoByDeviceId(selectItemBeanList.get(pos));
            }
        });

    }

    /**
     * show marker
     */
    protected void addMarker(List<MarkerBean> markerList) {
        // Clears the cluster items and map markers first, so the markers on the map come from this
        // call.
        mClusterManager.clearItems();
        this.markerList.clear();
        BitmapDescriptor bmp;
        for (int i = 0; i < markerList.size(); i++) {
            MarkerBean markerBean = markerList.get(i);
            // Latitude and longitude arrive as strings; Double.parseDouble throws
            // NumberFormatException on text that is not a number, which ends the loop.
            LatLng position = new LatLng(Double.parseDouble(markerBean.lat), Double.parseDouble(markerBean.lng));
            // Index i is stored so a tapped item can later pick the matching entry of
            // mixingStationBeanList.
            itemList.add(new MixtureItem(position, markerBean.shebeiId, markerBean.isWork, i));

            //设置marker样式，转为bitmap
            View view = getLayoutInflater().inflate(R.layout.road_layout_nothing, null, false);
            // The marker icon is rendered from the inflated road_layout_nothing view; the markers
            // are kept in markerList for the camera bounds in zoomToSpan.
            bmp = BitmapDescriptorFactory.fromView(view);
            Marker clusterItemMarker = aMap.addMarker(
                    new MarkerOptions()
                            .position(position)
                            .icon(bmp));
            this.markerList.add(clusterItemMarker);


            // set device name
            if (markerBean.isWork) {
                // Only working stations add a ticker line; e.g. two stations with one working add
                // a single line after the placeholder.
                infoList.add("当前" + markerBean.biaoduanName + " " + markerBean.shebeiName + "正在施工");
            }
            SelectItemBean itemBean = new SelectItemBean();
            itemBean.setItemName(markerBean.shebeiName);
            itemBean.setId(markerBean.shebeiId);
            itemBean.setExtraName(markerBean.biaoduanName);
            itemBean.setWork(markerBean.isWork);
            selectItemBeanList.add(itemBean);
        }

        //select view
        selectItemAdapter.notifyDataSetChanged();
        // With stations, the first is selected and loaded so the bottom sheet fills without a tap;
        // with none, the content layout is swapped for the empty view.
        if (!selectItemBeanList.isEmpty()) {
            selectItemBeanList.get(0).setSelect(true);
            selectItemAdapter.notifyDataSetChanged();
            loadProduceInfoByDeviceId(selectItemBeanList.get(0));
        }else{
            layout.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }


        // show marker info
        verTextScrollTextView.setResource(infoList);

        mClusterManager.addItems(itemList);
        mClusterManager.cluster();
        // The default popup target is the first item; the cast holds because addMarker only adds
        // MixtureItem objects.
        clickItem = itemList.isEmpty() ? null : (MixtureItem) itemList.get(0);
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem item) {
                // The tapped item's stored index becomes clickPos for showInfoWindow.
                clickItem = (MixtureItem) item;
                clickPos = clickItem.getClickPos();
                return false;
            }
        });
        // Camera fitting runs last, after itemList and markerList are complete.
        zoomToSpan();
    }

    @Override
    protected void handleClickCluster() {
        super.handleClickCluster();
        // Clearing clickItem after a cluster tap makes getInfoWindow return null, so no station
        // popup appears for a group.
        clickItem = null;
    }

    @Override
    protected int getItemIcon(MyItem item) {
        // The icon comes from the subclass: the online resource for working stations, otherwise
        // the offline one.
        return ((MixtureItem) item).isWork() ? getMarkerOnline() : getMarkerOffline();
    }

    /**
     * Sets the tender name and status label, then requests the device's records; both request
     * variants use the same id, so one branch in onSuccessResponse handles either reply. A null
     * argument does nothing.
     */
    private void loadProduceInfoByDeviceId(SelectItemBean selectItemBean) {
        if (selectItemBean != null) {
            //update ui
            tvTender.setText(selectItemBean.getExtraName());
            if (selectItemBean.isWork()) {
                tvIsProduce.setText("正在生产");
                // Working status is shown in blue and idle status in grey.
                tvIsProduce.setTextColor(Color.parseColor("#2286FF"));
            } else {
                tvIsProduce.setText("未生产");
                tvIsProduce.setTextColor(Color.parseColor("#A9A9A9"));
            }
            if (isAsphalt()) {
                mixtureMixingLogic.getProduceInfoByDeviceId(selectItemBean.getId(), R.id.get_mixing_station_produce_info_by_device);
            } else {
                mixtureMixingLogic.getShuiWenProduceInfoByDeviceId(selectItemBean.getId(), R.id.get_mixing_station_produce_info_by_device);
            }
        }

    }


    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        BaseResult baseResult = (BaseResult) msg.obj;
        if (msg.what == R.id.get_mixing_station_produce_info_by_device) {//获取拌和站设备生产信息
            // The response wraps the list twice: msg.obj holds a BaseResult whose data is itself a
            // BaseResult holding the list. A null inner list leaves the list empty.
            BaseResult<List<CurrentProduceBean>> produceBeanBaseResult = (BaseResult<List<CurrentProduceBean>>) baseResult.getData();
            List<CurrentProduceBean> data = produceBeanBaseResult.getData();
            currentProduceBeanList.clear();
            if (data != null) {
                currentProduceBeanList.addAll(data);
            }
            // The adapter is refreshed even when the reply has no data, so an empty reply clears
            // the sheet.
            currentProduceAdapter.notifyDataSetChangedRefresh();
        }
    }

    /**
     * auto zoom to level
     */
    public void zoomToSpan() {
        // The adapter is set again on each call; getInfoWindow fills the shared popup through
        // showInfoWindow unless clickItem is null.
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                if (clickItem == null) {
                    return null;
                }
                showInfoWindow();
                return infoView;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // A single station gets a fixed zoom of 12, because bounds built from one point have no
        // span. Otherwise the camera fits every marker with 100px padding. With no markers at all,
        // the camera stays.
        if (itemList.size() == 1) {
            updateMap(itemList.get(0).getPosition(), 12);
        } else if (!markerList.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markerList) {
                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * 初始化infoView
     */
    private void initInfoView() {
        // Inflated without a parent, because getInfoWindow hands it to AMap.
        infoView = LayoutInflater.from(mContext).inflate(R.layout.road_layout_map_pop, null);
        layoutNoDataShow = infoView.findViewById(R.id.layout_no_data_show);
        layoutBhItem = infoView.findViewById(R.id.lin_bh_item);
        layoutBhItem.setVisibility(View.VISIBLE);
        // A popup is only shown for a station with data, so the no-data block stays hidden.
        layoutNoDataShow.setVisibility(View.GONE);

        // The lookups are done once, so showInfoWindow only has to set text.
        tvPopTender = infoView.findViewById(R.id.tv_tender);
        tvDeviceName = infoView.findViewById(R.id.tv_device_name);
        tvMaterialType = infoView.findViewById(R.id.tv_material_type);
        tvCurrentTotal = infoView.findViewById(R.id.tv_current_total);
        tvYsbRate = infoView.findViewById(R.id.tv_ysb_rate);
        tvWdTemp = infoView.findViewById(R.id.tv_wd_temp);
        tvSkOne = infoView.findViewById(R.id.tv_sk_one);
        tvSkTwo = infoView.findViewById(R.id.tv_sk_two);
        tvSkThree = infoView.findViewById(R.id.tv_sk_three);
    }


    /**
     * Handles four views, wired by the binding class; the two analyse actions are left to
     * subclasses.
     */
    @OnClick({R.id.fab_rel, R.id.tv_current_day_analyse, R.id.tv_history_analyse,R.id.img_back_icon})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fab_rel) {//bottomSheet回到折叠状态
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (id == R.id.tv_current_day_analyse) {//当日分析
            handleCurrentDayAnalyse();
        } else if (id == R.id.tv_history_analyse) {//历史分析
            handleHistoryAnalyse();
        } else if (id == R.id.img_back_icon) {
            finish();
        }
    }


    /**
     * show update InfoWindow
     */
    protected void showInfoWindow() {
        // getInfoWindow only calls this when clickItem is not null, so reading its position is
        // valid here.
        LatLng position = clickItem.getPosition();
        // With no station data only a toast appears, and the popup keeps its previous text and
        // size.
        if (!mixingStationBeanList.isEmpty()) {
            //动态计算pop大小
            RelativeLayout relAllLayout = infoView.findViewById(R.id.rel_pop_layout);
            ViewGroup.LayoutParams layoutParams = relAllLayout.getLayoutParams();
            View view = getLayoutInflater().inflate(R.layout.road_item_supplier_pop_info, null, false);
            // An unspecified measure gives the item's natural height. The popup is that height
            // plus 30dp, for a fixed width of 180dp.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            layoutParams.height = view.getMeasuredHeight() + DisplayUtil.dpTopx(30.0F);
            layoutParams.width = DisplayUtil.dpTopx(180.0F);
            relAllLayout.setLayoutParams(layoutParams);

            //sub view
            tvPopTender.setText(mContext.getString(R.string.text_tender, StringUtil.convertEmptyIfNull(mixingStationBeanList.get(clickPos).getBiaoduanname())));
            tvDeviceName.setText(mContext.getString(R.string.text_device_name, StringUtil.convertEmptyIfNull(mixingStationBeanList.get(clickPos).getShebeiname())));
            tvMaterialType.setText(mContext.getString(R.string.text_show_material_type, StringUtil.convertStringIfNull(mixingStationBeanList.get(clickPos).getTypeName(), "-")));
            tvCurrentTotal.setText(mContext.getString(R.string.text_current_total, StringUtil.convertStringIfNull(mixingStationBeanList.get(clickPos).getTotal(), "-")));
            // TextUtils.isEmpty turns both a null and an empty value into "-".
            tvYsbRate.setText("油石比（%）：" + (TextUtils.isEmpty(mixingStationBeanList.get(clickPos).getDos()) ? "-" : mixingStationBeanList.get(clickPos).getDos()));
            tvWdTemp.setText(mContext.getString(R.string.text_current_temp, StringUtil.convertStringIfNull(mixingStationBeanList.get(clickPos).getMixTemp(), "-")));
            tvSkOne.setText("0.075mm筛孔通过率：" + StringUtil.convertStringIfNull(mixingStationBeanList.get(clickPos).getD0075(), "-"));
            tvSkTwo.setText("2.36mm筛孔通过率：" + StringUtil.convertStringIfNull(mixingStationBeanList.get(clickPos).getD265(), "-"));
            tvSkThree.setText("4.75mm筛孔通过率：" + StringUtil.convertStringIfNull(mixingStationBeanList.get(clickPos).getD475(), "-"));

            // The zoom is truncated to an int, e.g. 12.8 becomes 12, and is passed to updateMap
            // with the station's position.
            updateMap(position, (int) aMap.getCameraPosition().zoom);
        } else {
            AppUtil.toast(mContext, "暂无生产数据");
        }


    }

    /**
     * 地图视野回到全部站点
     */
    @OnClick(R.id.card_cur_position)
    public void onViewClicked(View view) {
        // Reuses zoomToSpan, so the camera returns to all stations and the info window adapter is
        // set again.
        zoomToSpan();
    }

    /**
     * Icon resources that getItemIcon uses for idle and working stations.
     */
    protected abstract int getMarkerOffline();

    protected abstract int getMarkerOnline();

    /**
     * 小地图pop
     */
    protected abstract BaseAdapter getPopAdapter();

    /**
     * 通知数据改变
     */
    protected abstract void notifyDataSetChanged();

    /**
     * 处理点击地图pop
     */
    protected abstract void handleClickPopItem(MixtureItem itemBean);

    /**
     * 处理点击地图聚合点
     */
    protected abstract void onHandleClusterItemClick(MixtureItem itemBean);

    /**
     * 处理历史分析
     */
    public abstract void handleHistoryAnalyse();

    /**
     * 处理当日分析
     */
    public abstract void handleCurrentDayAnalyse();

    /**
     * 是否是沥青
     */
    protected abstract boolean isAsphalt();

}
