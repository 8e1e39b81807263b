// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its short name x0.c_2 (its Kotlin users only name the type).
package x0

import androidx.lifecycle.ViewModelProvider

typealias c_2 = ViewModelProvider.Factory
