/*
 * Creates notification objects by providerId: id 1 gets the system NotificationManager from a
 * Context, id 0 wraps a NotificationManager in PushNotificationHelper, and every other id builds a
 * LocalNotificationProvider from a Context.
 */
package app.di2

import android.app.NotificationManager
import android.content.Context
import dagger.internal.Factory
import localnotifications.LocalNotificationProvider
import app.notify.PushNotificationHelper
import javax.inject.Provider

class ServiceProvider2(@JvmField val module: Any, @JvmField val provider: Provider<Any>, @JvmField val providerId: Int) : Factory<Any> {
 override fun get(): Any {
  when(providerId) {
   0 -> {
    val manager = provider.get() as NotificationManager
    return PushNotificationHelper(manager)
   }
   1 -> {
    val context = provider.get() as Context
    return context.getSystemService("notification") as NotificationManager
   }
   else -> {
    val context = provider.get() as Context
    return LocalNotificationProvider(context)
   }
  }
 }

}
