// Stand-in for the Flutter engine.
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {
	void onAttachedToEngine(FlutterPluginBinding binding);

	void onDetachedFromEngine(FlutterPluginBinding binding);

	/**
	 * An interface here; Flutter's binding is a class with more getters.
	 */
	interface FlutterPluginBinding {
		BinaryMessenger getBinaryMessenger();
	}
}
