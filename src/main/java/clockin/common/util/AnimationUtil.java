/*
 * Builds a fade-out animation that takes a view from fully opaque to transparent over 300 ms.
 */
package clockin.common.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtil {
    public static Animation createHideAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        return animation;
    }
}
