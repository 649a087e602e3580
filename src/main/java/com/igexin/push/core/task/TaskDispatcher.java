/*
 * dispatch posts a message to the main-thread handler with what = code, arg1 = task id and obj =
 * data, and tagBundle puts a tag under the key "tag". getInstance must run before dispatch,
 * because dispatch reads the static instance directly.
 */
package com.igexin.push.core.task;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TaskDispatcher {
	private static TaskDispatcher instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized TaskDispatcher getInstance() {
		if (instance == null) {
			instance = new TaskDispatcher();
		}
		return instance;
	}

	public static void dispatch(int taskId, int code, Object data) {
		instance.handler.obtainMessage(code, taskId, 0, data).sendToTarget();
	}

	static Bundle tagBundle(String tag) {
		Bundle bundle = new Bundle();
		bundle.putString("tag", tag);
		return bundle;
	}
}
