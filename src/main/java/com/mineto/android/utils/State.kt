/*
 * Lists the three statuses an operation can report: done, loading or error.
 */
package com.mineto.android.utils

enum class State { DONE, LOADING, ERROR }
