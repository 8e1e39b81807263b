package com.quaderel.app.ui.global.authorize.register

/** How long a text field must rest before its text is validated (the sign-in and sign-up forms). */
const val TIME_DEBOUNCE_MILLISECONDS = 300L
