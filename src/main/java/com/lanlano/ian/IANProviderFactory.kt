/*
 * Hands out an IANViewModel built from the given repository and application, without consulting
 * modelClass.
 */
package com.lanlano.ian

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IANProviderFactory(val ianRespository: IANRespository,val application: Application):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IANViewModel(ianRespository,application) as T
    }
}
