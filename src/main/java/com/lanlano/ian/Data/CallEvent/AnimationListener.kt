package com.lanlano.ian.Data.CallEvent

/**
 * Lets a hosted fragment restart its activity's header animation.
 */
interface AnimationListener {
    fun startAnimation()
    fun onFragmentOpened()
}
