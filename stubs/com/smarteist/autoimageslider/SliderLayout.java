/*
 * Stand-in for the auto image slider library, which no registry here serves: a small working
 * slider that shows its slides one at a time and moves on to the next every few seconds, from
 * the first again after the last.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderLayout extends FrameLayout {
    private final Runnable showNext = this::showNext;
    private long scrollTimeMillis;
    private int current;

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
        schedule();
    }

    public void addSliderView(DefaultSliderView sliderView) {
        sliderView.setVisibility(getChildCount() == current ? VISIBLE : GONE);
        addView(sliderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        schedule();
    }

    private void schedule() {
        removeCallbacks(showNext);
        if (scrollTimeMillis > 0 && getChildCount() > 1) {
            postDelayed(showNext, scrollTimeMillis);
        }
    }

    private void showNext() {
        getChildAt(current).setVisibility(GONE);
        current = (current + 1) % getChildCount();
        getChildAt(current).setVisibility(VISIBLE);
        schedule();
    }
}
