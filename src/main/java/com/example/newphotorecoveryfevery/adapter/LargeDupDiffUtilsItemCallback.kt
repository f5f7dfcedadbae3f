package com.example.newphotorecoveryfevery.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.newphotorecoveryfevery.model.FileModel

/**
 * A row stands for one path; its contents are the same while path and size are.
 */
class LargeDupDiffUtilsItemCallback : DiffUtil.ItemCallback<FileModel>() {
    override fun areItemsTheSame(oldItem: FileModel, newItem: FileModel): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: FileModel, newItem: FileModel): Boolean {
        return oldItem == newItem
    }
}
