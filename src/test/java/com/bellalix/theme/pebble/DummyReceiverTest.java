/*
 * Runs under Robolectric to check that the manifest registers DummyReceiver for an explicit
 * broadcast. It also checks that an ordered broadcast passing through the receiver reaches the
 * final receiver with the sender's result code unchanged.
 */
package com.bellalix.theme.pebble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DummyReceiverTest {

    @Test
    public void manifestReceiverTakesBroadcastAndChangesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.bellalix.theme.pebble.TEST").setClass(app, DummyReceiver.class);

        // Exactly one match is required, so a missing or duplicated manifest entry fails here.
        List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, found.size());
        assertEquals(DummyReceiver.class.getName(), found.get(0).activityInfo.name);

        final int[] result = new int[1];
        // The anonymous receiver runs last in the ordered chain and records the result code left
        // by DummyReceiver, starting from RESULT_FIRST_USER.
        app.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                result[0] = getResultCode();
            }
        }, null, Activity.RESULT_FIRST_USER, null, null);
        // Ordered broadcasts are delivered through the main looper, so idling it runs both
        // receivers before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_FIRST_USER, result[0]);
    }
}
