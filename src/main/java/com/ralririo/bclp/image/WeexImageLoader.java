/*
 * Weex image adapter that fills an ImageView from a bundled drawable or a URL. setImage drops
 * requests whose view is not in a live Activity. It then sends assets:-prefixed names to
 * getResourceId, which finds the drawable ID by reflection, and passes everything else to Glide.
 * Quality and strategy are ignored, and exceptions are printed rather than thrown.
 */
package com.ralririo.bclp.image;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cy.ganggang.bclp.R;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

import java.lang.reflect.Field;

public class WeexImageLoader implements IWXImgLoaderAdapter {

    public WeexImageLoader() {
    }

    public int getResourceId(String resName) {
        try {
            Field field = R.drawable.class.getField(resName);
            // R fields are static, so the argument to getInt is ignored; an unknown name yields 0,
            // which setImage treats as not found.
            return field.getInt(resName);
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }

        return 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setImage(String url, final ImageView view,
                         WXImageQuality quality, WXImageStrategy strategy) {

        try {
            if (view.getContext() == null || !(view.getContext() instanceof Activity)) {
                return;
            }
            if (((Activity) view.getContext()).isDestroyed()) {
                return;
            }

            // "assets:" 前缀表示本地 drawable 资源名
            if(!TextUtils.isEmpty(url) && url.startsWith("assets:")) {
                int resId = 0;
                // Drops the 7-character prefix, so assets:logo looks up R.drawable.logo.
                String resName = url.substring(7,url.length());
                if ((resId = getResourceId(resName)) != 0) {
                    view.setImageResource(resId);
                }
            } else {
                Glide.with(view.getContext()).load(url).into(view);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

}
