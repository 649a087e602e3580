/*
 * Exposes one Flutter method, "showLivePlayer", over the "ys" channel, which opens a live video
 * player for a camera device. Each call initialises SpTool and the EZOpenSDK with the given app
 * key and access token, and can store a verify code for the device serial. It then fetches the
 * device's details on a worker thread. If the device has cameras, it replies to Dart and starts
 * EZRealPlayActivity with the first camera; otherwise it replies with an error. The activity comes
 * from the ActivityAware callbacks, so one must be attached before Dart calls in.
 */
package com.welvodor.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public class YsPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    private static final String TAG = "YsPlugin";
    /**
     * Created when the plugin attaches to the engine; its handler is cleared on engine detach.
     */
    private MethodChannel channel;
    /**
     * Set only by the attach and reattach callbacks, and used for the Application, UI-thread
     * replies and starting the player.
     */
    private Activity mActivity;


    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // The channel name must match the one used on the Dart side.
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "ys");
        channel.setMethodCallHandler(this);

    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Any other method name gets notImplemented.
        if (call.method.equals("showLivePlayer")) {
            Log.i(TAG, "参数：" + call.argument("deviceName"));
            // Requires an attached activity, since mActivity comes only from the activity bindings.
            SpTool.init(mActivity.getApplication());
            // A missing argument reads as null here.
            final String appKey = call.argument("appKey");
            final String accessToken = call.argument("accessToken");
            final String deviceSerial = call.argument("deviceSerial");

            // The three checks keep toString off a null value; an empty verify code such as "" is
            // not stored.
            if (call.hasArgument("verifyCode") && call.argument("verifyCode") != null
                    && !TextUtils.isEmpty(call.argument("verifyCode").toString())) {
                DataManager.getInstance().setDeviceSerialVerifyCode(deviceSerial, call.argument("verifyCode").toString());
            }

            // The SDK must be initialised and given the token before the worker thread calls
            // getDeviceInfo.
            EZOpenSDK.initLib(mActivity.getApplication(), appKey);
            EZOpenSDK.getInstance().setAccessToken(accessToken);

            // The device lookup is a network call, so it runs off the UI thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A failed lookup throws BaseException, which the catch below reports with
                        // the SDK error code as the Flutter error code.
                        EZDeviceInfo deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                        if (deviceInfo != null) {
                            Log.i(TAG, "获取设备信息成功 设备序列号-->" + deviceInfo.getDeviceName() + " 摄像头通道数-->"
                                    + (deviceInfo.getCameraInfoList() == null ? 0 : deviceInfo.getCameraInfoList().size()));

                            List<EZCameraInfo> cameraInfoList = deviceInfo.getCameraInfoList();

                            // With a null or empty camera list, the call replies with error "-1"
                            // and returns, so no player starts.
                            if (cameraInfoList == null || cameraInfoList.size() <= 0) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        result.error("-1", "未获取到摄像头信息", null);
                                    }
                                });
                                return;
                            }
                            // Only the camera at index 0 is shown; a four-channel device still
                            // opens just its first camera.
                            EZCameraInfo cameraInfo = cameraInfoList.get(0);

                            // The reply is "Android " plus the OS release, such as "Android 13".
                            // It is sent before the player starts, so the Dart future completes
                            // without waiting for playback.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    result.success("Android " + Build.VERSION.RELEASE);

                                }
                            });


                            // The player reads the camera, the device and the display name from
                            // these extras.
                            Intent intent = new Intent(mActivity, EZRealPlayActivity.class);
                            intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo);
                            intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", deviceInfo);
                            intent.putExtra("deviceName", (String) call.argument("deviceName"));

                            mActivity.startActivityForResult(intent, 100);

                        } else {
                            Log.w(TAG, "deviceList 为空");
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    result.error("-1", "未获取到设备信息", null);
                                }
                            });
                        }
                    } catch (BaseException e) {
                        e.printStackTrace();
                        Log.e(TAG, "获取设备信息失败 Error code is " + e.getErrorCode());

                        // Each reply from the worker thread is posted to the UI thread, because
                        // the Flutter Result is answered on the main thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                result.error(String.valueOf(e.getErrorCode()), "查看视频失败", null);
                            }
                        });
                    }
                }
            }).start();

        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        // After this, calls on "ys" are no longer sent to this plugin.
        channel.setMethodCallHandler(null);

    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
        mActivity = activityPluginBinding.getActivity();
    }

    /**
     * Left empty; mActivity keeps its old value until the reattach callback replaces it.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
        mActivity = activityPluginBinding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {

    }
}
