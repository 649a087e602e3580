/*
 * Runs a queued task that sends TaskDispatcher.dispatch its inherited task id, a code chosen by
 * the flag, and a bundle built from the tag.
 */
package com.igexin.push.core.task;

import com.igexin.push.base.BaseTask;

public final class TaskDispatcher$19 extends BaseTask {
	final TaskDispatcher dispatcher;
	final boolean flag;
	final String tag;

	public TaskDispatcher$19(TaskDispatcher dispatcher, boolean flag, String tag) {
		this.dispatcher = dispatcher;
		this.flag = flag;
		this.tag = tag;
	}

	@Override
	public final void execute() throws Exception {
		// evaluated for its side effects only; the result is not used
		TaskDispatcher.getInstance();
		// For example, flag true with tag "x" dispatches code 50 and tagBundle("x"), while flag
		// false dispatches code 49.
		TaskDispatcher.dispatch(this.taskId, this.flag ? 50 : 49, TaskDispatcher.tagBundle(this.tag));
	}
}
