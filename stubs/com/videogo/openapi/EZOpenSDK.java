// Stand-in for the camera cloud SDK, for the account that README's system properties set.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class EZOpenSDK {
	private static EZOpenSDK instance;
	private String accessToken;

	public static void initLib(Application application, String appKey) { instance = new EZOpenSDK(); }

	public static EZOpenSDK getInstance() { return instance; }

	public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

	/**
	 * Reads devices from the system property ys.device.<serial> as "name,cameraCount" and accepts
	 * only the ys.accessToken value, where the SDK asks its cloud service.
	 */
	public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
		if (accessToken == null || !accessToken.equals(System.getProperty("ys.accessToken"))) {
			throw new BaseException(10002);
		}
		String[] device = System.getProperty("ys.device." + deviceSerial, "").split(",");
		if (device.length < 2) return null;
		List<EZCameraInfo> cameras = new ArrayList<>();
		for (int cameraNo = 1; cameraNo <= Integer.parseInt(device[1].trim()); cameraNo++) {
			cameras.add(new EZCameraInfo(deviceSerial, cameraNo));
		}
		return new EZDeviceInfo(device[0], cameras);
	}

	public EZPlayer createPlayer(String deviceSerial, int cameraNo) { return new EZPlayer(deviceSerial + " camera " + cameraNo); }
}
