package deeplinks

import urls.deepLinkTarget

/** The in-app target of a web link (https://events-portal.example/app/12/component/7 gives "12/component/7"). */
fun parseDeepLink(link: String): String = link.deepLinkTarget()
