/*
 * Receives broadcasts and ignores them: onReceive returns at once, reading neither the context nor
 * the intent.
 */
package com.bellalix.theme.pebble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DummyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intentionally does nothing.
    }
}
