/*
 * Backs the LookPicActivity pager with one zoomable PhotoView per path. Each view is created when
 * the pager asks for a page and removed when the pager drops it.
 */
package com.ralririo.bclp.ui.photo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralririo.bclp.utils.ImageUtil;
import com.ralririo.bclp.widget.photoview.PhotoView;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {


    private List<String> pictures;
    private Context context;

    public PhotoPagerAdapter(Context context,
                             List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // The size is read on every call, so the count follows the list the adapter was given.
        return pictures.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is built on every call, and nothing is reused between pages.
        PhotoView photoView = new PhotoView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setLayoutParams(params);
        ImageUtil.loadImageAuto(context,pictures.get(position), photoView);
        // The view itself is the page key returned to the pager, which is why isViewFromObject
        // compares by identity and destroyItem casts the key back to a View.
        container.addView(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        return view == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
