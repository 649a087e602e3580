/*
 * Keeps each device's verify code in SpTool's preferences, keyed by serial, so SpTool.init must
 * run first; an unknown serial reads as null.
 */
package com.welvodor.ys;

public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public void setDeviceSerialVerifyCode(String deviceSerial, String verifyCode) {
        SpTool.sp.edit().putString(deviceSerial, verifyCode).apply();
    }

    public String getDeviceSerialVerifyCode(String deviceSerial) {
        return SpTool.sp.getString(deviceSerial, null);
    }
}
