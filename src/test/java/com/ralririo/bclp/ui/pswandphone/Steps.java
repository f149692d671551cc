package com.ralririo.bclp.ui.pswandphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralririo.TestBackend;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** What the account-screen tests share: typing into a field found by its hint, letting time pass, and
 * putting the stand-in's accounts back as the seed has them. */
final class Steps {

    /** Types text into the field of screen that shows hint. */
    static void type(Activity screen, String hint, String text) {
        byHint(screen.getWindow().getDecorView(), hint).setText(text);
    }

    static EditText byHint(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = byHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen of type cls that screen starts (screens it starts before are passed over), null when none. */
    static Intent started(Activity screen, Class<?> cls) {
        for (Intent next = TestBackend.awaitStarted(screen); next != null; next = TestBackend.awaitStarted(screen)) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    /** Lets seconds pass, on the looper's clock (the countdown ticks) and the wall clock (the fast-click filter lapses). */
    static void pause(int seconds) throws InterruptedException {
        Thread.sleep(seconds * 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Drops the account registered with mobile. */
    static void removeAccount(BackendServer backend, String mobile) {
        JsonArray users = backend.store().getAsJsonArray("users");
        for (int i = users.size() - 1; i >= 0; i--) {
            if (mobile.equals(users.get(i).getAsJsonObject().get("mobile").getAsString())) users.remove(i);
        }
    }

    /** Sets the password, mobile and login name of a seeded user back. */
    static void restoreAccount(BackendServer backend, String userId, String mobile) {
        for (int i = 0; i < backend.store().getAsJsonArray("users").size(); i++) {
            JsonObject u = backend.store().getAsJsonArray("users").get(i).getAsJsonObject();
            if (userId.equals(u.get("userId").getAsString())) {
                u.addProperty("password", "abc123");
                u.addProperty("mobile", mobile);
                u.addProperty("loginName", mobile);
            }
        }
    }
}
