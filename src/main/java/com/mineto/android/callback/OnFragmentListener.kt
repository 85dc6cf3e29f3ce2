package com.mineto.android.callback

/**
 * Implemented by the host activities (HomeActivity, SignInActivity); fragments reach their host
 * through it.
 */
interface OnFragmentListener {
    /**
     * title is nullable, so every host must accept null here.
     */
    fun setTootlBarTitle(title: String?)
    fun setEarnedPoints(points: String)
    fun onHideCart()
    fun onAddToCart()
}
