package adapters

/** The tickets screen's tabs (one class, pager.TabsPagerAdapter). */
typealias TabsPagerAdapter = pager.TabsPagerAdapter
