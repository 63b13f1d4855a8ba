/*
 * Lets the user type a target or copy one of six preset labels into the input, then saves it and
 * opens FocusActivity. The static startActivity is the entry router: while "hadTarget" is stored
 * as true it skips this screen and opens FocusActivity. The view fields are filled in initBaseView
 * before listeners are bound, and a TargetLayoutRunnable is posted to the test layout. The
 * "security" extra is checked here to show or hide a notice, and forwarded to the next screen.
 */
package com.raldator.clock_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import clockin.common.util.ClickUtil;
import clockin.common.util.TargetLayoutRunnable;

public class TargetListActivity extends BFYBaseActivity {
    public ImageView backButton;
    public EditText targetInput;
    public TextView nextButton;
    public TextView fastSelect1;
    public TextView fastSelect2;
    public TextView fastSelect3;
    public TextView fastSelect4;
    public TextView fastSelect5;
    public TextView fastSelect6;
    public ConstraintLayout testLayout;
    public ConstraintLayout selectLayout;

    @Override public void onPrepareCreate() {

    }

    /**
     * Only an exactly empty string is rejected; whitespace-only input passes and is saved as the
     * target.
     */
    private void onNextClick(View view) {
        if (targetInput.getText().toString().equals("")) {
            Toast.makeText(this, "请输入你的目标！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saving a target sets hadTarget so later routing goes to FocusActivity, and resets
        // focusDays to 0 so the 21-day count restarts.
        PreferenceUtil.put("target", targetInput.getText().toString());
        PreferenceUtil.put("hadTarget", true);
        PreferenceUtil.put("focusDays", 0);
        FocusActivity.start(this, getIntent().getStringExtra("security"));
        finish();
    }

    /**
     * Each of the six preset handlers copies its label into the input and moves the cursor to the
     * end, so further typing appends to the preset text.
     */
    private void onFastSelect1Click(View view) {
        targetInput.setText(fastSelect1.getText());
        targetInput.setSelection(fastSelect1.getText().length());
    }

    private void onFastSelect2Click(View view) {
        targetInput.setText(fastSelect2.getText());
        targetInput.setSelection(fastSelect2.getText().length());
    }

    private void onFastSelect3Click(View view) {
        targetInput.setText(fastSelect3.getText());
        targetInput.setSelection(fastSelect3.getText().length());
    }

    private void onFastSelect4Click(View view) {
        targetInput.setText(fastSelect4.getText());
        targetInput.setSelection(fastSelect4.getText().length());
    }

    private void onFastSelect5Click(View view) {
        targetInput.setText(fastSelect5.getText());
        targetInput.setSelection(fastSelect5.getText().length());
    }

    private void onFastSelect6Click(View view) {
        targetInput.setText(fastSelect6.getText());
        targetInput.setSelection(fastSelect6.getText().length());
    }

    /**
     * When hadTarget is true the intent built here is not started; FocusActivity is opened with
     * the same security value instead.
     */
    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, TargetListActivity.class);
        intent.putExtra("security", security);
        if (PreferenceUtil.getBoolean("hadTarget", false))
            FocusActivity.start(context, security);
        else
            context.startActivity(intent);
    }

    /**
     * Must run after initBaseView has assigned every view field; calling it earlier would
     * dereference null fields.
     */
    public final void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
        nextButton.setOnClickListener(this::onNextClick);
        fastSelect1.setOnClickListener(this::onFastSelect1Click);
        fastSelect2.setOnClickListener(this::onFastSelect2Click);
        fastSelect3.setOnClickListener(this::onFastSelect3Click);
        fastSelect4.setOnClickListener(this::onFastSelect4Click);
        fastSelect5.setOnClickListener(this::onFastSelect5Click);
        fastSelect6.setOnClickListener(this::onFastSelect6Click);
    }

    @Override public int getBaseLayout() {
        return R.layout.activity_target_list_clock_in;
    }

    @Override public void initBaseView(Bundle savedInstanceState) {
        // The notice view is hidden only when SecurityVerify.securityPackageName accepts this
        // app's package name together with the passed security string; otherwise it stays visible.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security")) ? View.GONE : View.VISIBLE);
        backButton = findViewById(R.id.iv_target_list_back_clock_in);
        targetInput = findViewById(R.id.et_target_select_clock_in);
        fastSelect1 = findViewById(R.id.iv_fast_select_1_clock_in);
        fastSelect2 = findViewById(R.id.iv_fast_select_2_clock_in);
        fastSelect3 = findViewById(R.id.iv_fast_select_3_clock_in);
        fastSelect4 = findViewById(R.id.iv_fast_select_4_clock_in);
        fastSelect5 = findViewById(R.id.iv_fast_select_5_clock_in);
        fastSelect6 = findViewById(R.id.iv_fast_select_6_clock_in);
        testLayout = findViewById(R.id.csl_target_select_clock_in_test);
        selectLayout = findViewById(R.id.csl_target_select_clock_in);
        nextButton = findViewById(R.id.tv_target_select_next_clock_in);
        ClickUtil.addClickEffect(fastSelect1);
        ClickUtil.addClickEffect(fastSelect2);
        ClickUtil.addClickEffect(fastSelect3);
        ClickUtil.addClickEffect(fastSelect4);
        ClickUtil.addClickEffect(fastSelect5);
        ClickUtil.addClickEffect(fastSelect6);
        ClickUtil.addClickEffect(nextButton);
        bindClickListeners();
        // Posting queues the runnable on the view's message queue, so it runs after initBaseView
        // returns and the views above are already assigned.
        testLayout.post(new TargetLayoutRunnable(this));
    }

    @Override public void initAnylayerShow() {

    }

    private void onBackClick(View view) {
        if (ClickUtil.isFastClick()) return;
        finish();
    }
}
