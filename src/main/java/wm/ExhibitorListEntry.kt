package wm

/** The exhibitors list's rows (bravano.ExhibitorListItem) under the names the list's diff callback reads. */
typealias ExhibitorListEntry = bravano.ExhibitorListItem
typealias ExhibitorListItem = bravano.ExhibitorListItem.ExhibitorItem
typealias ExhibitorSectionItem = bravano.ExhibitorListItem.SectionItem
typealias ExhibitorVipItem = bravano.ExhibitorListItem.ExhibitorVipItem
