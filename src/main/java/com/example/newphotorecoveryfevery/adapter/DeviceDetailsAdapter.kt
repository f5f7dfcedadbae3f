/*
 * Shows a list of title/value pairs in a RecyclerView, one row per DeviceDetails entry in the list
 * passed in. onCreateViewHolder inflates a row, and DataHolder looks up its two text views once.
 * onBindViewHolder then fills those views from the entry at that position. Each row scales in from
 * its centre the first time a higher position is bound, and the lastPosition field tracks which
 * positions have already animated.
 */
package com.example.newphotorecoveryfevery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.model.DeviceDetails

class DeviceDetailsAdapter(
    private val deviceDetails: ArrayList<DeviceDetails>,
    private val context: Context
) :
    RecyclerView.Adapter<DeviceDetailsAdapter.DataHolder>() {
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private var lastPosition = -1


    inner class DataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var detailTitle: TextView = itemView.findViewById(R.id.device_detail_title)
        var detailValue: TextView = itemView.findViewById(R.id.device_detail_value)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_device_details_layout, parent, false)

        return DataHolder(v)
    }

    override fun onBindViewHolder(holder: DataHolder, position: Int) {

        setAnimation(holder.itemView, position)
        val deviceData = deviceDetails[position]
        holder.detailTitle.text = deviceData.detailTitle
        holder.detailValue.text = deviceData.detailValue
    }


    override fun getItemCount(): Int {
        return deviceDetails.size
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // Only a position beyond every earlier one animates. After rows 0 to 5 have been shown,
        // scrolling back up to rows 0 to 4 shows no animation.
        if (position > lastPosition) {
            val animation = ScaleAnimation(
                0.0f,
                1.0f,
                0.0f,
                1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.duration = 550
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }
}
