/*
 * Builds FevPhDuplicateFilesViewModel with a type and Application passed to this factory, which a
 * default factory cannot supply.
 */
package com.example.newphotorecoveryfevery.utils

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.newphotorecoveryfevery.model.FevPhDuplicateFilesViewModel

class FevPhDuplicateViewModelFactory(private val type: Int, private val app: Application) :
    ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FevPhDuplicateFilesViewModel::class.java)) {
            return FevPhDuplicateFilesViewModel(type, app) as T
        }
        // Any other requested class throws ClassCastException.
        throw ClassCastException("LargeFilesViewModel is not a view model class")
    }
}
