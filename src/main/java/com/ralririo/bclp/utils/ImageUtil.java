/*
 * Image helpers built on Glide load remote URLs, local files or bitmaps into targets with the same
 * placeholder and center-crop. They also compress a photo to a JPEG on disk and turn a Drawable
 * into a Bitmap. compressImage gets its target file from getPhotoPath, which places it in an
 * "Ehai" folder on external storage.
 */
package com.ralririo.bclp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;
import com.cy.ganggang.bclp.R;

public class ImageUtil {

    /**
     * 加载网络图片
     */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(view);
    }

    /**
     * Any url that contains "http:" or "https:" is treated as remote, and anything else as a local
     * path. A missing local file leaves the view untouched, without even the placeholder.
     */
    public static void loadImageAuto(Context context, String url, ImageView view) {
        // 判断是网络还是本地
        if (url.contains("http:") || url.contains("https:")) {
            loadImage(context, url, view);
        } else {
            File file = new File(url);
            if (file.exists()) {
                Glide.with(context)
                        .load(file)
                        .placeholder(R.drawable.image_placeholder)
                        .centerCrop()
                        .into(view);

            }
        }

    }

    /**
     * Glide delivers the decoded bitmap to the given Target instead of a view.
     */
    public static void loadBitmap(Context context, String url, Target target) {
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(target);
    }

    /* 压缩到500 kb 以下，并保存到磁盘 */
    public static File compressImage(String path, Context context) {
        /* 
         * 原图片
         */
        Bitmap bitmap;
        try {
            // decodeFile returns null for unreadable input; the compress call then throws, and
            // that surfaces as a RuntimeException below.
            bitmap = BitmapFactory.decodeFile(path);
            int quality = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Quality steps through 100, 90 and on down to 10, stopping at the first result of at
            // most 512000 bytes or at 10. Example: 700 KB at 100 and 480 KB at 90 writes the 90
            // version; a file still over the limit at 10 is written anyway.
            while (baos.toByteArray().length > 500 * 1024 && quality > 10) {
                baos.reset();// 重置baos即清空baos
                quality -= 10;// 每次都减少10
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按quality压缩，把压缩后的数据存放到baos中
            }

            // This first call only tests that storage is available, showing the toast if it is
            // not. Each call makes a new random name, so the file written is the one from the
            // second call.
            if (TextUtils.isEmpty(getPhotoPath(context))) {
                return null;
            }
            String fileName = getPhotoPath(context);

            File file = new File(fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } finally {
                fos.close();
            }

            if (bitmap != null)
                bitmap.recycle();

            return file;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        } catch (OutOfMemoryError e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * 命名图片
     */
    public static String getPhotoPath(Context context) {
        // 检查手机是否存在SDCard
        if (!Environment.MEDIA_MOUNTED.equalsIgnoreCase(Environment.getExternalStorageState())) {
            ToastUtil.showToast(context, "您的手机没有存储卡");
            return "";
        }

        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Ehai";
        File file = new File(dir);

        // The folder is created one level deep, directly under the storage root.
        if (!file.exists()) {
            file.mkdir();// 新建根目录
        }

        // A random name: pictures compressed at once (a form's front and back uploads run
        // together) would share a path by the millisecond, and one upload's delete lose the other.
        return file.getAbsolutePath() + File.separator + UUID.randomUUID() + ".jpg";

    }

    public static Bitmap drawableToBitmap(Drawable drawable) {

        // Needs a positive intrinsic size. A non-opaque drawable keeps its alpha with ARGB_8888,
        // while an opaque one uses the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),// 获取intrinsic 固有的 本质的
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);// 不透明的RGB
        Canvas cas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(cas);
        return bitmap;
    }

}
