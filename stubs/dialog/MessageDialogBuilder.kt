// Library class under the name dialog.MessageDialogBuilder: Material Components' MaterialAlertDialogBuilder.
package dialog

typealias MessageDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
