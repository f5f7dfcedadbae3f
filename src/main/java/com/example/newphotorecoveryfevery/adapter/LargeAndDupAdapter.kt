/*
 * Displays FileModel items as thumbnails with their file size. ListAdapter diffs each submitted
 * list with LargeDupDiffUtilsItemCallback instead of rebinding every row. Each holder is built
 * through from(), which inflates the binding. bind() loads the file path with Glide and formats
 * the file size. A tap on a row goes back through LargeDupCallbacks with the row's position and
 * its popupOrigin view.
 */
package com.example.newphotorecoveryfevery.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.databinding.LiLargeDupBinding
import com.example.newphotorecoveryfevery.model.FileModel
import com.example.newphotorecoveryfevery.utils.MyConstants

/**
 * type only picks the error placeholder: documents give the document icon; images and any other
 * type give the image icon.
 */
class LargeAndDupAdapter(private val type: Int, private val callback: LargeDupCallbacks) :
    ListAdapter<FileModel, LargeAndDupAdapter.LargeAndDupHolder>(LargeDupDiffUtilsItemCallback()) {


    class LargeAndDupHolder private constructor(private val binding: LiLargeDupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(fileModel: FileModel, callback: LargeDupCallbacks, type: Int) {

            // Placeholder shown when the file cannot be loaded as an image
            val errorImage =
                if (type == MyConstants.ItemSelected.IMAGE)
                    R.drawable.ic_image
                else if (type == MyConstants.ItemSelected.DOCUMENT)
                    R.drawable.ic_docs
                else
                    R.drawable.ic_image

            // If Glide cannot load the path, it shows errorImage in its place.
            Glide.with(binding.root.context)
                .load(fileModel.path)
                .error(errorImage)
                .into(binding.image)

            // formatShortFileSize turns a byte count into short units. For example, 1536 bytes
            // shows as about 1.5 kB, in the device locale's format.
            binding.nameSizeTextView.text =
                Formatter.formatShortFileSize(binding.root.context, fileModel.size)


            binding.container.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the row is bound, so it
                // reflects moves made since binding. It can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                callback.onClick(adapterPosition, binding.popupOrigin)
            }
        }

        companion object {
            fun from(parent: ViewGroup): LargeAndDupHolder {
                return LargeAndDupHolder(
                    LiLargeDupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LargeAndDupHolder {
        return LargeAndDupHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LargeAndDupHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callback, type)
    }
}
