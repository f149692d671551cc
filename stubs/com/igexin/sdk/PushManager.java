package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Getui's PushManager, written from the app's calls. There is no push server: it
 * starts the app's push service, keeps the alias and tags, and deliver() hands a message to the
 * app's registered GTIntentService (onReceiveMessageData) as a push from the server would.
 */
public class PushManager {

    private static final PushManager instance = new PushManager();
    private Class<? extends GTIntentService> intentService;
    private String alias;
    private List<Tag> tags;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    public boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    /** false unless alias is the bound one; isSelf only matters with several devices. */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /** 0 when the tags are set. */
    public int setTag(Context context, Tag[] tags, String sn) {
        this.tags = Arrays.asList(tags);
        return 0;
    }

    public String getAlias() {
        return alias;
    }

    public List<Tag> getTags() {
        return tags;
    }

    /** Hands a pass-through message to the registered intent service; false when none is registered. */
    public boolean deliver(Context context, byte[] payload) {
        if (intentService == null) {
            return false;
        }
        try {
            GTIntentService service = intentService.getDeclaredConstructor().newInstance();
            service.onReceiveMessageData(context.getApplicationContext(), new GTTransmitMessage(payload));
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
