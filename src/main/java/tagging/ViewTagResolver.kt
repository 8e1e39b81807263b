package tagging

import com.quaderel.app.firebase.analytics.ViewTag

/** The analytics tag of a component's screen, by the component's type (the dashboard's for other types). */
fun resolveViewTag(componentType: String?): ViewTag = when (componentType) {
    "PrivaRioComponent" -> ViewTag.PrivaRioViewTag
    "BralaVoComponent" -> ViewTag.BralaVoViewTag
    else -> ViewTag.DashboardViewTag
}
