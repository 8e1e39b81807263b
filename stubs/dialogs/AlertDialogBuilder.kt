// Library class under the name dialogs.AlertDialogBuilder: Material Components' MaterialAlertDialogBuilder.
package dialogs

typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
