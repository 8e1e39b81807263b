/*
 * Turns a component's start arguments into a callback that takes the sign-in result. Each function
 * hands the activity, the component, the optional session id and the follow-up action to the
 * StartComponentLambda of the same number, unchanged and in the same order, and returns it. The
 * number alone chooses which lambda is used, so mixing up numbers gives a component another
 * entry's handling with the same arguments.
 */
package com.quaderel.app.menu

import com.quaderel.app.ui.main.MainActivity
import com.quaderel.domain.component.model.ComponentDomainModel

/*
 * The start actions of the login-gated side-menu components, by the names the menu listener uses:
 * each is the StartComponentLambda of the same number (run with the sign-in result).
 */

internal fun ComponentStartAction1(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda1(activity, component, sessionId, action)

/**
 * A null sessionId is passed on as null; no default is put in its place here.
 */
internal fun ComponentStartAction2(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda2(activity, component, sessionId, action)

/**
 * action is passed on as a function value; it is not called here.
 */
internal fun ComponentStartAction3(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda3(activity, component, sessionId, action)

internal fun ComponentStartAction4(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda4(activity, component, sessionId, action)

internal fun ComponentStartAction5(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda5(activity, component, sessionId, action)

/**
 * With the return type fixed to (Boolean) -> Unit, StartComponentLambda6 must be usable as that
 * function type for this line to compile.
 */
internal fun ComponentStartAction6(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda6(activity, component, sessionId, action)

internal fun ComponentStartAction7(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda7(activity, component, sessionId, action)

internal fun ComponentStartAction8(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda8(activity, component, sessionId, action)

internal fun ComponentStartAction9(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda9(activity, component, sessionId, action)

internal fun ComponentStartAction10(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda10(activity, component, sessionId, action)

/**
 * Like the others, the number of this function and of the lambda it calls must match; renumbering
 * one without the other changes which handler the menu gets.
 */
internal fun ComponentStartAction11(activity: MainActivity, component: ComponentDomainModel, sessionId: String?, action: () -> Unit): (Boolean) -> Unit =
    StartComponentLambda11(activity, component, sessionId, action)
