/*
 * Shows OSDetails entries as title/value rows in a RecyclerView. onCreateViewHolder inflates a
 * row, and DataHolder finds its two text views once. onBindViewHolder first runs the entry
 * animation and then copies the entry's title and value into the views. The shared lastPosition
 * field makes each position scale in only the first time the list reaches it while scrolling
 * forward.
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
import com.example.newphotorecoveryfevery.model.OSDetails

class OSDetailsAdapter(
    private val osDetails: ArrayList<OSDetails>,
    private val context: Context
) :
    RecyclerView.Adapter<OSDetailsAdapter.DataHolder>() {


    /**
     * Starts at -1 so that position 0 animates on its first bind, and it only grows after that.
     */
    private var lastPosition = -1

    inner class DataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var detailTitle: TextView = itemView.findViewById(R.id.os_detail_title)
        var detailValue: TextView = itemView.findViewById(R.id.os_detail_value)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_os_details_layout, parent, false)

        return DataHolder(v)
    }

    override fun onBindViewHolder(holder: DataHolder, position: Int) {

        setAnimation(holder.itemView, position)
        val osData = osDetails[position]
        holder.detailTitle.text = osData.detailTitle
        holder.detailValue.text = osData.detailValue
    }


    override fun getItemCount(): Int {
        return osDetails.size
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            // Scales the row from zero to full size in both directions around its own centre
            // (pivots of 0.5 relative to itself) over 550 ms.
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
