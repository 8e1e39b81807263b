package com.quaderel.app.extension

import android.app.Activity
import androidx.navigation.NavController

/** The NavController of the activity's navigation host (as [findNavController]). */
fun Activity.getNavController(): NavController = findNavController()
