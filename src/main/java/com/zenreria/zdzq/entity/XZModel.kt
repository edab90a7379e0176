/*
 * Supplies the fixed data for the XZ list: twelve entries, each pairing two mipmap resource ids.
 */
package com.zenreria.zdzq.entity

import com.zenreria.zdzq.R

/**
 * Both fields hold mipmap resource ids, so name points at an image, not a string.
 */
class XZModel(var icon: Int, var name: Int) {
    companion object {
        /**
         * Builds a fresh list on each call, ordered 1 to 12.
         */
        fun getData(): MutableList<XZModel> = mutableListOf(
            XZModel(R.mipmap.xz_1_i, R.mipmap.xz_1_n),
            XZModel(R.mipmap.xz_2_i, R.mipmap.xz_2_n),
            XZModel(R.mipmap.xz_3_i, R.mipmap.xz_3_n),
            XZModel(R.mipmap.xz_4_i, R.mipmap.xz_4_n),
            XZModel(R.mipmap.xz_5_i, R.mipmap.xz_5_n),
            XZModel(R.mipmap.xz_6_i, R.mipmap.xz_6_n),
            XZModel(R.mipmap.xz_7_i, R.mipmap.xz_7_n),
            XZModel(R.mipmap.xz_8_i, R.mipmap.xz_8_n),
            XZModel(R.mipmap.xz_9_i, R.mipmap.xz_9_n),
            XZModel(R.mipmap.xz_10_i, R.mipmap.xz_10_n),
            XZModel(R.mipmap.xz_11_i, R.mipmap.xz_11_n),
            XZModel(R.mipmap.xz_12_i, R.mipmap.xz_12_n),
        )
    }
}
