/*
 * Factory that hands out the Application held by the instance binding given at construction,
 * passing it through Requirements.requireProvided before returning it.
 */
package app.di.providers

import android.app.Application

import checks.Requirements
import di.Binding
import di.InstanceBinding
import factories.InstanceFactory
import modules.AppModule

class ApplicationProvider(val module:AppModule, applicationInstance:InstanceBinding<Application>):InstanceFactory{
val application:Binding<Application> = applicationInstance
    override fun get(): Any {
        val app = application.get()
        Requirements.requireProvided(app)
        return app
    }
}
