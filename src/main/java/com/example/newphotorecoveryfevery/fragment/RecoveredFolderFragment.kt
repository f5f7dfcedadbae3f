/*
 * Shows the files of one folder under the external storage root as a list. The subclass chooses
 * the layout, the folder, how a thumbnail is drawn and how a file is opened. onCreateView inflates
 * the layout, installs an adapter over listOfFiles and then fills that list from disk. The
 * adapter, the delete dialog and the empty-state layout all read the same listOfFiles and
 * isDeleteModeActivated. Each change to either is followed by notifyDataSetChanged, so that all
 * rows rebind.
 */
package com.example.newphotorecoveryfevery.fragment

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.newphotorecoveryfevery.R
import java.io.File

/**
 * A tab of restored files, as RecoveredPhotosFragment and RecoveredAudiosFragment are: it lists one
 * restore folder, a tap opens the file through the app's FileProvider, a long press toggles delete
 * mode and delete asks before removing the file.
 */
abstract class RecoveredFolderFragment(
    private val layoutId: Int,
    private val folderPath: String
) : Fragment() {

    private lateinit var recoveredRV: RecyclerView
    /**
     * Set by setRecyclerView and then used by populateList and the click handlers; reading it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterRecyclerView: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Row i of the adapter shows element i, and the click handlers capture i when the row is
     * bound. Any change to this list therefore needs a notifyDataSetChanged so that rows and
     * indexes match again.
     */
    var listOfFiles = ArrayList<File>()
    var isDeleteModeActivated: Boolean = false
    lateinit var noDataLayout: LinearLayout

    /** Starts a viewer for the file's content URI. */
    abstract fun openFile(fileUri: Uri)

    /**
     * Default thumbnail: Glide decodes the file from its path. A subclass whose files are not
     * images replaces this, as the document tab does with a fixed icon.
     */
    open fun showThumbnail(imageView: ImageView, file: File) {
        Glide.with(requireActivity()).load(file.path).into(imageView)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(layoutId, container, false)
        recoveredRV = view.findViewById(R.id.recoveredRV)
        // populateList refreshes the adapter, so the adapter is set first.
        setRecyclerView()
        populateList(view)
        return view
    }

    private fun populateList(view: View) {
        // folderPath is joined to the root's path as plain text, so it has to begin with a
        // separator to name a subfolder.
        val externalDir = File(Environment.getExternalStorageDirectory().toString() + folderPath)
        if (!externalDir.exists()) {
            // The folder is created on the first visit, so a tab with nothing restored shows its
            // empty state.
            externalDir.mkdirs()
        }
        listOfFiles.clear()
        // listFiles returns null when the folder cannot be read, and the list then stays empty.
        // Its order is the one the file system gives; it is not sorted.
        externalDir.listFiles()?.let { listOfFiles.addAll(it) }
        adapterRecyclerView.notifyDataSetChanged()

        // The layout's txtNoData says that nothing of the type has been restored yet.
        noDataLayout = view.findViewById(R.id.noDataLayout)
        noDataLayout.visibility = if (listOfFiles.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setRecyclerView() {
        adapterRecyclerView = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Highest position animated so far. A row scales in only the first time its position
            // is bound, so scrolling back does not replay the animation, and notifyDataSetChanged
            // does not reset it.
            private var lastPosition = -1

            override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
                // Rows reuse the photo tab's holder over restored_file_item, so every folder tab
                // has the same row views.
                return RecoveredPhotosFragment.ViewHolderScannedPhotos(
                    LayoutInflater.from(parent.context).inflate(R.layout.restored_file_item, parent, false)
                )
            }

            override fun onBindViewHolder(viewHolderRt: RecyclerView.ViewHolder, i: Int) {
                val holder = viewHolderRt as RecoveredPhotosFragment.ViewHolderScannedPhotos
                holder.ivDelete.visibility = if (isDeleteModeActivated) View.VISIBLE else View.GONE
                holder.cardView.setOnLongClickListener {
                    // One flag for the whole list: every row shows or hides its delete button.
                    isDeleteModeActivated = !isDeleteModeActivated
                    adapterRecyclerView.notifyDataSetChanged()
                    true
                }
                holder.cardView.setOnClickListener {
                    // The authority is the package name plus ".provider" and has to match the
                    // provider declared for the app. getUriForFile throws IllegalArgumentException
                    // for a file outside that provider's configured paths.
                    openFile(
                        FileProvider.getUriForFile(
                            requireActivity(), requireActivity().packageName + ".provider", listOfFiles[i]
                        )
                    )
                }
                showThumbnail(holder.ivThumbnail, listOfFiles[i])
                holder.tvFileName.text = listOfFiles[i].name
                // The selection tick in the shared row layout is not used on these tabs.
                holder.ivChecked.visibility = View.GONE
                holder.ivDelete.setOnClickListener {
                    // The index bound here goes to the dialog, which removes that element from
                    // listOfFiles when the file is deleted.
                    showDeleteDialogBox(i)
                }
                if (i > lastPosition) {
                    // Grows the row from zero to full size about its own centre (pivot 0.5, 0.5 of
                    // the row's size).
                    val scale = ScaleAnimation(
                        0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    scale.duration = 550
                    holder.itemView.startAnimation(scale)
                    lastPosition = i
                }
            }

            override fun getItemCount(): Int {
                return listOfFiles.size
            }
        }
        recoveredRV.adapter = adapterRecyclerView
    }

    private fun showDeleteDialogBox(index: Int) {
        // A plain dialog with the delete_dialog_box layout; because it is cancellable, the back
        // button closes it just as No does.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.delete_dialog_box)

        dialog.findViewById<TextView>(R.id.txtNo).setOnClickListener {
            dialog.cancel()
        }
        dialog.findViewById<TextView>(R.id.txtYes).setOnClickListener {
            // A file that could not be deleted keeps its row.
            if (listOfFiles[index].delete()) listOfFiles.removeAt(index)
            // The empty state is updated here as well, so deleting the last file shows it without
            // reloading the folder.
            noDataLayout.visibility = if (listOfFiles.isEmpty()) View.VISIBLE else View.GONE
            // Any deletion leaves delete mode.
            isDeleteModeActivated = false
            adapterRecyclerView.notifyDataSetChanged()
            dialog.cancel()
        }
        dialog.show()
    }
}
