/*
 * Declares no members and only adds Serializable to the types implementing it.
 */
package com.quaderel.app.ui.main

import java.io.Serializable

interface MainActivityCallbacks: Serializable
