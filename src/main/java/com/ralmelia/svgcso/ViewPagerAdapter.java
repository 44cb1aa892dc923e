/*
 * Supplies the slider with one ImageView per entry in images, created when the pager asks for a
 * page and removed when it drops one; getCount returns the length of that array.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages of the image slider on the menu screens.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Array order sets page order, and each drawable added here adds a page.
     */
    private Integer[] images = {R.drawable.app_logo, R.drawable.newcso};

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
