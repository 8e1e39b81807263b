// A list's title row section.SectionViewHolder under the name sectionholder.SectionViewHolder.
package sectionholder

typealias SectionViewHolder = section.SectionViewHolder
