package clockin.common.util;

import android.view.ViewGroup;

import com.raldator.clock_in.TargetListActivity;

/**
 * Runs once the target list is laid out: the select layout takes the height of the test layout.
 */
public class TargetLayoutRunnable implements Runnable {
    private final TargetListActivity activity;

    public TargetLayoutRunnable(TargetListActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        ViewGroup.LayoutParams params = activity.selectLayout.getLayoutParams();
        params.height = activity.testLayout.getHeight();
        activity.selectLayout.setLayoutParams(params);
    }
}
