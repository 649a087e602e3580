// Stand-in for the Flutter engine.
package io.flutter.plugin.common;

import java.util.Map;

public class MethodCall {
	public final String method;
	private final Map<?, ?> arguments;

	public MethodCall(String method, Map<?, ?> arguments) {
		this.method = method;
		this.arguments = arguments;
	}

	/**
	 * Throws on null arguments here, where Flutter returns null.
	 */
	public <T> T argument(String key) { return (T) arguments.get(key); }

	public boolean hasArgument(String key) { return arguments.containsKey(key); }
}
