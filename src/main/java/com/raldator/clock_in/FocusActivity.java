/*
 * Runs a daily check-in for the stored target, counting focus days toward 21 in
 * SharedPreferences-style storage through PreferenceUtil. On open it rebuilds today's date string
 * and compares it with the stored "today" to decide whether today's check-in already happened. If
 * it did, the first card is hidden and the finish button gets no listener, so there is one
 * check-in per day. Each check-in saves "focusDays" and "today"; reaching 21 clears "hadTarget"
 * and hands off to FinishTargetActivity.
 */
package com.raldator.clock_in;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import clockin.common.util.AnimationUtil;
import clockin.common.util.ClickUtil;

import java.util.Calendar;

public class FocusActivity extends BFYBaseActivity {
    public ImageView backButton;
    public TextView dateTitle;
    public String target;
    public ConstraintLayout targetLayout1;
    public TextView targetText1;
    public TextView daysText1;
    public TextView targetText2;
    public TextView daysText2;
    public TextView finishTodayText;
    public Calendar calendar;
    /**
     * Built as year.month.day with no zero padding, and used both for the title and as the stored
     * key that marks the day of the last check-in.
     */
    public String todayDate;
    public int focusDays;

    public static void start(Context context, String security) {
        Intent intent = new Intent(context, FocusActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override public void onPrepareCreate() {

    }

    @Override public int getBaseLayout() {
        return R.layout.activity_focus_clock_in;
    }

    @SuppressLint("SetTextI18n") @Override public void initBaseView(Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_focus_back_clock_in);
        dateTitle = findViewById(R.id.tv_focus_title_date_clock_in);
        targetLayout1 = findViewById(R.id.csl_focus_clock_in_1);
        targetText1 = findViewById(R.id.tv_focus_target_clock_in_1);
        daysText1 = findViewById(R.id.tv_focus_days_clock_in_1);
        ConstraintLayout targetLayout2 = findViewById(R.id.csl_focus_clock_in_2);
        targetText2 = findViewById(R.id.tv_focus_target_clock_in_2);
        daysText2 = findViewById(R.id.tv_focus_days_clock_in_2);
        finishTodayText = findViewById(R.id.tv_finish_today_clock_in);

        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January becomes 1; the day is not padded, so the fifth
        // day ends in ".5".
        todayDate = calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.DAY_OF_MONTH);
        dateTitle.setText(todayDate);

        target = PreferenceUtil.getString("target", "");
        // Zero is the default for a fresh target; TargetListActivity also writes 0 when a new
        // target is saved.
        focusDays = PreferenceUtil.getInt("focusDays", 0);
        targetText1.setText(target);
        targetText2.setText(target);
        daysText1.setText(focusDays + "天");
        ClickUtil.addClickEffect(finishTodayText);

        Log.e("hyh", PreferenceUtil.getString("today", ""));
        Log.e("hyh", "finishToday1 = " + PreferenceUtil.getBoolean("finishToday", false));
        // Both conditions are needed: a check-in flag left over from an earlier day must not
        // count, so any mismatch of the stored date resets the flag to false below.
        if (todayDate.equals(PreferenceUtil.getString("today", "")) && PreferenceUtil.getBoolean("finishToday", false)) {
            targetLayout1.setVisibility(View.GONE);
            daysText2.setText(focusDays + "天");
            PreferenceUtil.put("finishToday", true);
        } else {
            PreferenceUtil.put("finishToday", false);
        }

        Log.e("hyh", "finishToday1 = " + PreferenceUtil.getBoolean("finishToday", false));
        // Reads the flag just written above, so the listener is attached only when today has no
        // check-in yet; a finished day leaves the button inert.
        if (!PreferenceUtil.getBoolean("finishToday", false)) {
            finishTodayText.setOnClickListener(this::onFinishClick);
        }
        backButton.setOnClickListener(this::onBackClick);
    }

    @Override public void initAnylayerShow() {

    }

    private void onBackClick(View view) {
        if (ClickUtil.isFastClick()) return;
        finish();
    }

    /**
     * Increments the in-memory count and either completes the target or records today's check-in;
     * both paths then persist the count and today's date.
     */
    private void onFinishClick(View view) {
        if (ClickUtil.isFastClick()) return;
        focusDays++;
        Log.e("hyh", "nowFocusDays = " + focusDays);
        // Example: a stored count of 20 becomes 21 here, resets to 0, and clears hadTarget so the
        // routing method next opens the target list instead of this screen.
        if (focusDays == 21) {
            focusDays = 0;
            PreferenceUtil.put("hadTarget", false);
            PreferenceUtil.put("finishToday", false);
            FinishTargetActivity.start(this, getIntent().getStringExtra("security"));
            finish();
        } else {
            targetLayout1.setVisibility(View.GONE);
            targetLayout1.setAnimation(AnimationUtil.createHideAnimation());
            daysText2.setText(focusDays + "天");
            PreferenceUtil.put("finishToday", true);
        }
        // Written after both branches, so a completed target stores 0 and the next target starts
        // counting from zero.
        PreferenceUtil.put("focusDays", focusDays);
        PreferenceUtil.put("today", todayDate);
    }
}
