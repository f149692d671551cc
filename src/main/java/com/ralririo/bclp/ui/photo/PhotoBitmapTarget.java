/*
 * Receives the decoded bitmap from the Glide load started in LookPhotoDetailActivity.initView and
 * updates that screen's image view and progress bar. Success shows the image and failure shows a
 * toast, and both hide the spinner.
 */
package com.ralririo.bclp.ui.photo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.imageview.PhotoImageView;

/**
 * 加载图片后显示，失败时提示
 */
class PhotoBitmapTarget extends SimpleTarget<Bitmap> {

    final LookPhotoDetailActivity activity;
    final PhotoImageView imageView;
    final ProgressBar progressBar;

    PhotoBitmapTarget(LookPhotoDetailActivity activity, PhotoImageView imageView, ProgressBar progressBar) {
        this.activity = activity;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // On failure the image view keeps its layout state; only the spinner is hidden and a toast
        // is shown.
        ToastUtil.showToast(activity, "图片加载失败了~");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation glideAnimation) {
        // The image view is made visible only once a bitmap arrives, so while loading only the
        // spinner shows.
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
