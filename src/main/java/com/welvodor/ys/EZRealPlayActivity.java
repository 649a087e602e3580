/*
 * onCreate sets the title to the device name and reads the camera info from the intent. It then
 * builds a player for that serial and camera number, with the verify code DataManager stored for
 * the serial (null if none was stored). Streaming starts on each resume and stops on each pause,
 * so it runs only while the screen is in front.
 */
package com.welvodor.ys;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;

/** Live player screen: plays the camera it was given while resumed. */
public class EZRealPlayActivity extends Activity {

    private EZPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("deviceName"));
        setContentView(new SurfaceView(this));

        EZCameraInfo cameraInfo = (EZCameraInfo) getIntent().getSerializableExtra("com.videogo.EXTRA_CAMERA_INFO");
        mPlayer = EZOpenSDK.getInstance().createPlayer(cameraInfo.getDeviceSerial(), cameraInfo.getCameraNo());
        mPlayer.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(cameraInfo.getDeviceSerial()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.startRealPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.stopRealPlay();
    }
}
