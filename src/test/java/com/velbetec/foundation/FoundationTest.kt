/*
 * Runs Foundation's helpers under Robolectric, checking the package version code, Java system
 * property lookup, and existence checks and reads of resource URL strings.
 */
package com.velbetec.foundation

import android.app.Activity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    @Test
    fun bundleVersion() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The value exceeds Int.MAX_VALUE, so the assertion passes only if the full long version
        // code comes through.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).longVersionCode = 5000000001
        // Assigned before the call, because reading an unassigned lateinit property throws.
        UnityPlayer.currentActivity = activity
        assertEquals(5000000001, Foundation().getApplicationBundleVersion())
    }

    @Test
    fun systemProperty() {
        System.setProperty("foundation.test", "on")
        assertEquals("on", Foundation().getSystemProperty("foundation.test"))
    }

    @Test
    fun streamingAssets() {
        val file = javaClass.getResource("/robolectric.properties")!!.toString()
        val jar = Test::class.java.getResource("Test.class")!!.toString()
        assertTrue(Foundation().fileInStreamingAssetsExist(jar))
        // Appending a character gives a location that is expected not to exist.
        assertFalse(Foundation().fileInStreamingAssetsExist(jar + "x"))
        // The expected text is the whole content of the test robolectric.properties resource.
        assertEquals("sdk=35\n", Foundation().openStreamingAssetsFileForRead(file)!!.readText())
    }
}
