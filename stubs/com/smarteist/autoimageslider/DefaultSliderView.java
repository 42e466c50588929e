/*
 * Stand-in for the auto image slider library (see SliderLayout): one slide, whose image Glide
 * loads from its URL once the slide is on screen, in the scale type it was given.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DefaultSliderView extends ImageView {
    private String imageUrl;

    public DefaultSliderView(Context context) {
        super(context);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Glide.with(getContext()).load(imageUrl).into(this);
    }
}
