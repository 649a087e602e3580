/*
 * Drives YsPlugin through YsPluginExample against the SDK stub, checking the live-player reply,
 * title and camera, the error replies, notImplemented and detaching.
 */
package com.welvodor.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class YsPluginTest {

    private final YsPluginExample host = new YsPluginExample();

    static {
        // Set before any test for the SDK stub: token at.1 is accepted, C1 has cameras 1 and 2, C0
        // has none, and other serials have no device.
        System.setProperty("ys.accessToken", "at.1");
        System.setProperty("ys.device.C1", "Front door,2");
        System.setProperty("ys.device.C0", "Shed,0");
    }

    private String showLivePlayer(String accessToken, String deviceSerial, String verifyCode) {
        return host.call("showLivePlayer", Map.of("accessToken", accessToken, "deviceSerial", deviceSerial,
                "deviceName", "Door", "verifyCode", verifyCode));
    }

    @Test
    public void showLivePlayerPlaysTheFirstCamera() {
        assertEquals("success Android 15", showLivePlayer("at.1", "C1", "ABCDEF"));
        // The title comes from the deviceName argument, not from the stub's device name.
        assertEquals("Door", host.player().getTitle());
        assertEquals("start C1 camera 1 verify code ABCDEF", ShadowLog.getLogsForTag("EZPlayer").get(0).msg);
    }

    @Test
    public void failuresReplyWithErrors() {
        // C0 fails on its empty camera list and C9 on having no device, both with code -1; no
        // verify code stays stored for C9.
        assertEquals("error -1 未获取到摄像头信息", showLivePlayer("at.1", "C0", "A"));
        assertEquals("error -1 未获取到设备信息", showLivePlayer("at.1", "C9", ""));
        assertNull(DataManager.getInstance().getDeviceSerialVerifyCode("C9"));
        // A token other than at.1 makes the stub throw 10002, and no player starts.
        assertEquals("error 10002 查看视频失败", showLivePlayer("at.2", "C1", "A"));
        assertNull(host.player());
        assertEquals("notImplemented", host.call("other", Map.of()));
        host.plugin.onDetachedFromEngine(null);
        assertNull(host.handlers.get("ys"));
    }
}
