package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import static com.alvivik.road.construction.lib.ui.home.projectmanager.PlanTestUtil.clickRow;
import static com.alvivik.road.construction.lib.ui.home.projectmanager.PlanTestUtil.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.projectmanager.PlanTestUtil;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.ReferencePlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TotallyPlanDetailActivityTest {
    private final TestBackend backend = new TestBackend();
    private TotallyPlanDetailActivity detail;
    private Intent editIntent;

    @Before
    public void openDetail() {
        PlanTestUtil.login(backend, "p1");
        detail = Robolectric.buildActivity(TotallyPlanDetailActivity.class).setup().get();
        TestBackend.await(() -> detail.layoutBaseInfo.getChildCount() > 0);
    }

    @After
    public void stop() {
        settle();
        backend.stop();
    }

    private EditTotallyPlanActivity openEditor() {
        detail.findViewById(R.id.tv_update).performClick();
        editIntent = shadowOf(detail).getNextStartedActivity();
        EditTotallyPlanActivity edit = Robolectric.buildActivity(EditTotallyPlanActivity.class, editIntent).setup().get();
        settle();
        return edit;
    }

    @Test
    public void showsThePlanWithAPagePerProgrammeAndOpensTheEditorWhichResets() {
        assertEquals("项目：G15沈海高速大修工程", ((TextView) detail.layoutBaseInfo.getChildAt(0)).getText().toString());
        assertEquals(2, detail.dispatchViewPager.getAdapter().getCount());
        clickRow(detail.recyclerViewProgram, 1);
        assertEquals(1, detail.dispatchViewPager.getCurrentItem());
        EditTotallyPlanActivity edit = openEditor();
        assertEquals("一标段", edit.formChooseTender.getValue());
        edit.findViewById(R.id.tv_reset).performClick();
        assertEquals("", edit.formChooseTender.getValue());
        assertEquals(1, edit.dispatchViewPager.getAdapter().getCount());
    }

    @Test
    public void savesOnlyWhenEveryRowIsFilledWithAProgrammeTakenFromAReferencePlan() {
        EditTotallyPlanActivity edit = openEditor();
        edit.findViewById(R.id.img_add).performClick();
        settle();
        edit.tvSave.performClick();
        assertEquals("请完善养护方案", ShadowToast.getTextOfLatestToast());
        ProgramInputFragment page = (ProgramInputFragment) ((FragmentPagerAdapter) edit.dispatchViewPager.getAdapter()).getItem(2);
        page.formChooseProtectSolution.performClick();

        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        ReferencePlanActivity reference = Robolectric.buildActivity(ReferencePlanActivity.class, choose.intent).setup().get();
        RecyclerView plans = reference.findViewById(R.id.recycler_list);
        TestBackend.await(() -> plans.getAdapter().getItemCount() == 3);
        clickRow(plans, 1);
        clickRow(plans, 2);
        reference.findViewById(R.id.btn_sure).performClick();
        shadowOf(edit).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(reference).getResultIntent());
        assertEquals("薄层罩面", page.formChooseProtectSolution.getValue());

        settle();
        edit.tvSave.performClick();
        TestBackend.await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, null);
        TestBackend.await(() -> detail.dispatchViewPager.getAdapter().getCount() == 3);
    }
}
