package com.taobao.weex.dom;

/**
 * Stand-in for Weex's WXImageQuality, written from the app's calls: a type of
 * IWXImgLoaderAdapter.setImage.
 */
public enum WXImageQuality {
    AUTO
}
