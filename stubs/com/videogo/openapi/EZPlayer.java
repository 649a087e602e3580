// Stand-in for the camera cloud SDK: renders nothing, logs what it plays.
package com.videogo.openapi;

import android.util.Log;

public class EZPlayer {
	private final String camera;
	private String verifyCode;

	EZPlayer(String camera) { this.camera = camera; }

	public void setPlayVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }

	public void startRealPlay() { Log.i("EZPlayer", "start " + camera + " verify code " + verifyCode); }

	public void stopRealPlay() { Log.i("EZPlayer", "stop " + camera); }
}
