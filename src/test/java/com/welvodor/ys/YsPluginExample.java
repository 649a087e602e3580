/*
 * Stands in for the engine and for the Result: the plugin's channel handlers land in a map, and
 * call sends one method call and idles until a reply arrives. player turns the activity the plugin
 * started into a running EZRealPlayActivity.
 */
package com.welvodor.ys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/** Example start: the engine's part, for one call whose arguments are the system properties. */
@RunWith(RobolectricTestRunner.class)
public class YsPluginExample implements MethodChannel.Result {

    final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    final YsPlugin plugin = new YsPlugin();
    final Activity host = Robolectric.setupActivity(Activity.class);
    String reply;

    {
        // The binding's messenger is handlers::put, so each channel the plugin registers is stored
        // under its name; the activity binding hands out host.
        plugin.onAttachedToEngine(() -> handlers::put);
        plugin.onAttachedToActivity(() -> host);
    }

    public void success(Object result) { reply = "success " + result; }
    public void error(String code, String message, Object details) { reply = "error " + code + " " + message; }
    public void notImplemented() { reply = "notImplemented"; }

    String call(String method, Map<?, ?> arguments) {
        reply = null;
        handlers.get("ys").onMethodCall(new MethodCall(method, arguments), this);
        // A success is assumed to come with a started activity, so idling goes on until host has
        // one for result; an error or notImplemented ends the loop at once.
        while (reply == null || reply.startsWith("success") && shadowOf(host).peekNextStartedActivityForResult() == null) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply;
    }

    EZRealPlayActivity player() {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        // Only request code 100 counts; setup runs create through resume, so the player has
        // already started when it is returned.
        return started == null || started.requestCode != 100 ? null
                : Robolectric.buildActivity(EZRealPlayActivity.class, started.intent).setup().get();
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        System.out.println(call(System.getProperty("method", "showLivePlayer"), System.getProperties()));
        EZRealPlayActivity player = player();
        if (player != null) System.out.println("title " + player.getTitle());
    }
}
