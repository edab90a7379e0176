/*
 * Shows the XZ list: the fragment_xz root view is cast to a RecyclerView and given an XZAdapter
 * filled with the twelve XZModel entries.
 */
package com.zenreria.zdzq.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.adapter.XZAdapter
import com.zenreria.zdzq.entity.XZModel

class XZFragment : Fragment(R.layout.fragment_xz) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as RecyclerView).adapter = XZAdapter().apply { setList(XZModel.getData()) }
    }
}
