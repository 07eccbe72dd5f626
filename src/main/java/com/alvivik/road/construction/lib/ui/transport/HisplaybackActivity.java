/*
 * Replays one device's track for a single day. The device record and the menu come from the
 * launching Intent. Choosing a day, first the record's own date and later a tap in the month grid,
 * requests that day's records; their count becomes the progress bar's maximum, and the WebView
 * loads a server page that draws the track. Play posts tick on the progress bar every 500 ms. Each
 * step advances the bar by one and calls the page's go function with the new position, stopping at
 * the maximum. The radio group switches between the WebView and the photo view.
 */
package com.alvivik.road.construction.lib.ui.transport;

import android.net.Uri;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvivik.baselib.net.framework.BaseResult;
import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.RoadModuleInit;
import com.alvivik.road.construction.lib.base.BaseRoadConstructionActivity;
import com.alvivik.road.construction.lib.ui.home.logic.HomeLogic;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

/**
 * 设备一天的轨迹回放：月历选日期，播放、暂停，进度条跟随
 */
public class HisplaybackActivity extends BaseRoadConstructionActivity {
    /**
     * Number of month pages; the last one is the record's own month.
     */
    private static final int MONTHS = 12;
    RelativeLayout layout;
    ImageView playBackImg;
    PhotoView photoView;
    ImageView imageViewBst;
    RelativeLayout relLayoutDate;
    RadioGroup radioGroup;
    TextView textToday;
    ViewPager monthViewPager;
    ProgressBar progressBar;
    WebView webViewHis;
    /**
     * One shared Runnable, so pause and onDestroy can remove the exact callback that step reposts.
     */
    private final Runnable tick = this::step;
    /**
     * Day 1 of the earliest month page; month(position) offsets from it.
     */
    private final Calendar firstMonth = Calendar.getInstance();
    private MenuBean menuBean;
    private TransRecordBean record;
    private HomeLogic logic;
    /**
     * True from a play tap until pause runs, which happens on a second tap, on choose, or at the
     * end of progress.
     */
    private boolean playing;

    @Override
    public int getLayoutID() {
        return R.layout.road_activity_hisplayback;
    }

    @Override
    public void init() {
        logic = (HomeLogic) registLogic(new HomeLogic(this, this));
        // record is filled in initToolbar, so this relies on initToolbar running before init. The
        // date string must start with a four-digit year, one separator and a two-digit month.
        String date = record.getDate();
        firstMonth.clear();
        // Calendar months count from 0, so the parsed month minus 12 sits eleven months before the
        // record's month. A month field of 5 gives -7, which the lenient Calendar rolls to index 5
        // of the previous year, and page 11 then lands on index 4 of the record's year, its own
        // month.
        firstMonth.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - MONTHS, 1);
        monthViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return DateFormat.format("yyyy-MM", month(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = monthView(month(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on the last page, the record's month.
        monthViewPager.setCurrentItem(MONTHS - 1);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean track = checkedId == R.id.rb_track;
            webViewHis.setVisibility(track ? View.VISIBLE : View.GONE);
            photoView.setVisibility(track ? View.GONE : View.VISIBLE);
        });
        // The playback page needs script so that step can call go through javascript: URLs.
        webViewHis.getSettings().setJavaScriptEnabled(true);
        choose(date);
    }

    @Override
    protected void initToolbar() {
        menuBean = (MenuBean) getIntent().getSerializableExtra("home_menu_data");
        record = (TransRecordBean) getIntent().getSerializableExtra("record");
        new TitleBuilder(this).setShowToolbar(true).setShowBackEnable().setTitle(record.getShebeiName()).build();
    }

    private Calendar month(int position) {
        // Cloned so each page gets its own Calendar; the grid's click handler later changes its
        // day.
        Calendar month = (Calendar) firstMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    private View monthView(Calendar month) {
        List<String> days = new ArrayList<>();
        // Pads with blanks so day 1 falls under its weekday in a Sunday-first row of seven: if the
        // 1st is a Wednesday, DAY_OF_WEEK is 4 and three blanks come first.
        for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
            days.add("");
        }
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(String.valueOf(day));
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, days));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // Blank padding cells are ignored; a day cell sets that day on this page's Calendar
            // and formats it as the chosen date.
            if (!days.get(position).isEmpty()) {
                month.set(Calendar.DAY_OF_MONTH, Integer.parseInt(days.get(position)));
                choose(DateFormat.format("yyyy-MM-dd", month).toString());
            }
        });
        return grid;
    }

    /**
     * 选中一天：取当天轨迹点数作为进度，网页显示后台生成的轨迹
     */
    private void choose(String day) {
        pause();
        textToday.setText(day);
        ((View) monthViewPager.getParent()).setVisibility(View.GONE);
        // A zero maximum also clamps progress to 0, so a play tap before the new day's records
        // arrive ends at once in step.
        progressBar.setMax(0);
        // The same map is both the request body and the page's query parameters, so both see the
        // same module, device name and date.
        Map<String, String> map = new HashMap<>();
        map.put("module", menuBean.getMenuIcon());
        map.put("shebeiName", record.getShebeiName());
        map.put("date", day);
        logic.getTransRecordList(map, R.id.get_trans_record_list);
        Uri.Builder url = Uri.parse(RoadModuleInit.getServerAddr() + "/alvivik-api/app/transport/playbackPage").buildUpon();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            url.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        // The token goes as an HTTP header on the page load, not in the query string.
        webViewHis.loadUrl(url.toString(), Collections.singletonMap("token", logic.getSPToken().getToken()));
    }

    @Override
    public void onSuccessResponse(Message msg) {
        super.onSuccessResponse(msg);
        // Every reply is treated as the record list, the only request this screen makes; its size
        // is the number of playback steps.
        progressBar.setMax(((BaseResult<List<TransRecordBean>>) msg.obj).getData().size());
    }

    public void onClick(View v) {
        int id = v.getId();
        // A tap on the play image toggles: it pauses while playing; otherwise it starts, first
        // rewinding to 0 if the last run reached the end.
        if (id == R.id.img_play_back && playing) {
            pause();
        } else if (id == R.id.img_play_back) {
            if (progressBar.getProgress() >= progressBar.getMax()) {
                progressBar.setProgress(0);
            }
            playing = true;
            playBackImg.setImageResource(android.R.drawable.ic_media_pause);
            progressBar.post(tick);
        } else if (id == R.id.date_layout_show) {
            View calendar = (View) monthViewPager.getParent();
            calendar.setVisibility(calendar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.img_cal_left || id == R.id.img_cal_right) {
            monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + (id == R.id.img_cal_left ? -1 : 1));
        }
    }

    private void pause() {
        playing = false;
        playBackImg.setImageResource(android.R.drawable.ic_media_play);
        progressBar.removeCallbacks(tick);
    }

    private void step() {
        // At the end the tick is not reposted, which stops the loop.
        if (progressBar.getProgress() >= progressBar.getMax()) {
            pause();
            return;
        }
        progressBar.incrementProgressBy(1);
        // Positions sent to the page run from 1 up to the maximum.
        webViewHis.loadUrl("javascript:go(" + progressBar.getProgress() + ")");
        progressBar.postDelayed(tick, 500);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick, so step cannot touch views after the activity is destroyed.
        progressBar.removeCallbacks(tick);
        super.onDestroy();
    }
}
