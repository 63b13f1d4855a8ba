/*
 * Robolectric tests that drive the target-list, focus and finish screens through their views and
 * check what they store through PreferenceUtil. A test sets stored values first, builds a screen
 * with open, acts on it, then uses follow to open the screen it started, so flows across screens
 * are chained one intent at a time. Clicks gated by ClickUtil go through tap, because that
 * interval is measured in real time and kept in a static field between calls.
 */
package com.raldator.clock_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import clockin.common.util.ClickUtil;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The intent must name its component: for an implicit intent getComponent is null and this
        // throws.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist before the test uses them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the activity started last. */
    static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so two calls on one screen see two
        // successive starts; with nothing started it gives null and start throws.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps once the last tap is older than ClickUtil's interval, whose clock is real time. */
    static void tap(View view) throws InterruptedException {
        // 600 ms exceeds ClickUtil's 500 ms delay, so the following click is not rejected as fast.
        Thread.sleep(600);
        view.performClick();
    }

    @Test public void chipsCopyTheirTextIntoTheInput() {
        TargetListActivity list = open(TargetListActivity.class);
        list.fastSelect1.performClick();
        assertEquals(list.fastSelect1.getText().toString(), list.targetInput.getText().toString());
        // The cursor is placed after the copied text.
        assertEquals(list.fastSelect1.length(), list.targetInput.getSelectionStart());
        // A second chip replaces the input rather than appending to it.
        list.fastSelect6.performClick();
        assertEquals(list.fastSelect6.getText().toString(), list.targetInput.getText().toString());
        assertEquals(list.fastSelect6.length(), list.targetInput.getSelectionStart());
    }

    @Test public void nextWithoutTargetOnlyShowsToast() {
        TargetListActivity list = open(TargetListActivity.class);
        list.nextButton.performClick();
        assertEquals("请输入你的目标！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test public void nextStoresTargetAndOpensFocus() throws Exception {
        // A nonzero count beforehand shows that choosing a new target resets focusDays to 0.
        PreferenceUtil.put("focusDays", 5);
        TargetListActivity list = open(TargetListActivity.class);
        list.targetInput.setText("跑步");
        list.nextButton.performClick();
        assertEquals("跑步", PreferenceUtil.getString("target", ""));
        assertTrue(PreferenceUtil.getBoolean("hadTarget", false));
        assertEquals(0, PreferenceUtil.getInt("focusDays", -1));
        assertTrue(follow(list) instanceof FocusActivity);
    }

    @Test public void selectLayoutTakesTestLayoutHeight() {
        TargetListActivity list = open(TargetListActivity.class);
        // Running pending main-thread work lets the posted height copy happen before the asserts;
        // requiring a positive height keeps them from passing with both at 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.testLayout.getHeight() > 0);
        assertEquals(list.testLayout.getHeight(), list.selectLayout.getLayoutParams().height);
    }

    @Test public void backFinishesTargetList() throws InterruptedException {
        TargetListActivity list = open(TargetListActivity.class);
        tap(list.backButton);
        assertTrue(list.isFinishing());
    }

    @Test public void focusShowsDateTargetAndDays() {
        PreferenceUtil.put("target", "读书");
        PreferenceUtil.put("focusDays", 3);
        FocusActivity focus = open(FocusActivity.class);
        assertEquals(new SimpleDateFormat("y.M.d").format(new Date()), focus.dateTitle.getText().toString());
        assertEquals("读书", focus.targetText1.getText().toString());
        assertEquals("读书", focus.targetText2.getText().toString());
        assertEquals("3天", focus.daysText1.getText().toString());
    }

    /**
     * The first tap hides card one, raises the count from 3 to 4 and stores today's date; a screen
     * reopened the same day starts with card one hidden and ignores another tap.
     */
    @Test public void finishTodayCountsOnceADay() throws InterruptedException {
        PreferenceUtil.put("focusDays", 3);
        FocusActivity focus = open(FocusActivity.class);
        tap(focus.finishTodayText);
        assertEquals(View.GONE, focus.targetLayout1.getVisibility());
        assertEquals("4天", focus.daysText2.getText().toString());
        assertEquals(4, PreferenceUtil.getInt("focusDays", 0));
        assertEquals(focus.todayDate, PreferenceUtil.getString("today", ""));

        FocusActivity again = open(FocusActivity.class);
        assertEquals(View.GONE, again.targetLayout1.getVisibility());
        assertEquals("4天", again.daysText2.getText().toString());
        tap(again.finishTodayText);
        assertEquals(4, PreferenceUtil.getInt("focusDays", 0));
    }

    @Test public void anotherDayShowsCardOneAgain() {
        // A stored day other than today makes the screen clear finishToday and show card one
        // again.
        PreferenceUtil.put("today", "2000.1.1");
        PreferenceUtil.put("finishToday", true);
        FocusActivity focus = open(FocusActivity.class);
        assertEquals(View.VISIBLE, focus.targetLayout1.getVisibility());
        assertFalse(PreferenceUtil.getBoolean("finishToday", true));
    }

    /**
     * Twenty stored days plus one finish reach the twenty-first: the count returns to 0, hadTarget
     * is cleared and FinishTargetActivity opens.
     */
    @Test public void twentyFirstDayEndsTargetAndFinishLeadsToList() throws Exception {
        PreferenceUtil.put("target", "早起");
        PreferenceUtil.put("hadTarget", true);
        PreferenceUtil.put("focusDays", 20);
        FocusActivity focus = open(FocusActivity.class);
        tap(focus.finishTodayText);
        assertEquals(0, PreferenceUtil.getInt("focusDays", -1));
        assertFalse(PreferenceUtil.getBoolean("hadTarget", true));

        FinishTargetActivity finish = (FinishTargetActivity) follow(focus);
        View back = finish.findViewById(R.id.iv_finish_back_clock_in);
        assertEquals("「早起」", finish.<TextView>findViewById(R.id.tv_finish_all_target_clock_in).getText().toString());
        tap(back);
        assertTrue(follow(finish) instanceof TargetListActivity);
        finish.onBackPressed();
        // This follow takes the start caused by onBackPressed, since the earlier one from the back
        // image was already consumed.
        assertTrue(follow(finish) instanceof TargetListActivity);
    }

    /**
     * A rejected call leaves lastClickTime unchanged, so after a further 600 ms the next call is
     * accepted again.
     */
    @Test public void fastClickWithinInterval() throws InterruptedException {
        Thread.sleep(600);
        assertFalse(ClickUtil.isFastClick());
        assertTrue(ClickUtil.isFastClick());
        Thread.sleep(600);
        assertFalse(ClickUtil.isFastClick());
    }
}
