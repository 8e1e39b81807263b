// Library class under the name dialog.AlertDialogBuilder: Material Components' MaterialAlertDialogBuilder.
package dialog

typealias AlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
