// Library class under the name dialogs.AppDialogBuilder: Material Components' MaterialAlertDialogBuilder.
package dialogs

typealias AppDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
