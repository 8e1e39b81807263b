package j9

/** The session screen's tabs (one class, pager.TabsPagerAdapter). */
typealias TabsPagerAdapter = pager.TabsPagerAdapter
