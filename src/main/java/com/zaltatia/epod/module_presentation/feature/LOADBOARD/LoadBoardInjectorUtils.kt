package com.zaltatia.epod.module_presentation.feature.LOADBOARD

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.LoadboardViewModel
import unnamed.MultiLambda

/**
 * Builds the factory of the load board screen's view model; MultiLambda(17) is the initializer
 * that creates it with the analytics and the user session.
 */
class LoadBoardInjectorUtils {
    fun provideViewModel(): ViewModelProvider.Factory = viewModelFactory {
        initializer { MultiLambda(17).invoke(this) as LoadboardViewModel }
    }
}
