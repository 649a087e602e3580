/*
 * Runs the task once with its flag set and once with it cleared, then checks the main queue. The
 * set one posts code 50 and the cleared one 49, each with its own task id and a bundle holding its
 * tag.
 */
package com.igexin.push.core.task;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

	@Test
	public void executeDispatchesCodeByFlag() throws Exception {
		TaskDispatcher$19 on = new TaskDispatcher$19(null, true, "on");
		TaskDispatcher$19 off = new TaskDispatcher$19(null, false, "off");
		on.execute();
		off.execute();
		// The main looper is never idled, so both messages are still queued; reflection reads them
		// from the head, in the order they were posted.
		Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
		assertEquals("50 " + on.taskId + " on", message.what + " " + message.arg1 + " " + ((Bundle) message.obj).getString("tag"));
		message = ReflectionHelpers.getField(message, "next");
		assertEquals("49 " + off.taskId + " off", message.what + " " + message.arg1 + " " + ((Bundle) message.obj).getString("tag"));
	}
}
