/*
 * Robolectric tests that check the app's generated resources: the manifest's label, icon and
 * theme; that each field in five R classes resolves to a resource of the same type and name; and
 * that a code-built attribute set is read back through the AdsAttrs styleable.
 */
package com.talrezo.impossibletracks.real.stunt.games;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsWithItsLabelIconAndTheme() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("Program", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so no instance is passed.
                int id = field.getInt(null);
                // R turns dots in resource names into underscores, so a style named Theme.Foo
                // appears as field Theme_Foo; the entry name is converted the same way before
                // comparing.
                assertEquals(type.getSimpleName() + "/" + field.getName(), app.getResources().getResourceTypeName(id)
                        + "/" + app.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void adViewReadsItsSizeThroughAdsAttrs() {
        TypedArray a = app.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // Recycling hands the array back for reuse, so it is done only after the last read.
        a.recycle();
    }
}
