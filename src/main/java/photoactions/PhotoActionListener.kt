package photoactions

/** The photo options popup's callback (ed.PrivaRioOptionsCallback) under the name the photo screen implements. */
typealias PhotoActionListener = ed.PrivaRioOptionsCallback
