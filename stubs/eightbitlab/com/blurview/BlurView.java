// Stands in for eightbitlab.com.blurview.BlurView, a third-party view that blurs what lies behind
// it. Blurring is rendering only, so this is a plain FrameLayout that keeps the settings it is
// given and draws its children as they are.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /** The blur settings, returned by setupWith so that they can be chained. */
    public static final class BlurSettings {
        private final ViewGroup root;
        private Drawable frameClearDrawable;
        private float blurRadius;

        BlurSettings(ViewGroup root) {
            this.root = root;
        }

        public BlurSettings setFrameClearDrawable(Drawable drawable) {
            frameClearDrawable = drawable;
            return this;
        }

        public BlurSettings setBlurRadius(float radius) {
            blurRadius = radius;
            return this;
        }
    }

    private BlurSettings settings;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the view whose content would be blurred behind this one. */
    public BlurSettings setupWith(ViewGroup root) {
        settings = new BlurSettings(root);
        return settings;
    }
}
