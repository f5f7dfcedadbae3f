/*
 * Hands a tapped row's adapter position and a view from that row to whoever owns the list.
 */
package com.example.newphotorecoveryfevery.adapter

import android.view.View

interface LargeDupCallbacks {
    fun onClick(position: Int, view: View)
}
