/*
 * ViewPager whose own adapter builds one ImageView per entry in images. Every page shows the same
 * placeholder drawable and carries its entry's text as the content description. setImages replaces
 * the entries and tells the adapter to rebuild the pages.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of pictures that the user swipes through, one page per image (shown as a placeholder).
 */
public class Banner extends ViewPager {
    private final List<Object> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page object returned by instantiateItem is the ImageView itself, so a view
                // matches only itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setImageResource(R.drawable.goods_image);
                image.setContentDescription(String.valueOf(images.get(position)));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view that instantiateItem added, once the pager drops that
                // page.
                container.removeView((View) object);
            }
        });
    }

    public void setImages(List<?> urls) {
        images.clear();
        // A null list leaves the banner with no pages.
        if (urls != null) images.addAll(urls);
        getAdapter().notifyDataSetChanged();
    }
}
