/*
 * Shows a large image picked from a thumbnail list and turns it with the device's orientation
 * sensor like a compass. Clicking a thumbnail swaps the large image. Sensor events animate the
 * rotation from the last stored angle to the new one. The sensor is listened to only between
 * onResume and onPause.
 */
package com.zenreria.zdzq.fragment

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.adapter.LPAdapter
import com.zenreria.zdzq.entity.LPModel

/**
 * Last applied rotation angle, kept at file level so it outlives one fragment instance and becomes
 * the start of the next animation.
 */
private var currentDegree =0f

class HomeFragment : Fragment(R.layout.fragment_home), SensorEventListener {
    private lateinit var img: ImageView
    private val sensorManager by lazy { requireContext().getSystemService(SensorManager::class.java)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        img = view.requireViewById(R.id.img)
        val data = LPModel.getData()
        img.setImageResource(data[0].bigIcon)
        view.requireViewById<RecyclerView>(R.id.rv).adapter = LPAdapter().apply {
            setList(data)
            setOnItemClickListener { _, _, position -> img.setImageResource(data[position].bigIcon) }
        }
    }

    override fun onResume() {
        super.onResume()
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The azimuth is negated so the image turns against the device; for example, a previous
        // -30 and a reading of 45 animate from -30 to -45 around the image centre.
        val degree = -event.values[0]
        img.startAnimation(RotateAnimation(currentDegree, degree, img.width / 2f, img.height / 2f).apply {
            duration = 200
            // Keeps the image at the end angle once the animation finishes, because a view
            // animation does not change the view's own rotation.
            fillAfter = true
        })
        currentDegree = degree
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
