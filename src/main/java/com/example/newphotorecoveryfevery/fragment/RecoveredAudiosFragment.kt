/*
 * Lists the files in an audio folder on external storage in a RecyclerView and shows an
 * empty-state layout when the folder has none. onCreateView builds the adapter before populateList
 * fills the shared listOfFiles, because populateList notifies that adapter. The adapter reads
 * listOfFiles and the isDeleteModeActivated flag for every row. A long press toggles delete mode
 * for all rows, and a row's delete button opens a confirmation dialog that removes the file,
 * updates the list and refreshes the empty state. Tapping a card hands the file to another app
 * through a FileProvider content URI.
 */
package com.example.newphotorecoveryfevery.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.utils.MyConstants

import java.io.File
import java.util.ArrayList

class RecoveredAudiosFragment : Fragment() {

    /**
     * Shared by every row, so a long press on any card shows or hides the delete buttons on all of
     * them; confirming a deletion resets it to false.
     */
    var isDeleteModeActivated = false
    /**
     * Backing data for the adapter, where row position i is listOfFiles[i].
     */
    var listOfFiles = ArrayList<File>()
    private lateinit var adapterRecyclerView: RecyclerView.Adapter<RecyclerView.ViewHolder>
    private lateinit var recoveredRV: RecyclerView
    lateinit var noDataLayout: LinearLayout
    lateinit var txtNoData: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_recovered_audios, container, false)
        recoveredRV = view.findViewById(R.id.recoveredRV)
        // Must run before populateList, which calls notifyDataSetChanged on the lateinit adapter
        // and would throw UninitializedPropertyAccessException if the adapter were not yet
        // assigned.
        setRecyclerView()
        populateList(view)
        return view
    }

    private fun populateList(root: View) {
        // The constant is appended to the storage root's string with no separator added here.
        val appDirectory = File("${Environment.getExternalStorageDirectory()}${MyConstants.FilePath.AUDIO_PATH}")
        if (!appDirectory.exists()) {
            appDirectory.mkdirs()
        }
        // listFiles returns null when the path is not a readable directory, for example if mkdirs
        // failed, and that case is handled like an empty folder.
        val fileList: Array<File>? = appDirectory.listFiles();
        // Clearing first keeps a repeated call from duplicating entries.
        listOfFiles.clear()
        if (fileList != null) {
            for (files in fileList) {
                listOfFiles.add(files)
                adapterRecyclerView.notifyDataSetChanged()
            }
        }
        // Kept in fields because the delete dialog also toggles noDataLayout, so the dialog relies
        // on populateList having run.
        noDataLayout = root.findViewById(R.id.noDataLayout)
        txtNoData = root.findViewById(R.id.txtNoData)
        if (listOfFiles.isEmpty()){
            noDataLayout.visibility = View.VISIBLE
            txtNoData.text = "You haven't Restored any Audio Yet"
        }
        else{
            noDataLayout.visibility = View.GONE
        }
    }


    /**
     * Resolves the row's child views once per inflated restored_file_item, so binding only sets
     * their values.
     */
    class ViewHolderScannedPhotos(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivThumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        var cardView: CardView = itemView.findViewById(R.id.card_view)
        var ivChecked: ImageView = itemView.findViewById(R.id.iv_checked)
        var tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        var ivDelete: LinearLayout = itemView.findViewById(R.id.deleteItem)
    }

    /** Sets the RecyclerView attributes and Adapter **/
    private fun setRecyclerView() {
        adapterRecyclerView = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Highest position animated so far; starting at -1 lets position 0 animate.
            private var lastPosition = -1

            @NonNull
            override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.restored_file_item, viewGroup, false)
                return ViewHolderScannedPhotos(view)
            }

            override fun onBindViewHolder(@NonNull viewHolderRt: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") i: Int) {
                val holder = viewHolderRt as ViewHolderScannedPhotos
                // Both branches are needed because recycled holders keep the visibility from their
                // previous binding.
                if (isDeleteModeActivated){
                    holder.ivDelete.visibility = View.VISIBLE
                }
                else{
                    holder.ivDelete.visibility = View.GONE
                }
                holder.cardView.setOnLongClickListener {
                    isDeleteModeActivated = !isDeleteModeActivated
                    adapterRecyclerView.notifyDataSetChanged()
                    true
                }
                holder.cardView.setOnClickListener {
                    // FileProvider throws IllegalArgumentException if no provider is configured
                    // for this authority or the file lies outside its configured paths.
                    val newFileUri: Uri? = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", listOfFiles[i])
                    Intent().let {
                        it.action = Intent.ACTION_VIEW
                        it.setDataAndType(newFileUri, "audio/*")
                        // Without this grant, the receiving app could not open the content URI.
                        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(it)
                    }
                }
                Glide
                    .with(requireActivity())
                    .load(listOfFiles[i].path)
                    .into(holder.ivThumbnail)

                // Gives the same result as listOfFiles[i].name.
                holder.tvFileName.text = File(listOfFiles[i].absolutePath).name
                // The check mark is always hidden on this screen.
                holder.ivChecked.visibility = View.GONE

                holder.ivDelete.setOnClickListener {
                    showDeleteDialogBox(i)
                }

                setAnimation(viewHolderRt.itemView, i)
            }

            /** Animates the RecyclerView Items **/
            private fun setAnimation(viewToAnimate: View, position: Int) {
                // If the bound view wasn't previously displayed on screen, it's animated
                if (position > lastPosition) {
                    // Scales from zero to full size about the view's centre, because both pivots
                    // are 0.5 relative to the view itself.
                    val animation = ScaleAnimation(
                        0.0f,
                        1.0f,
                        0.0f,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    animation.duration = 550
                    viewToAnimate.startAnimation(animation)
                    // Once positions 0 to 7 have been shown, lastPosition is 7, so rebinding
                    // position 3 does not animate but binding position 8 does.
                    lastPosition = position
                }
            }

            /** Sets the ImageView Size in Pixels **/
            private fun setIconSize(view: ImageView?, width: Int, height: Int) {
                // The !! throws NullPointerException for a null view; dp are converted to pixels
                // with the screen density.
                view!!.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height.toFloat(),
                    resources.displayMetrics
                ).toInt()
                view.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    width.toFloat(),
                    resources.displayMetrics
                ).toInt()
            }

            /** Sets the number of RecyclerView Items **/
            override fun getItemCount(): Int {
                // Read on every layout pass, so removing from listOfFiles and notifying is enough
                // to shrink the list.
                return listOfFiles.size
            }
        }

        recoveredRV.adapter = adapterRecyclerView
    }

    private fun showDeleteDialogBox(index: Int) {
        /* Code for Dialog Box */
        val dialogOnClick = Dialog(requireContext())
        dialogOnClick.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back or an outside touch dismisses the dialog without deleting anything.
        dialogOnClick.setCancelable(true)
        dialogOnClick.setContentView(R.layout.delete_dialog_box)

        val txtNo: TextView = dialogOnClick.findViewById(R.id.txtNo)
        val txtYes: TextView = dialogOnClick.findViewById(R.id.txtYes)

        txtNo.setOnClickListener {
            dialogOnClick.cancel()
        }

        txtYes.setOnClickListener {
            // The list entry goes only once the file is deleted, at the same index, so the
            // adapter never shows a row whose path is already gone from the list; a file that
            // could not be deleted keeps its row.
            if (listOfFiles[index].delete()) listOfFiles.removeAt(index)
            // Only visibility changes here; txtNoData keeps the text populateList set.
            if (listOfFiles.isEmpty()){
                noDataLayout.visibility = View.VISIBLE
            }else{
                noDataLayout.visibility = View.GONE
            }
            isDeleteModeActivated = false
            // A full refresh rebinds every row, so each remaining row gets its new position for
            // its click and delete listeners.
            adapterRecyclerView.notifyDataSetChanged()
            dialogOnClick.cancel()
        }

        dialogOnClick.show()
    }
    private fun browseDocuments(fileURI : Uri) {
        // Nine types, which matches the 0..8 loop below.
        val mimeTypes =
            arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "text/plain",
                "application/pdf",
                "application/zip"
            )
        val intent = Intent(Intent.ACTION_VIEW)
        // On API 19 and above, the type is a wildcard and the allowed types go in
        // EXTRA_MIME_TYPES.
        if (Build.VERSION.SDK_INT >= 19) {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        } else { // older versions take the MIME types joined with "|"
            var stringMimeType = ""
            // Each type is followed by "|", and the next line trims the trailing separator, so
            // three types a, b, c would become "a|b|c".
            for (i in 0..8) stringMimeType += mimeTypes[i] + "|"
            stringMimeType = stringMimeType.substring(0, stringMimeType.length - 1)
            intent.type = stringMimeType
        }

        // Read permission for this URI is granted to whichever app handles the intent.
        intent.data = fileURI
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    /**
     * Sets the view's layout height and width from dp values; for example, 24 dp at a density of
     * 2.0 gives 48 px, and toInt truncates any fraction.
     */
    private fun setIconSize(view: ImageView, width: Int, height: Int) {
        //Icon Size
        view.layoutParams.height =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(),
                resources.displayMetrics
            ).toInt()
        view.layoutParams.width =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(),
                resources.displayMetrics
            ).toInt()
    }

}
