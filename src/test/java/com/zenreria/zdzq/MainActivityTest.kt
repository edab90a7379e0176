/*
 * Robolectric tests for MainActivity: they register a fake orientation sensor, start the activity,
 * wait for list images, then check the home list and compass rotation, the XZ tab, and BottomBar's
 * setup errors.
 */
package com.zenreria.zdzq

import android.R.color.*
import android.hardware.*
import android.view.animation.Transformation
import android.widget.*
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.fragment.HomeFragment
import com.zenreria.zdzq.view.BottomBar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import kotlin.math.atan2

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
    /**
     * Declared before activity because initializers run in order, so the sensor exists when
     * MainActivity is created.
     */
    private val sensor = SensorBuilder.newBuilder().setType(Sensor.TYPE_ORIENTATION).build()
        .also(sensors::addSensor)
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    /**
     * Idles the looper up to 100 times, 100 ms apart, until rows exist and each row's given image
     * views have drawables; otherwise fails after about ten seconds.
     */
    private fun awaitRows(vararg ids: Int): RecyclerView {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val rv = activity.requireViewById<RecyclerView>(R.id.rv)
            val rows = rv.children
            if (rows.any() && rows.all { row -> ids.all { row.requireViewById<ImageView>(it).drawable != null } }) return rv
            Thread.sleep(100)
        }
        error("timeout")
    }

    @Test
    fun compassTab() {
        val rv = awaitRows(R.id.img)
        // Seven home entries; clicking the third must set the image to lp_3_b.
        assertEquals(7, rv.adapter!!.itemCount)
        rv.getChildAt(2).performClick()
        val img = activity.requireViewById<ImageView>(R.id.img)
        assertEquals(R.mipmap.lp_3_b, shadowOf(img.drawable).createdFromResId)

        for (heading in listOf(90f, 150f)) {
            val event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(heading))
            sensors.sendSensorEventToListeners(event.build())
        }
        // Angle at start and end comes from atan2(m[3], m[0]); headings 90 then 150 should give
        // -90 and -150.
        val angles = listOf(0, img.animation.duration).map {
            val m = FloatArray(9)
            Transformation().apply { img.animation.getTransformation(it, this) }.matrix.getValues(m)
            Math.toDegrees(atan2(m[3], m[0]).toDouble()).toFloat()
        }
        assertEquals(listOf(-90f, -150f), angles)
    }

    @Test
    fun signTab() {
        val bar = activity.requireViewById<BottomBar>(R.id.bottom_bar)
        // After clicking the XZ tab, twelve rows are expected, with home unchecked and grey and XZ
        // checked and blue.
        bar.setFirstChecked(2).getChildAt(1).performClick()
        val rv = awaitRows(R.id.img, R.id.img1)
        assertEquals(12, rv.adapter!!.itemCount)
        val tabs = bar.children.map { it as LinearLayout }.map {
            shadowOf((it.getChildAt(0) as ImageView).drawable).createdFromResId to
                (it.getChildAt(1) as TextView).currentTextColor
        }
        val grey = activity.getColor(darker_gray)
        assertEquals(listOf(R.mipmap.home_n to grey, R.mipmap.xz_s to activity.getColor(holo_blue_light)), tabs.toList())
    }

    @Test
    fun barNeedsManagerAndContainer() {
        // Placeholder title and icons suffice, since only the missing-manager and
        // missing-container errors are tested.
        val bar = BottomBar(activity).addItem(HomeFragment(), "", 0, 0)
        val error = IllegalStateException::class.java
        assertEquals("FragmentManager must be set!", assertThrows(error, bar::build).message)
        bar.setFragmentManager(activity.supportFragmentManager)
        assertEquals("Container ID must be set!", assertThrows(error, bar.getChildAt(0)::performClick).message)
    }
}
