package com.taobao.weex;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;

/**
 * Stand-in for Weex's InitConfig, written from the app's calls. Pages render as plain text, so the
 * image adapter is not kept.
 */
public class InitConfig {

    public static class Builder {
        public Builder setImgAdapter(IWXImgLoaderAdapter adapter) {
            return this;
        }

        public InitConfig build() {
            return new InitConfig();
        }
    }
}
