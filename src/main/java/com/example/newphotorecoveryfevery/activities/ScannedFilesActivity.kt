/*
 * Shows the files of one scanned folder, passed in through the intent, and copies the ones the
 * user checks into a folder under external storage that depends on the media type. onCreate reads
 * the media type to pick the heading and destination path, then populateFilesList fills
 * listOfFiles and attaches an adapter that reads that same list. Tapping a card toggles the item's
 * isSelected flag, and the restore button is shown while anything is checked. Restoring copies the
 * checked files on the IO dispatcher, then back on the main thread removes them from the list and
 * shows a dialog with the count.
 */
package com.example.newphotorecoveryfevery.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.annas.admobads.InterstitialManager
import com.bumptech.glide.Glide
import com.example.newphotorecoveryfevery.R
import com.example.newphotorecoveryfevery.model.FilesModelClass
import com.example.newphotorecoveryfevery.model.FoldersModelClass
import com.example.newphotorecoveryfevery.utils.MyConstants
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScannedFilesActivity : AppCompatActivity() {


    /**
     * Assigned only in setRecyclerView; removeRecoveredItems calls notifyDataSetChanged on it, so
     * populateFilesList must already have run, as onCreate ensures.
     */
    private  lateinit var adapterRecyclerView: RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * One shared list read by the adapter, by isAnyFileSelected and by the restore loop; each
     * item's isSelected flag is the only record of the selection.
     */
    var listOfFiles: ArrayList<FilesModelClass> = ArrayList()

    private lateinit var scannedRV: RecyclerView

    private lateinit var tvHeading: TextView
    /**
     * Set in populateFilesList from the FOLDER extra.
     */
    lateinit var selectedFolder: FoldersModelClass
    lateinit var btnRestoreFiles: Button
    private lateinit var dialog: Dialog


    private lateinit var btnBack: ImageView

    /**
     * Overwritten in onCreate from the TYPE extra, and checked again when binding items and
     * building the dialog.
     */
    var mediaType = MyConstants.ItemSelected.IMAGE

    /**
     * Empty until onCreate's when builds it as the external storage root plus one FilePath
     * constant.
     */
    var destinationFolderPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanned_files)

        // A missing TYPE extra yields IMAGE.
        mediaType = intent.getIntExtra(MyConstants.IntentType.TYPE, MyConstants.ItemSelected.IMAGE)

        tvHeading = findViewById(R.id.txtHeading)
        btnRestoreFiles = findViewById(R.id.btnRestoreFiles)
        scannedRV = findViewById(R.id.scannedRV)


        btnBack = findViewById(R.id.btnBack)

        btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


       // The callback is enabled from the start, so both the system back gesture and btnBack come
       // here. If an interstitial is loaded it is shown with btnBack and true, and this code does
       // not call finish itself; otherwise an interaction is recorded and the activity finishes.
       onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true){

           override fun handleOnBackPressed() {
               if (!InterstitialManager.isAdNull()) {
                   InterstitialManager.showInterstitialAd(this@ScannedFilesActivity, btnBack, true)
               } else {
                   InterstitialManager.addInteraction()
                finish()
               }
           }
       })



        // TYPE defaults to images. Images, audios and videos pick Photos, Audios and Videos, and
        // any other value, documents included, picks Documents.
        when(mediaType){

            MyConstants.ItemSelected.IMAGE ->{
                tvHeading.text = "PHOTOS"
                destinationFolderPath = Environment.getExternalStorageDirectory().toString() + MyConstants.FilePath.IMAGES_PATH
            }


            MyConstants.ItemSelected.AUDIO ->{
                tvHeading.text = "AUDIOS"
                destinationFolderPath = Environment.getExternalStorageDirectory().toString() + MyConstants.FilePath.AUDIO_PATH
            }
            MyConstants.ItemSelected.VIDEO ->{
                tvHeading.text = "VIDEOS"
                destinationFolderPath = Environment.getExternalStorageDirectory().toString() + MyConstants.FilePath.VIDEO_PATH
            }
            else ->{
                tvHeading.text = "Documents"
                destinationFolderPath = Environment.getExternalStorageDirectory().toString() + MyConstants.FilePath.DOCS_PATH
            }

        }

        // Hidden until a card tap leaves at least one file selected.
        btnRestoreFiles.visibility = View.GONE

        btnRestoreFiles.setOnClickListener {
            saveSelectedFiles()
        }



         // Runs after scannedRV is found, because it attaches the adapter to it.
         populateFilesList()


    }


    /**
     * Builds a new Dialog on every call and stores it in the dialog field. The count is shown as a
     * plain number, and the dialog is not shown once the activity is finishing; any exception from
     * show is ignored.
     */
    private fun showRestoreDialogBox(count: Int){

        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.restored_dialog_layout)

        val tvFilesType = dialog.findViewById<TextView>(R.id.tv_scanned_files_media_type)
        val tvFilesCount = dialog.findViewById<TextView>(R.id.tv_scanned_files_count)

        // Only images and documents set the label. Other types keep the text from the layout.
        when(mediaType){
            MyConstants.ItemSelected.IMAGE ->{
                tvFilesType.text = " Images"
            }
            MyConstants.ItemSelected.DOCUMENT ->{
                tvFilesType.text = " Files"
            }

        }

        tvFilesCount.text = count.toString()


        val tvBack = dialog.findViewById<TextView>(R.id.tv_back)

        tvBack.setOnClickListener {
            dialog.cancel()
        }


        if (!isFinishing){
            try {
                dialog.show()
            }catch (e: Exception){}
        }
    }


    /**
     * Rebuilds listOfFiles in place rather than replacing it, because the adapter reads this same
     * list object. Only unselected items remain, so the restore button is hidden.
     */
    private fun removeRecoveredItems() {
        // Example: with a and c checked and b unchecked, the list becomes just b.
        val updatedList = ArrayList<FilesModelClass>()
        for (fmc  in listOfFiles){
            if (!fmc.isSelected)
                updatedList.add(fmc)
        }
        listOfFiles.clear()
        listOfFiles.addAll(updatedList)
        btnRestoreFiles.visibility = View.GONE
        adapterRecyclerView.notifyDataSetChanged()
    }

    /**
     * The restore coroutine runs in its own scope, not tied to this activity, so it is cancelled
     * here. Once cancelled, withContext does not resume normally, so the list update and dialog
     * after it do not run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (restoringJob!=null && restoringJob!!.isActive){
            restoringJob?.cancel()
        }
    }



    /**
     * Null until the first restore; every tap on the restore button replaces it with a new job.
     */
    private var restoringJob: Job? = null

    private fun populateFilesList() {
        // The caller must put a FoldersModelClass under FOLDER, or this cast throws.
        selectedFolder = intent.getSerializableExtra(MyConstants.IntentType.FOLDER) as FoldersModelClass

        // Each itemsList entry is wrapped in a FilesModelClass and appended to whatever
        // listOfFiles already holds.
        for (item in selectedFolder.itemsList){
            listOfFiles.add(FilesModelClass(item))
        }

        setRecyclerView()

    }

    private fun saveSelectedFiles() {

        // Local to this call and captured by the coroutine; it is increased on the IO thread and
        // read on the main thread only after withContext returns.
        var restoredFilesCounter = 0

        // Launched on Main so the steps after withContext touch views on the main thread;
        // withContext(IO) suspends until the whole copy loop ends.
        restoringJob = CoroutineScope(Dispatchers.Main).launch {

            withContext(Dispatchers.IO) {
                try {

                    for (fileModelClass in listOfFiles){

                        if (fileModelClass.isSelected) {
                            val source = File(fileModelClass.path)
                            val destinationFolder = File(destinationFolderPath)
                            // Created only when at least one checked file is reached.
                            if (!destinationFolder.exists()) {
                                destinationFolder.mkdirs()
                            }

                            // The copy keeps the source file name, and FileOutputStream overwrites
                            // any file of that name already in the folder.
                            val destinationFile = File(destinationFolder.absoluteFile, source.name)

                            try {
                                // Both streams are closed when the copy ends, also when it throws.
                                FileInputStream(source).use { input: InputStream ->
                                    FileOutputStream(destinationFile).use { os: OutputStream ->
                                        val buf = ByteArray(1024)
                                        var len: Int
                                        // read returns -1 at end of stream, which ends the loop.
                                        // Example: a 2500-byte file is copied as 1024, 1024 and
                                        // 452 bytes, then -1 stops it.
                                        while (input.read(buf).also { len = it } > 0) {
                                            os.write(buf, 0, len)
                                        }
                                    }
                                }

                                // Asks the media scanner to index the new file so media apps can
                                // list it.
                                sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(destinationFile)
                                    )
                                )


                                // Counts only files whose copy and broadcast completed without
                                // throwing.
                                restoredFilesCounter++


                            }catch (e:Exception){
                                println("Error = ${e.message}")
                                e.printStackTrace()
                                // Unchecked, the file stays in the list, so it can be tried again.
                                fileModelClass.isSelected = false
                            }


                        }

                    }

                } catch (e: java.lang.Exception) {
                }
            }



            // Removal goes by selection; a file that failed to copy was unchecked above and stays.
            removeRecoveredItems()

            // Example: three files checked and one copy fails, so the dialog shows 2.
            showRestoreDialogBox(restoredFilesCounter)
        }
    }



    private fun setRecyclerView() {
        // Anonymous adapter that reads listOfFiles directly, so changes to the list show up after
        // a notifyDataSetChanged call.
        adapterRecyclerView = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // Highest position animated so far; starting at -1 lets position 0 animate.
            private var lastPosition = -1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

                return ViewHolderScannedFiles(LayoutInflater.from(parent.context).inflate(R.layout.scanned_file_item, parent, false))
            }

            override fun getItemCount(): Int {
                return listOfFiles.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


                (holder as ViewHolderScannedFiles).cardView.setOnClickListener {

                    // The item is toggled, every row is rebound, and then a full scan of the list
                    // sets the restore button's visibility.
                    listOfFiles[position].isSelected = !listOfFiles[position].isSelected
                    notifyDataSetChanged()

                    if (isAnyFileSelected()){
                        btnRestoreFiles.visibility = View.VISIBLE
                    }else{
                        btnRestoreFiles.visibility = View.GONE
                    }
                }

                // Documents show a fixed document icon at 80×80 dp instead of loading the file
                // itself.
                if (mediaType == MyConstants.ItemSelected.DOCUMENT){
                    // Sets the thumbnail's layout size from dp values before the icon loads.
                    holder.ivThumbnail.setIconSize(80,80)
                    Glide.with(this@ScannedFilesActivity)
                        .load(ContextCompat.getDrawable(this@ScannedFilesActivity,
                            R.drawable.main_screen_document_icon)
                        ).into(holder.ivThumbnail)
                }else{
                    // Other media types pass the file path to Glide to load the thumbnail.
                    Glide.with(this@ScannedFilesActivity).load(listOfFiles[position].path).into(holder.ivThumbnail)
                }

                if (listOfFiles[position].isSelected) {
                    holder.ivChecked.visibility = View.VISIBLE
                } else {
                    holder.ivChecked.visibility = View.GONE
                }

                // The last segment of the path is shown as the file name.
                val file = File(listOfFiles[position].path)
                holder.tvFileName.text = file.name

                setAnimation(holder.itemView, position)
            }


            private fun setAnimation(viewToAnimate: View, position: Int) {
                // Only positions beyond the highest one animated so far get the scale-in. Example:
                // once positions 0 to 7 are bound, lastPosition is 7, so binding position 3 again
                // starts no animation.
                if (position > lastPosition) {
                    val slideAnimation = ScaleAnimation(
                        0f, //fromXScale
                        1f, //toXScale
                        0f, //fromYScale
                        1f, //toYScale
                        Animation.RELATIVE_TO_SELF, 0.5f, //pivotXType and pivotXValue
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ) //pivotYType and pivotYValue

                    // Set the duration for the animation
                    slideAnimation.duration = 550
                    viewToAnimate.startAnimation(slideAnimation)

                    lastPosition = position
                }

            }

            // Converts the dp values to pixels with the display metrics and truncates them; at
            // density 2.0, 80 dp becomes 160 px. It changes the view's existing layoutParams in
            // place.
            private fun ImageView.setIconSize(width: Int, height: Int){

                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height.toFloat(),
                    this@ScannedFilesActivity.resources.displayMetrics
                ).toInt()

                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    width.toFloat(),
                    this@ScannedFilesActivity.resources.displayMetrics
                ).toInt()

            }


        }

        // From here on the RecyclerView binds items from listOfFiles.
        scannedRV.adapter = adapterRecyclerView
    }

    /**
     * Stops at the first checked item; an empty list returns false.
     */
    fun isAnyFileSelected(): Boolean{
        for (fileModelClass in listOfFiles){
            if (fileModelClass.isSelected){
                return true
            }
        }
        return false
    }


    /**
     * Finds each item view's child views once, when the holder is created, so binding only sets
     * their content.
     */
    class ViewHolderScannedFiles(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivThumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        var cardView: CardView = itemView.findViewById(R.id.card_view)
        var ivChecked: ImageView = itemView.findViewById(R.id.iv_checked)
        var tvFileName: TextView = itemView.findViewById(R.id.tv_file_name)

    }

}
