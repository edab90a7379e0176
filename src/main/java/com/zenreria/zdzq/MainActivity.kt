/*
 * Sets up the main screen as a bottom bar of two tabs, home and XZ, each pairing a fragment with a
 * label and two icons.
 */
package com.zenreria.zdzq

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zenreria.zdzq.fragment.HomeFragment
import com.zenreria.zdzq.fragment.XZFragment
import com.zenreria.zdzq.view.BottomBar

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Manager and container must be set first, or BottomBar throws IllegalStateException on
        // build or on a tab click.
        requireViewById<BottomBar>(R.id.bottom_bar)
            .setFragmentManager(supportFragmentManager)
            .setContainerId(R.id.container)
            .addItem(HomeFragment(), getString(R.string.tab_home), R.mipmap.home_s, R.mipmap.home_n)
            .addItem(XZFragment(), getString(R.string.tab_xz), R.mipmap.xz_s, R.mipmap.xz_n)
            .setFirstChecked()
            .build()
    }
}
