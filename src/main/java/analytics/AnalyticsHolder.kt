package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.quaderel.app.firebase.analytics.ViewTag

/**
 * Holds the app's FirebaseAnalytics instance (set once by the Application through [analytics]) and
 * logs screen views. Every screen logs one "screen_view" event when it is shown, carrying its view
 * tag and, where the screen has them, the component id and the id of the item it shows.
 *
 * The instance is readable under two names, [firebaseAnalytics] and [_firebaseAnalytics]; both are
 * lateinit, so reading before the Application has set [analytics] throws
 * UninitializedPropertyAccessException (Java callers see a null field).
 */
object AnalyticsHolder {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var _firebaseAnalytics: FirebaseAnalytics

    /** Sets the instance under both of its names. */
    @JvmStatic
    var analytics: FirebaseAnalytics
        get() = firebaseAnalytics
        set(value) {
            firebaseAnalytics = value
            _firebaseAnalytics = value
        }

    /**
     * Logs a "screen_view" event: view_tag always, component_id and item_id only when given (the
     * item id is written as text, so both Int and String ids fit).
     */
    @JvmStatic
    @JvmOverloads
    fun logScreenView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) {
        val bundle = Bundle()
        bundle.putString("view_tag", viewTag.tag)
        if (componentId != null) {
            bundle.putInt("component_id", componentId)
        }
        if (itemId != null) {
            bundle.putString("item_id", itemId.toString())
        }
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    /** Logs any named event with its parameters. */
    @JvmStatic
    fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    /** Logs a named event with the parameters gathered in [params] (the speakers screens' name). */
    @JvmStatic
    fun event(name: String, params: com.google.gson.internal.EventBundleBuilder) {
        firebaseAnalytics.logEvent(name, params.bundle)
    }

    // The same screen view under the other names the screens use.

    @JvmStatic @JvmOverloads
    fun trackView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun trackScreen(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    /** The screen view of a component's screen ([id] is the component's). */
    @JvmStatic
    fun trackScreen(viewTag: ViewTag, id: Int) = logScreenView(viewTag, id, null)

    @JvmStatic @JvmOverloads
    fun trackScreenView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun trackViewTag(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun track(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun log(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun logView(viewTag: ViewTag, componentId: Int? = null, id: Any? = null) = logScreenView(viewTag, componentId, id)

    @JvmStatic @JvmOverloads
    fun logViewTag(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun logViewEvent(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun logViewAnalytics(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun logScreen(viewTag: ViewTag, componentId: Int? = null, eventId: Any? = null) = logScreenView(viewTag, componentId, eventId)

    @JvmStatic @JvmOverloads
    fun logEvent(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun sendScreenView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun report(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    @JvmStatic @JvmOverloads
    fun reportView(viewTag: ViewTag, componentId: Int? = null, itemId: Any? = null) = logScreenView(viewTag, componentId, itemId)

    private const val SCREEN_VIEW = "screen_view"
}
