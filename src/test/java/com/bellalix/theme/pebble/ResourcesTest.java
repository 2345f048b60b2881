/*
 * Checks the generated resource table against the packaged resources. Every R constant must
 * resolve to the type and entry named by its class and field, and drawables must have a positive
 * width. The integer counts must equal the run of consecutively numbered drawables. The widget
 * layout must inflate with each toggle's button clickable and both of its images set.
 */
package com.bellalix.theme.pebble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyConstantOfRResolvesToItsOwnResource() throws Exception {
        int count = 0;
        // Each nested class of R stands for one resource type, and each of its public fields holds
        // one id.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(where, field.getName(), res.getResourceEntryName(id));
                if (type == R.drawable.class) {
                    // A drawable with no intrinsic size reports -1 and fails here, as does one
                    // that reports 0.
                    assertTrue(where, res.getDrawable(id, null).getIntrinsicWidth() > 0);
                }
                count++;
            }
        }
        // The total pins the resource count, so adding or removing any resource means updating
        // 307.
        assertEquals(307, count);
    }

    @Test
    public void countsMatchTheNumberedDrawables() {
        assertEquals(numbered("preview_"), res.getInteger(R.integer.previewcount));
        assertEquals(numbered("icon_background_"), res.getInteger(R.integer.iconbackgroundcount));
    }

    private int numbered(String prefix) {
        int n = 0;
        // Scanning stops at the first gap: if preview_0, preview_1 and preview_3 exist, preview_2
        // gives id 0 and the result is 2.
        while (res.getIdentifier(prefix + n, "drawable", context.getPackageName()) != 0) {
            n++;
        }
        return n;
    }

    @Test
    public void powerWidgetInflatesWithClickableButtonsAndImages() {
        View widget = LayoutInflater.from(context).inflate(R.layout.widget, null);
        // Each row lists one toggle's button, icon and indicator ids, in the order the loop
        // indexes them.
        int[][] toggles = {
            {R.id.btn_wifi, R.id.img_wifi, R.id.ind_wifi},
            {R.id.btn_bluetooth, R.id.img_bluetooth, R.id.ind_bluetooth},
            {R.id.btn_gps, R.id.img_gps, R.id.ind_gps},
            {R.id.btn_sync, R.id.img_sync, R.id.ind_sync},
            {R.id.btn_brightness, R.id.img_brightness, R.id.ind_brightness},
        };
        assertEquals(R.id.main, widget.getId());
        for (int[] toggle : toggles) {
            assertTrue(widget.findViewById(toggle[0]).isClickable());
            assertNotNull(((ImageView) widget.findViewById(toggle[1])).getDrawable());
            assertNotNull(((ImageView) widget.findViewById(toggle[2])).getDrawable());
        }
    }
}
