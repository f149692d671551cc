package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Stand-in for multi-image-selector's MultiImageSelector, written from the app's calls: start()
 * opens MultiImageSelectorActivity, which hands on to the system image picker and returns the
 * picked files' paths under "select_result".
 */
public class MultiImageSelector {

    private int count = 9;
    private boolean multi = true;
    private ArrayList<String> origin = new ArrayList<>();

    public static MultiImageSelector create(Activity activity) {
        return new MultiImageSelector();
    }

    /** The system picker offers its own sources, the camera among them where there is one. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    /** Multi-select mode. */
    public MultiImageSelector a() {
        multi = true;
        return this;
    }

    /** Paths already selected; they stay in the result. */
    public MultiImageSelector origin(ArrayList<String> paths) {
        origin = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MultiImageSelectorActivity.class)
                .putExtra(MultiImageSelectorActivity.EXTRA_COUNT, count)
                .putExtra(MultiImageSelectorActivity.EXTRA_MULTI, multi)
                .putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_ORIGIN, origin), requestCode);
    }
}
