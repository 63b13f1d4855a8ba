/*
 * Shows a completion screen that puts the stored "target" preference inside corner brackets, and
 * sends the user back through TargetListActivity.startActivity when they leave. The "security"
 * extra received at start is passed on unchanged, so the check on the target list screen still
 * gets it.
 */
package com.raldator.clock_in;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import clockin.common.util.ClickUtil;

public class FinishTargetActivity extends BFYBaseActivity {
    /**
     * Callers must supply the security string, because both exit paths read it back from this
     * intent.
     */
    public static void start(Context context, String security) {
        Intent intent = new Intent(context, FinishTargetActivity.class);
        intent.putExtra("security", security);
        context.startActivity(intent);
    }

    @Override public void onPrepareCreate() {

    }

    @Override public int getBaseLayout() {
        return R.layout.activity_finish_target_clock_in;
    }

    @SuppressLint("SetTextI18n") @Override public void initBaseView(Bundle savedInstanceState) {
        ImageView backButton = findViewById(R.id.iv_finish_back_clock_in);
        backButton.setOnClickListener(this::onBackClick);
        TextView targetTitle = findViewById(R.id.tv_finish_all_target_clock_in);
        // An empty string is the default when no target was ever saved, which leaves only the two
        // brackets on screen.
        String target = PreferenceUtil.getString("target", "");
        targetTitle.setText("「" + target + "」");
    }

    @Override public void initAnylayerShow() {

    }

    /**
     * super finishes this screen first, then the routing method picks the next one; after a
     * completed target hadTarget is false, so that leads to the target list.
     */
    @Override public void onBackPressed() {
        super.onBackPressed();
        TargetListActivity.startActivity(this, getIntent().getStringExtra("security"));
    }

    /**
     * The fast-click guard drops repeated taps so only one next screen is launched; finish() is
     * called explicitly here because this is not the system back path.
     */
    private void onBackClick(View view) {
        if (ClickUtil.isFastClick()) return;
        TargetListActivity.startActivity(this, getIntent().getStringExtra("security"));
        finish();
    }
}
