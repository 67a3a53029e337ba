/*
 * Checks that Robolectric loads the app's manifest and compiled resources: the package name and
 * the app_name string must resolve from the test's Application.
 */
package com.valtator.aipen;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build, aapt's resources and Robolectric stand together. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appResourcesResolveUnderRobolectric() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.valtator.aipen", app.getPackageName());
        assertEquals("AiPen", app.getString(R.string.app_name));
    }
}
