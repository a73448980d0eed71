package app.di.providers

import android.app.Application

import checks.ApplicationGuard
import factories.FixedInstanceFactory
import factories.InstanceFactory
import modules.AppModule
import sources.InstanceSource

class ApplicationProvider(val module:AppModule, applicationInstance:FixedInstanceFactory<Application>):InstanceFactory{
val application:InstanceSource<Application> = applicationInstance
    override fun get(): Any {
        val app = application.get()
        // The application is passed to the guard before it is returned unchanged.
        ApplicationGuard.check(app)
        return app
    }
}
