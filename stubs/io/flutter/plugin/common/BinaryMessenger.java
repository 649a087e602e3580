// Stand-in for the Flutter engine.
package io.flutter.plugin.common;

public interface BinaryMessenger {
	void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
