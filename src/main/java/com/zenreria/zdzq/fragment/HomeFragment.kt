package com.zenreria.zdzq.fragment

/**
 * Private to this file and starts at 0f.
 */
private var currentDegree =0f
