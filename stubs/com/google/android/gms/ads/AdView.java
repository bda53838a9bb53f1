// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): the banner view type the
// app casts a loaded banner to; a plain FrameLayout, since no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
