/*
 * Binds each LPModel row of the item_lp layout by loading its smallIcon resource into the img view
 * through Glide.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.LPModel

class LPAdapter : BaseQuickAdapter<LPModel, BaseViewHolder>(R.layout.item_lp) {
    override fun convert(holder: BaseViewHolder, item: LPModel) {
        // Only the small icon is shown here; HomeFragment uses the big icon of the same model for
        // the enlarged view.
        Glide.with(context).load(item.smallIcon).into(holder.getView<ImageView>(R.id.img))
    }
}
