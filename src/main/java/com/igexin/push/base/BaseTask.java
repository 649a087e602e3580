/*
 * Executable task; each instance gets the next id from a shared counter, in construction order.
 */
package com.igexin.push.base;

public abstract class BaseTask {
	private static int counter;
	public final int taskId = ++counter;

	public abstract void execute() throws Exception;
}
