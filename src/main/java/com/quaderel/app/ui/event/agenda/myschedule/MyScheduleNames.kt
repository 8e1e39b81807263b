package com.quaderel.app.ui.event.agenda.myschedule

import com.quaderel.app.ui.main.MainViewModel

/** The signed-in user's id, which my schedule's rows compare with a meeting's people. */
fun MainViewModel.getCurrentUserId(): String? = storageRepository.getCurrentLoggedInUserId()
