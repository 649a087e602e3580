// Stand-in for the camera cloud SDK.
package com.videogo.exception;

public class BaseException extends Exception {
	private final int errorCode;

	public BaseException(int errorCode) {
		super("error " + errorCode);
		this.errorCode = errorCode;
	}

	public int getErrorCode() { return errorCode; }
}
