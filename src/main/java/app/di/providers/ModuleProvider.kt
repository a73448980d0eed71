/*
 * Builds one of two objects depending on kind. Kind 0 returns the PaymentConfiguration kept in
 * PaymentConfiguration.d, loading it from stored preferences on first use and failing when no
 * publishable key is saved. Any other kind wraps an editor for the private "Preferences"
 * SharedPreferences in a PreferencesEditorHolder.
 */
package app.di.providers

import android.app.Application
import android.content.Context

import com.stripe.android.PaymentConfiguration

import editors.PreferencesEditorHolder
import factories.InstanceFactory
import di.Binding

class ModuleProvider(val module:Any, val source:Binding<*>, val kind:Int):InstanceFactory{
    override fun get(): Any? = when(kind){
        0->{
            val context = source.get() as Context
            var configuration = PaymentConfiguration.d
            if (configuration == null) {
                val preferences = PaymentConfiguration.b_2(context).a
                val publishableKey = preferences.getString("key_publishable_key", null)
                // The account id may be null; only a missing publishable key leaves configuration
                // null.
                configuration = if (publishableKey != null) {
                    PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
                } else {
                    null
                }
                if (configuration == null) {
                    throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                }
                // Cached so later calls skip the preferences read.
                PaymentConfiguration.d = configuration
            }
            configuration
        }
        else->{
            val context = source.get() as Application
            val sharedPreferences = context.getSharedPreferences("Preferences", 0)
            val holder = PreferencesEditorHolder(0)
            holder.editor = sharedPreferences.edit()
            holder
        }
    }
}
