package com.ralririo.bclp.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.ralririo.bclp.widget.photoview.PhotoView;

/**
 * The zoomable picture of the photo detail screen, as {@link PhotoView}.
 */
public class PhotoImageView extends PhotoView {

    public PhotoImageView(Context context) {
        super(context);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
