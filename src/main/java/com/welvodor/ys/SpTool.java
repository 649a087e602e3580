/*
 * Opens the app-private "ys" preferences; init must run before any DataManager call.
 */
package com.welvodor.ys;

import android.content.Context;
import android.content.SharedPreferences;

public class SpTool {

    static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("ys", Context.MODE_PRIVATE);
    }
}
