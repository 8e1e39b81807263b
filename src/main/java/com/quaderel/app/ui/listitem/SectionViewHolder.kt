// A list's title row section.SectionViewHolder under the name com.quaderel.app.ui.listitem.SectionViewHolder.
package com.quaderel.app.ui.listitem

typealias SectionViewHolder = section.SectionViewHolder
