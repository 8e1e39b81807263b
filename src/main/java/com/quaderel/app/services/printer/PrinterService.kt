package com.quaderel.app.services.printer

import android.content.Context
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeConfigUseCase
import preferences.PrinterSharedPreferencesRepository

/**
 * The check-in desk's label printer service, as the wiring (app.di2.ServiceProvider) builds it: the
 * context, the printer settings (the chosen printer's Wi-Fi address or Bluetooth channel, which the
 * printer lookup reads from the settings store) and the event's badge layout. The printing itself
 * joins with the printer screens.
 */
class PrinterService(
    @JvmField val context: Context,
    @JvmField val preferencesStorage: PrinterSharedPreferencesRepository,
    @JvmField val getEventBadgeConfigUseCase: GetEventBadgeConfigUseCase
)
