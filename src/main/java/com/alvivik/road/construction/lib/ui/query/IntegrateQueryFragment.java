/*
 * Builds a two-section menu screen and routes taps on it to other activities. init creates two
 * header views, each holding a four-column grid backed by its own list, and attaches both as
 * headers of an outer vertical list. A sticky main-thread event carries the project menu tree and
 * fills those lists in place. Children of the "质量监督" entry are filtered and relabelled into the
 * work grid, while children of "养护分析" go unfiltered into the analysis grid. A grid tap checks that
 * a project is selected, then starts the activity chosen by the item's icon name, and the filtered
 * work menu is saved to preferences.
 */
package com.alvivik.road.construction.lib.ui.query;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.alvivik.baselib.store.BaseInfoSP;
import com.alvivik.baselib.util.AppUtil;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionFragment;
import com.alvivik.road.construction.lib.ui.home.asphalt.mixing.MixtureMixingMapViewActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.newtrans.AsphaltTransportActivity;
import com.alvivik.road.construction.lib.ui.home.asphalt.transport.MixtureTransportActivity;
import com.alvivik.road.construction.lib.ui.home.check.CheckActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;
import com.alvivik.road.construction.lib.ui.home.video.VideoListActivity;
import com.alvivik.road.construction.lib.ui.query.device.DeviceManagerActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectQualityActivity;
import com.alvivik.road.construction.lib.ui.query.quality.ProjectWeekReportActivity;
import com.alvivik.road.construction.lib.ui.query.schedule.ScheduleMangeActivity;
import com.alvivik.road.construction.lib.ui.query.score.ScoreQueryActivity;
import com.alvivik.road.construction.lib.ui.transport.AsphalTransActivity;
import com.alvivik.road.construction.lib.ui.transport.ContractAdapter;
import com.alvivik.road.construction.lib.ui.transport.MenuBean;
import com.alvivik.road.construction.lib.ui.transport.MyAdapter;
import com.alvivik.road.construction.lib.ui.transport.MyData;
import com.alvivik.road.construction.lib.ui.util.SharedPrefsUtil;
import com.alvivik.road.construction.lib.ui.warning.WarnInfoListActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegrateQueryFragment extends BaseRoadConstructionFragment {
  private LinearLayout layoutWork;
  private LinearLayout layoutAnalyse;
  private SuperRecyclerView recycleWork, recycleAnalyse;
  private View headViewWork, headViewAnalyse;
  private MyAdapter adapter;
  private ContractAdapter sgAdapter, analyseAdapter;
  private List<MyData> projectBeanList = new ArrayList<>();
  private TextView tvTitleNameWork, tvTitleNameAnalyse;
  private List<MenuBean> sgDataList = new ArrayList<>();
  private List<MenuBean> analyseDataList = new ArrayList<>();
  private HomeLogic homeLogic;
  private BaseInfoSP baseInfoSP;
  private Gson gson;
  SuperRecyclerView superRecyclerView;
  private List<MenuBean> homeMenuBeanList = new ArrayList<>();

  /**
   * menuTextRes and menuResBig are parallel arrays of eight entries: the icon name at index k is
   * labelled with the string at the same index, so "icon_home_lqtbh" at index 2 gets
   * R.string.text_grid_ban.
   */
  private int[] menuTextRes = {
      R.string.text_grid_product, R.string.text_grid_transport, R.string.text_grid_ban,
      R.string.text_grid_trans, R.string.text_grid_tan, R.string.text_grid_ya,
      R.string.text_grid_test, R.string.text_grid_video
  };
  private String[] menuResBig = {"icon_home_gxlq", "icon_home_lqys",
      "icon_home_lqtbh", "icon_home_lqtyunshu", "icon_home_lqttp", "icon_home_lqtyashi",
      "icon_home_syjc", "icon_home_spgl"};

  @Override
  public int getContentView() {
    return R.layout.road_fragment_integrate_query;
  }

  @Override
  protected void afterReloginAction(List<Integer> operateActionList) {
  }

  @Override
  public void setUserVisibleStatus(boolean isCurrentVisible) {

  }

  @Override
  public void init() {
    // The registered logic object supplies getSProject, which both click handlers check before
    // navigating.
    homeLogic = (HomeLogic) registLogic(new HomeLogic(this, getActivity()));
    gson = new Gson();
    baseInfoSP = BaseInfoSP.getInstance();
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // superRecyclerView is used here without being assigned in this class, so it must already be
    // bound before init runs.
    superRecyclerView.setLayoutManager(layoutManager);

    headViewWork = LayoutInflater.from(getActivity()).inflate(R.layout.road_layout_menu_head_two, null);
    layoutWork = headViewWork.findViewById(R.id.lin_layout_lq_moudle);
    tvTitleNameWork = headViewWork.findViewById(R.id.tv_title_name);
    recycleWork = headViewWork.findViewById(R.id.recycle_yhmanager);
    GridLayoutManager worklayoutManager = new GridLayoutManager(getActivity(), 4);
    worklayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycleWork.setLayoutManager(worklayoutManager);
    // The adapter keeps the sgDataList reference, and showMoudleRecycler clears and refills that
    // same list, so replacing the list with a new instance would leave the grid showing stale
    // items.
    sgAdapter = new ContractAdapter(getActivity(), sgDataList);
    recycleWork.setAdapter(sgAdapter);
    recycleWork.setLoadMoreEnabled(false);
    recycleWork.setRefreshEnabled(false);
    // Nested scrolling is turned off so the inner grid does not scroll on its own and the outer
    // list scrolls the whole page.
    recycleWork.setNestedScrollingEnabled(false);
    sgAdapter.notifyDataSetChanged();
    sgAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Without a selected project the tap only shows a toast asking to choose one and starts
        // nothing.
        if (homeLogic.getSProject() == null) {
          AppUtil.toast(getActivity(), "请先选择项目");
          return;
        }
        // The click position is one ahead of the list index: the first grid item arrives as
        // position 1 and maps to index 0.
        MenuBean menuBean = sgDataList.get(position - 1);
        String menuIcon = menuBean.getMenuIcon();
        // Three icons share AsphalTransActivity, and an icon without a case is ignored. Only some
        // targets receive the tapped MenuBean under the "home_menu_data" extra.
        switch (menuIcon) {
          case "icon_home_gxlq":
          case "icon_home_lqttp":
          case "icon_home_lqtyashi":
            Intent n = new Intent(getActivity(), AsphalTransActivity.class);
            n.putExtra("home_menu_data", menuBean);
            startActivity(n);
            break;
          case "icon_home_lqys":
            Intent e = new Intent(getActivity(), AsphaltTransportActivity.class);
            e.putExtra("home_menu_data", menuBean);
            startActivity(e);
            break;
          case "icon_home_lqtbh":
            startActivity(new Intent(getActivity(), MixtureMixingMapViewActivity.class));
            break;
          case "icon_home_lqtyunshu":
            Intent i = new Intent(getActivity(), MixtureTransportActivity.class);
            i.putExtra("home_menu_data", menuBean);
            startActivity(i);
            break;
          case "icon_home_syjc":
            startActivity(new Intent(getActivity(), CheckActivity.class));
            break;
          case "icon_home_spgl":
            startActivity(new Intent(getActivity(), VideoListActivity.class));
            break;
        }
      }
    });

    headViewAnalyse = LayoutInflater.from(getActivity()).inflate(R.layout.road_layout_menu_head_two, null);
    layoutAnalyse = headViewAnalyse.findViewById(R.id.lin_layout_lq_moudle);
    tvTitleNameAnalyse = headViewAnalyse.findViewById(R.id.tv_title_name);
    recycleAnalyse = headViewAnalyse.findViewById(R.id.recycle_yhmanager);
    GridLayoutManager analyselayoutManager = new GridLayoutManager(getActivity(), 4);
    analyselayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recycleAnalyse.setLayoutManager(analyselayoutManager);
    analyseAdapter = new ContractAdapter(getActivity(), analyseDataList);
    recycleAnalyse.setAdapter(analyseAdapter);
    recycleAnalyse.setLoadMoreEnabled(false);
    recycleAnalyse.setRefreshEnabled(false);
    recycleAnalyse.setNestedScrollingEnabled(false);
    analyseAdapter.notifyDataSetChanged();
    analyseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        if (homeLogic.getSProject() == null) {
          AppUtil.toast(getActivity(), "请先选择项目");
          return;
        }
        // Uses the same offset as the work grid; analysis items pass no extras to the started
        // activity.
        String menuIcon = analyseDataList.get(position - 1).getMenuIcon();
        switch (menuIcon) {
          case "icon_find_yjxx":
            startActivity(new Intent(getActivity(), WarnInfoListActivity.class));
            break;
          case "icon_find_xmrb":
            startActivity(new Intent(getActivity(), ProjectQualityActivity.class));
            break;
          case "icon_find_xmpf":
            startActivity(new Intent(getActivity(), ScoreQueryActivity.class));
            break;
          case "icon_find_sbgl":
            startActivity(new Intent(getActivity(), DeviceManagerActivity.class));
            break;
          case "icon_find_xmzb":
            startActivity(new Intent(getActivity(), ProjectWeekReportActivity.class));
            break;
          case "icon_find_jdcx":
            startActivity(new Intent(getActivity(), ScheduleMangeActivity.class));
            break;
        }
      }
    });
    // Nothing in this class adds to projectBeanList. The outer list's content comes from the two
    // headers, with work at index 0 above analysis at index 1.
    adapter = new MyAdapter(getActivity(), projectBeanList);
    adapter.addHeaderView(headViewWork, 0);
    adapter.addHeaderView(headViewAnalyse, 1);

    superRecyclerView.setAdapter(adapter);
    superRecyclerView.setLoadMoreEnabled(false);
    superRecyclerView.setRefreshEnabled(false);
    adapter.notifyDataSetChanged();
  }

  /**
   * 接收项目菜单事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onEventPost(Message event) {
    // Because the subscription is sticky, the last posted menu event is also delivered when this
    // subscriber registers, so a menu posted earlier still fills the grids. Messages with another
    // what or a null obj are ignored, and obj is cast unchecked to a MenuBean list.
    if (event.what == R.id.get_pro_menu && event.obj != null) {
      homeMenuBeanList = (List<MenuBean>) event.obj;
      showMoudleRecycler(homeMenuBeanList);
    }
  }

  /**
   * A null list leaves both grids, their visibility and the stored preferences unchanged.
   */
  private void showMoudleRecycler(List<MenuBean> moudleList) {
    if (moudleList != null) {
      // Both lists are cleared first so a repeated event replaces the menus instead of appending.
      // A top-level name that appears twice in one tree still adds its children twice.
      sgDataList.clear();
      analyseDataList.clear();
      for (int i = 0; i < moudleList.size(); i++) {
        // Only children whose icon appears in menuResBig are kept. Each gets its label from
        // menuTextRes at the same index, so unknown icons are dropped from the work grid.
        if (moudleList.get(i).getMenuName().equals("质量监督")) {
          for (int j = 0; j < moudleList.get(i).getChildren().size(); j++) {
            MenuBean menuBean = moudleList.get(i).getChildren().get(j);
            // All eight icon names differ, so a child matches at most one entry and is added at
            // most once.
            for (int k = 0; k < menuResBig.length; k++) {
              if (menuBean.getMenuIcon().equals(menuResBig[k])) {
                menuBean.setName(getResources().getString(menuTextRes[k]));
                sgDataList.add(menuBean);
              }
            }
          }
          tvTitleNameWork.setText(moudleList.get(i).getMenuName());
          sgAdapter.notifyDataSetChanged();
        }
        if (moudleList.get(i).getMenuName().equals("养护分析")) {
          tvTitleNameAnalyse.setText(moudleList.get(i).getMenuName());
          // Analysis children are taken as they are, with no icon filter or relabelling, so an
          // icon with no case in the click switch still shows but does nothing when tapped.
          analyseDataList.addAll(moudleList.get(i).getChildren());
          analyseAdapter.notifyDataSetChanged();
        }
      }
      // A section is hidden when its grid ends up empty, which includes a menu tree that lacks
      // that top-level entry.
      layoutWork.setVisibility(sgDataList.isEmpty() ? View.GONE : View.VISIBLE);
      layoutAnalyse.setVisibility(analyseDataList.isEmpty() ? View.GONE : View.VISIBLE);
      // "is_asphalt" records whether any work item survived the filter. The filtered work list is
      // stored as JSON under "home_menu_data", so an empty result writes an empty JSON array.
      baseInfoSP.saveInfo(getContext(), "is_asphalt", !sgDataList.isEmpty());
      SharedPrefsUtil.putValue(getActivity(), "home_menu_data", gson.toJson(sgDataList));
    }
  }
}
