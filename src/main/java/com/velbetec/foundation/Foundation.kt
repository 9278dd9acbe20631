/*
 * Gives Unity-hosted code the installed app's version code, JVM system properties, and existence
 * checks and readers for files addressed by URL, opening a fresh stream on each call.
 */
package com.velbetec.foundation

import android.content.pm.PackageManager
import com.unity3d.player.UnityPlayer
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL

class Foundation {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationBundleVersion(): Long {
        // The context comes from UnityPlayer's current activity, so an activity must be set before
        // this is called.
        val context = UnityPlayer.currentActivity.applicationContext
        val info = context.packageManager.getPackageInfo(context.packageName, 0)

        return info.longVersionCode
    }

    fun getSystemProperty(propertyName: String): String? {
        return System.getProperty(propertyName)
    }

    @Throws(IOException::class)
    fun fileInStreamingAssetsExist(path: String): Boolean {
        try {
            // Opening the stream is the existence test, and it is closed at once so no handle
            // stays open.
            val inputStream: InputStream? = URL(path).openStream()
            return if (inputStream == null) {
                false
            }
            else {
                inputStream.close()
                true
            }
        }
        catch (e: FileNotFoundException) {
            // Only a missing file maps to false; other IOExceptions still propagate.
            return false
        }
    }

    @Throws(IOException::class)
    fun openStreamingAssetsFileForRead(path: String): InputStreamReader? {
        val inputStream: InputStream? = URL(path).openStream()
        return if (inputStream == null) {
            null
        }
        else {
            // The reader uses the default charset, and the caller owns it and must close it.
            InputStreamReader(inputStream)
        }
    }
}
