/*
 * Walks a total plan through view, edit, reference selection and save, reading the activities'
 * fields directly. Results between screens are handed over by hand with receiveResult, matched on
 * the intent each screen was started with. Adding a program page makes saving fail until that
 * page's protect solution is chosen. After the save, the detail screen receives RESULT_OK and
 * reloads with three pages instead of two.
 */
package com.alvivik.road.construction.lib.ui.home.projectmanager.totallyplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvivik.road.construction.lib.R;
import com.alvivik.road.construction.lib.testutil.TestBackend;
import com.alvivik.road.construction.lib.ui.home.projectmanager.dailyplan.ReferencePlanActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TotallyPlanDetailActivityTest {

    private static void settle() {
        // Advances the main looper's clock by 100 ms so that delayed posts run; it is used after
        // adding a page and between row clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void showsThePlanAndSavesItsEditOnlyWhenEveryRowIsFilled() {
        TestBackend backend = new TestBackend();
        backend.login("u1", "p1");
        TotallyPlanDetailActivity detail = Robolectric.buildActivity(TotallyPlanDetailActivity.class).setup().get();
        TestBackend.await(() -> detail.layoutBaseInfo.getChildCount() > 0);
        assertEquals("项目：G15沈海高速大修工程", ((TextView) detail.layoutBaseInfo.getChildAt(0)).getText().toString());
        assertEquals(2, detail.dispatchViewPager.getAdapter().getCount());

        detail.findViewById(R.id.tv_update).performClick();
        Intent editIntent = shadowOf(detail).getNextStartedActivity();
        EditTotallyPlanActivity edit = Robolectric.buildActivity(EditTotallyPlanActivity.class, editIntent).setup().get();
        assertEquals("一标段", edit.formChooseTender.getValue());
        // img_add appends a page, so getItem(2) below is the new third page whose empty solution
        // blocks the save.
        edit.findViewById(R.id.img_add).performClick();
        settle();
        edit.tvSave.performClick();
        assertEquals("请完善养护方案", ShadowToast.getTextOfLatestToast());

        ProgramInputFragment page = (ProgramInputFragment) ((FragmentPagerAdapter) edit.dispatchViewPager.getAdapter()).getItem(2);
        page.formChooseProtectSolution.performClick();
        // The chooser is captured as a for-result start so that its request intent can be passed
        // back to receiveResult.
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        ReferencePlanActivity reference = Robolectric.buildActivity(ReferencePlanActivity.class, choose.intent).setup().get();
        RecyclerView plans = reference.findViewById(R.id.recycler_list);
        TestBackend.await(() -> plans.findViewHolderForAdapterPosition(2) != null);
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        reference.findViewById(R.id.btn_sure).performClick();
        // Feeds the reference screen's result intent into edit as the answer to the chooser
        // request, which fills the page's solution form.
        shadowOf(edit).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(reference).getResultIntent());
        assertEquals("薄层罩面", page.formChooseProtectSolution.getValue());

        settle();
        edit.tvSave.performClick();
        TestBackend.await(edit::isFinishing);
        // The detail screen gets RESULT_OK with no data for the edit request and reloads, which
        // raises its page count to three.
        shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, null);
        TestBackend.await(() -> detail.dispatchViewPager.getAdapter().getCount() == 3);
        edit.findViewById(R.id.tv_reset).performClick();
        // Reset clears the tender form to an empty value.
        assertEquals("", edit.formChooseTender.getValue());
        backend.stop();
    }
}
