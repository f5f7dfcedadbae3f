/*
 * Shows the files found in one folder under external storage as a list, opens a tapped file in
 * another app, and deletes a file after a confirmation dialog. onCreateView builds the adapter
 * before it loads the files, because the loading step calls notifyDataSetChanged on that adapter.
 * The adapter reads two fragment fields, listOfFiles and isDeleteModeActivated, so every change to
 * either one is followed by notifyDataSetChanged to rebind all rows. The empty-state layout is
 * shown whenever the list is empty, both after loading and after a delete.
 */
package com.example.newphotorecoveryfevery.fragment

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
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.utils.MyConstants
import java.io.File

class RecoveredPhotosFragment : Fragment() {

    private lateinit var recoveredRV: RecyclerView
    private lateinit var adapterRecyclerView: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Backs the adapter: getItemCount returns its size and onBindViewHolder indexes it directly by
     * position, so it should only change together with a notifyDataSetChanged call.
     */
    var listOfFiles = ArrayList<File>()
    /**
     * A single toggle for the whole list: while it is true, each bound row shows its delete
     * control. A long press on any card flips it, and a confirmed delete clears it.
     */
    var isDeleteModeActivated: Boolean = false
    /**
     * Assigned in populateList; showDeleteDialogBox later reads it, which relies on populateList
     * having run in onCreateView first.
     */
    lateinit var noDataLayout: LinearLayout
    lateinit var txtNoData : TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_recovered_photos, container, false)

        recoveredRV = view.findViewById(R.id.recoveredRV)
        // setRecyclerView must run before populateList, since populateList calls
        // notifyDataSetChanged on the lateinit adapter, which would throw if it were not yet set.
        setRecyclerView()
        populateList(view)

        return view
    }

    private fun populateList(view: View) {
        // The folder path is the external storage root as a string with
        // MyConstants.FilePath.IMAGES_PATH appended; a missing folder is created, so a first run
        // simply shows the empty state.
        val externalDir: File =
            File(Environment.getExternalStorageDirectory().toString() + MyConstants.FilePath.IMAGES_PATH)

        if (!externalDir.exists()) {
            externalDir.mkdirs()
        }
        // listFiles returns null when the path is not a readable directory, and the list then
        // stays empty; otherwise every entry is added, with no filter on file type.
        val files: Array<File>? = externalDir.listFiles()
        // Clearing before the refill keeps a repeated call from adding the same files twice.
        listOfFiles.clear()

        if (files != null) {
            for (file in files) {
                listOfFiles.add(file)
                adapterRecyclerView.notifyDataSetChanged()
            }
        }

        noDataLayout = view.findViewById(R.id.noDataLayout)
        txtNoData = view.findViewById(R.id.txtNoData)

        // The empty-state message text is set only here; the delete dialog just toggles the
        // layout's visibility.
        if (listOfFiles.isEmpty()){
            noDataLayout.visibility = View.VISIBLE
            txtNoData.text = "You haven't Restored any Image Yet"
        }else{
            noDataLayout.visibility = View.GONE
        }

    }

    private fun setRecyclerView() {

        adapterRecyclerView = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.restored_file_item, parent, false)
                return ViewHolderScannedPhotos(view)
            }

            override fun onBindViewHolder(viewHolderRt: RecyclerView.ViewHolder, i: Int) {

                // The cast always succeeds, because onCreateViewHolder only ever creates
                // ViewHolderScannedPhotos.
                val photos: ViewHolderScannedPhotos = viewHolderRt as ViewHolderScannedPhotos

                if (isDeleteModeActivated) {
                    photos.ivDelete.visibility = View.VISIBLE
                } else {
                    photos.ivDelete.visibility = View.GONE
                }

                // A long press on any card toggles delete mode for every row; notifyDataSetChanged
                // rebinds them all so their delete controls appear or hide together.
                photos.cardView.setOnLongClickListener {
                    isDeleteModeActivated = !isDeleteModeActivated
                    adapterRecyclerView.notifyDataSetChanged()
                    true
                }

                photos.cardView.setOnClickListener {

                    // The authority is the package name plus ".provider". The content URI,
                    // together with FLAG_GRANT_READ_URI_PERMISSION, lets the viewing app read the
                    // file without being given a raw path. The file is chosen by the position i
                    // captured at bind time.
                    val mUri : Uri = FileProvider.getUriForFile(requireActivity(), requireActivity().packageName + ".provider", listOfFiles[i])

                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.setDataAndType(mUri, "image/*")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                }

                Glide.with(requireActivity())
                    .load(listOfFiles[i].path)
                    .into(photos.ivThumbnail)

                // Yields the last path segment, which is the same as listOfFiles[i].name.
                photos.tvFileName.text = File(listOfFiles[i].absolutePath).name

                // The check mark is always hidden in this list.
                photos.ivChecked.visibility = View.GONE

                photos.ivDelete.setOnClickListener {
                    showDeleteDialogBox(i)
                }

                setAnimation(viewHolderRt.itemView, i)
            }

            // The highest position animated so far; starting at -1 lets position 0 animate.
            // Example: rows 0 to 5 animate on first display and lastPosition becomes 5; scrolling
            // back to row 3 shows it without animation, while row 6 still animates.
            private var lastPosition = -1

            // Scales in items only the first time they appear while scrolling down
            private fun setAnimation(viewToAnimate: View, position: Int) {
                if (position > lastPosition) {
                    // Scales from 0 to 1 on both axes around the view's centre (0.5 relative to
                    // itself) over 550 ms.
                    val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                    scale.duration = 550

                    viewToAnimate.startAnimation(scale)
                    lastPosition = position

                }
            }

            private fun setIconSize(view: ImageView?, width: Int, height: Int) {
                view!!.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), resources.displayMetrics
                ).toInt()

                view.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), resources.displayMetrics
                ).toInt()
            }

            override fun getItemCount(): Int {
                return listOfFiles.size
            }

        }

        recoveredRV.adapter = adapterRecyclerView

    }

    class ViewHolderScannedPhotos(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivThumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        var cardView: CardView = itemView.findViewById(R.id.card_view)
        var ivChecked: ImageView = itemView.findViewById(R.id.iv_checked)
        var tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)
        var ivDelete: LinearLayout = itemView.findViewById(R.id.deleteItem)


    }

    /**
     * Shows a titleless confirmation dialog for the file at index, which can be dismissed with
     * back; "No" only closes it.
     */
    private fun showDeleteDialogBox(index: Int){
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.delete_dialog_box)

        val txtNo = dialog.findViewById<TextView>(R.id.txtNo)
        val txtYes = dialog.findViewById<TextView>(R.id.txtYes)

        txtNo.setOnClickListener {
            dialog.cancel()
        }

        txtYes.setOnClickListener {
            // The file is deleted from disk first, then, if that worked, the entry at the same
            // index is dropped, keeping list positions aligned with the adapter.
            if (listOfFiles[index].delete()) listOfFiles.removeAt(index)

            // Reached even when delete returned false, in which case the list is unchanged and the
            // empty-state check gives the same result as before.
            if (listOfFiles.isEmpty()){
                noDataLayout.visibility = View.VISIBLE
            }else{
                noDataLayout.visibility = View.GONE
            }

            // Delete mode ends whether or not the file was removed; the full rebind then hides
            // every delete control and re-attaches click listeners with positions that match the
            // shortened list.
            isDeleteModeActivated = false
            adapterRecyclerView.notifyDataSetChanged()
            dialog.cancel()
        }
        dialog.show()
    }

    private fun browseDocuments(fileURI: Uri) {
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .ppt & .pptx
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
            "text/plain",
            "application/pdf",
            "application/zip"
        )

        val browseStorage = Intent(Intent.ACTION_VIEW)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            browseStorage.type = "*/*"
            browseStorage.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        // Older versions take the types joined with '|'
        else {
            var mimeTypeStr = ""
            for (mimeType in mimeTypes) {
                mimeTypeStr += "$mimeType|"
            }
            mimeTypeStr = mimeTypeStr.substring(0, mimeTypeStr.length - 1)
            browseStorage.type = mimeTypeStr
        }

        browseStorage.setData(fileURI).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(browseStorage)
    }

    private fun setIconSize(i: ImageView, width: Int, height: Int) {
        i.layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), resources.displayMetrics
        ).toInt()

        i.layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), resources.displayMetrics
        ).toInt()
    }

}
