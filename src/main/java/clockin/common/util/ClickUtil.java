package clockin.common.util;

import android.view.MotionEvent;
import android.view.View;

public class ClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when called again within the delay of the last accepted call, which it then ignores.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) return true;
        lastClickTime = currentTime;
        return false;
    }

    /**
     * Dims the view while it is pressed; the touch goes on to its click listener.
     */
    public static void addClickEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.6f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            return false;
        });
    }
}
