/*
 * Launches the manifest's launcher activity under Robolectric with native graphics, prints the
 * non-blank texts of its visible views and writes a PNG rendering of its window.
 * launchFromLauncher finds and resumes the activity, then drains the paused main looper so work
 * posted during startup has run before anything is read. visibleTexts then walks the decor view
 * depth-first, and the test draws that same decor view into a bitmap.
 */
package com.zenrador.fismobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (Maven profile `start`): opens the app in Robolectric from the
 * launcher activity that the manifest names, prints the texts that its first screen shows and
 * saves a picture of it to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstScreen {
    @Test
    fun show() {
        val activity = launchFromLauncher()
        println("First screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has not been laid
        // out and reports a width or height of 0.
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/first-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/first-screen.png")
    }
}

/** The launcher activity that the manifest names, created, started and resumed. */
fun launchFromLauncher(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest names no launcher activity")
    // The launch intent's component names the activity class, and Class.forName yields Class<*>,
    // so the cast to Class<Activity> is unchecked.
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(launch.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(type, launch).setup().get()
    // setup() takes the activity through create, start and resume; idling the main looper then
    // runs what those callbacks posted.
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The texts of the visible text views (buttons included) under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when this view or any ancestor is not visible, so a hidden group drops its
    // whole subtree.
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
