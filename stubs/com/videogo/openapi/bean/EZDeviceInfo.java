// Stand-in for the camera cloud SDK.
package com.videogo.openapi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only a name and cameras, unlike the SDK's fuller device class.
 */
public record EZDeviceInfo(String deviceName, List<EZCameraInfo> cameraInfoList) implements Serializable {
	public String getDeviceName() { return deviceName; }

	public List<EZCameraInfo> getCameraInfoList() { return cameraInfoList; }
}
