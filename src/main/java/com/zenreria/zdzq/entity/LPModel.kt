/*
 * Pairs a large and a small mipmap resource id and supplies the fixed set of such pairs that the
 * home screen shows.
 */
package com.zenreria.zdzq.entity

import com.zenreria.zdzq.R

class LPModel(var bigIcon: Int, var smallIcon: Int) {
    companion object {
        /**
         * Builds a new mutable list of seven pairs on each call, so callers can change it without
         * affecting later calls; index 0 is the first pair.
         */
        fun getData(): MutableList<LPModel> {
            val data = mutableListOf<LPModel>()

            data.add(LPModel(R.mipmap.lp_1_b, R.mipmap.lp_1_s))
            data.add(LPModel(R.mipmap.lp_2_b, R.mipmap.lp_2_s))
            data.add(LPModel(R.mipmap.lp_3_b, R.mipmap.lp_3_s))
            data.add(LPModel(R.mipmap.lp_4_b, R.mipmap.lp_4_s))
            data.add(LPModel(R.mipmap.lp_5_b, R.mipmap.lp_5_s))
            data.add(LPModel(R.mipmap.lp_6_b, R.mipmap.lp_6_s))
            data.add(LPModel(R.mipmap.lp_7_b, R.mipmap.lp_7_s))

            return data
        }
    }
}
