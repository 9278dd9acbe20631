// Stand-in for Unity's UnityPlayer.
package com.unity3d.player

import android.app.Activity

/**
 * Reading currentActivity before a test assigns it throws UninitializedPropertyAccessException.
 */
object UnityPlayer {
    lateinit var currentActivity: Activity
}
