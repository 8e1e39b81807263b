package li

/** The fetched audio-visual categories with their items, under the name the store step imports (one class under two names). */
typealias JalveTecResponse = JalveTecCategoriesWithJalveTecDB
