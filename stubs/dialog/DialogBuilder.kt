// Library class under the name dialog.DialogBuilder: Material Components' MaterialAlertDialogBuilder.
package dialog

typealias DialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
