package formdata

/** [app.form.FormDB] under the name the forms storage's steps take the stored forms. */
typealias FormDB = app.form.FormDB
