package com.mineto.android.api

/**
 * Client-side state of a request, carried in every response model (never sent by the server).
 * BADECCEPTION marks the HTTP failures a screen handles on its own (expired token, empty cart,
 * insufficient balance, ...).
 */
enum class StatusCode { START, SUCCESS, ERROR, NETWORK_ERROR, BADECCEPTION }
