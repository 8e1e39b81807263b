// Library class under the name dialog.InfoDialogBuilder: Material Components' MaterialAlertDialogBuilder.
package dialog

typealias InfoDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
