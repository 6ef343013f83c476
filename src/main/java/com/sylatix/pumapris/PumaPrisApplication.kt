/*
 * Starts Koin once per process, before any screen runs, with the application as its Android
 * context and the app's single dependency module.
 */
package com.sylatix.pumapris

import android.app.Application
import com.sylatix.pumapris.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class PumaPrisApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@PumaPrisApplication)
            modules(appModule)
        }
    }
}
