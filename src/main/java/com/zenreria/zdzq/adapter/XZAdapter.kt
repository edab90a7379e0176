/*
 * Binds each XZModel row of the item_xz layout by loading two of its fields into two image views
 * through Glide.
 */
package com.zenreria.zdzq.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.XZModel

class XZAdapter : BaseQuickAdapter<XZModel, BaseViewHolder>(R.layout.item_xz) {
    override fun convert(holder: BaseViewHolder, item: XZModel) {
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.img))
        // The name field goes to Glide as an image source, so it appears in img1 as a picture.
        Glide.with(context).load(item.name).into(holder.getView<ImageView>(R.id.img1))
    }
}
