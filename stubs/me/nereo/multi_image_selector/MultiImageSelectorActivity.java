/*
 * Unlike the library's own screen, which shows the device's images in a grid of its own, this stub
 * draws no view of its own. It hands picking to the system picker and returns paths to copies in
 * the cache directory for picked content, not the images' own file paths.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Stand-in for multi-image-selector's picker screen: asks the system image picker (ACTION_GET_CONTENT,
 * image/*) for images, copies each picked image into the cache directory and returns the original
 * paths plus the new ones, up to the count, under "select_result". Declared in the manifest.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_COUNT = "max_select_count";
    public static final String EXTRA_MULTI = "select_count_mode";
    public static final String EXTRA_ORIGIN = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, true));
            startActivityForResult(Intent.createChooser(pick, null), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int k = 0; k < data.getClipData().getItemCount(); k++) {
                uris.add(data.getClipData().getItemAt(k).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_ORIGIN);
        if (origin != null) {
            paths.addAll(origin);
        }
        int count = getIntent().getIntExtra(EXTRA_COUNT, 9);
        for (Uri uri : uris) {
            if (paths.size() >= count) {
                break;
            }
            String path = copy(uri);
            if (path != null && !paths.contains(path)) {
                paths.add(path);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        finish();
    }

    /** A file: uri is used as it is; other uris are copied into the cache directory. */
    private String copy(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
