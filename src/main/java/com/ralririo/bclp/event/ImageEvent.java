/*
 * Names an image category by type code, with an index, a single path and a path list. The
 * constructors set only the type and the index.
 */
package com.ralririo.bclp.event;

import java.util.List;

/**
 * 点击选择图片按钮通知到个体
 */

public class ImageEvent {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_BUSINESS_LICENSE = 1;
    public static final int TYPE_TRANSROAD_PERMIT_LICENSE = 2;
    public static final int TYPE_ID = 3;
    public static final int TYPE_DRIVER_LICENSE = 4;

    /**
     * The index selects which image within the given type.
     */
    public ImageEvent(int imageType, int imageIndex) {
        this.imageType = imageType;
        this.imageIndex = imageIndex;
    }

    /**
     * imageIndex stays 0 with this constructor.
     */
    public ImageEvent(int imageType) {
        this.imageType = imageType;
    }

    public int imageType;
    public int imageIndex;
    /**
     * imagePath and imagePaths start null and are set only by direct assignment after
     * construction.
     */
    public String imagePath;
    public List<String> imagePaths;
}
