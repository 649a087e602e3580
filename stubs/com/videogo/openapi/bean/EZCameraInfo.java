// Stand-in for the camera cloud SDK.
package com.videogo.openapi.bean;

import java.io.Serializable;

public record EZCameraInfo(String deviceSerial, int cameraNo) implements Serializable {
	public String getDeviceSerial() { return deviceSerial; }

	public int getCameraNo() { return cameraNo; }
}
