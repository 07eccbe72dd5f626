package com.alvivik.road.construction.lib.ui.personal.setting;

// 与 EditDayPaperActivity 共用布局和字段
public class EditJgcSettingActivity extends EditDayPaperActivity {
}
