/*
 * Stand-in for the ad service's SDK (not the real SDK): it lets the app run without the service.
 * See README.md.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A splash ad whose view is a plain placeholder: a solid block with a word on it. It reports its
 * show when attached, a tap as a click, and closes itself after a short countdown.
 */
public class CSJSplashAd {
    static final long SHOW_MILLIS = 3000;
    static final int CLOSE_BY_COUNTDOWN = 1;

    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1f, 0x4e, 0x8c));
        view.setGravity(Gravity.CENTER);
        final Runnable close = new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdClose(CSJSplashAd.this, CLOSE_BY_COUNTDOWN);
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSplashAdClick(CSJSplashAd.this);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onSplashAdShow(CSJSplashAd.this);
                v.postDelayed(close, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(close);
            }
        });
        return view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
