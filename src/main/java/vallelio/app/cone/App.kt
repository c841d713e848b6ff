package vallelio.app.cone

import android.app.Application
import com.fb.mvvm.ui.util.ActivityUtil

/** Gives toasts, colours, stores and the API client the application context. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ActivityUtil.register(this)
    }

    companion object {
        lateinit var instance: App
    }
}
