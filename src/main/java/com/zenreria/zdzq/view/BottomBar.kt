/*
 * Builds a tab bar in which each item pairs a fragment with a title and two icons, and shows the
 * chosen fragment in a container. Callers chain setFragmentManager, setContainerId and addItem,
 * then optionally build and setFirstChecked. Parallel lists keep each item's data at matching
 * indexes. A click recolours every item and then replaces the container contents with that item's
 * fragment.
 */
package com.zenreria.zdzq.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val fragments: MutableList<Fragment> = ArrayList()
    private val itemLayouts: MutableList<LinearLayout> = ArrayList()
    private val titleViews: MutableList<TextView> = ArrayList()
    private val iconViews: MutableList<ImageView> = ArrayList()
    private val selectedIcons: MutableList<Int> = ArrayList()
    private val normalIcons: MutableList<Int> = ArrayList()

    private lateinit var fragmentManager: FragmentManager
    private var containerId = 0

    init {
        orientation = HORIZONTAL  // 默认横向排列
    }

    fun setFragmentManager(manager: FragmentManager):BottomBar {
        this.fragmentManager = manager
        return this
    }

    fun setContainerId(id: Int):BottomBar {
        this.containerId = id
        return this
    }

    /**
     * Overloads LinearLayout's integer orientation setter with a Boolean form that returns the bar
     * for chaining.
     */
    fun setOrientation(isVertical: Boolean):BottomBar {
        orientation = if (isVertical) VERTICAL else HORIZONTAL
        return this
    }

    /**
     * Posting delays the click until the view's message queue runs, after the items have been
     * added; an index outside the item range is ignored.
     */
    fun setFirstChecked(index: Int = 0):BottomBar {
        post {
            performClickOnItem(index)
        }
        return this
    }

    /**
     * Appends to all five parallel lists together so their indexes stay aligned; items appear as
     * child views in the order they are added.
     */
    fun addItem(
        fragment: Fragment, title: String, selectedIcon: Int, normalIcon: Int
    ):BottomBar {
        fragments.add(fragment)

        val layout = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            // These padding values are in pixels, not dp.
            setPadding(16, 16, 16, 16)
            isClickable = true
        }

        val iconView = ImageView(context).apply {
            setImageResource(normalIcon)
        }

        val titleView = TextView(context).apply {
            text = title
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        }

        layout.addView(iconView)
        layout.addView(titleView)
        itemLayouts.add(layout)
        iconViews.add(iconView)
        titleViews.add(titleView)
        selectedIcons.add(selectedIcon)
        normalIcons.add(normalIcon)

        layout.setOnClickListener {
            // The index is looked up at click time; if the same fragment instance was added twice,
            // both items select the first index.
            updateSelectedState(fragments.indexOf(fragment))
        }

        addView(layout)
        return this
    }

    /**
     * Gives the matching index its selected icon and blue title, gives every other item its normal
     * icon and grey title, then swaps the fragment.
     */
    private fun updateSelectedState(selectedLayoutIndex: Int) {
        for (i in itemLayouts.indices) {
            val icon = iconViews[i]
            val title = titleViews[i]
            if (i == selectedLayoutIndex) {
                // 选中状态
                icon.setImageResource(selectedIcons[i])
                title.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_light))
            } else {
                // 未选中状态
                icon.setImageResource(normalIcons[i])
                title.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray))
            }
        }

        // 切换Fragment
        switchFragment(selectedLayoutIndex)
    }

    private fun switchFragment(index: Int) {
        // A zero container id counts as unset.
        if (containerId == 0) {
            throw IllegalStateException("Container ID must be set!")
        }
        // replace removes whatever fragment is in the container, so only the selected one stays
        // attached; an unset fragmentManager throws here.
        fragmentManager.beginTransaction()
            .replace(containerId, fragments[index])
            .commit()
    }

    fun build():BottomBar {
        // Checks only the fragment manager; the container id is checked later, when a fragment is
        // switched.
        if (!this::fragmentManager.isInitialized) {
            throw IllegalStateException("FragmentManager must be set!")
        }
        return this
    }

    private fun performClickOnItem(index: Int) {
        if (index in 0..<itemLayouts.size) {
            itemLayouts[index].performClick()
        }
    }
}
