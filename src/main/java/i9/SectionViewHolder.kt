// A list's title row section.SectionViewHolder under the name i9.SectionViewHolder.
package i9

typealias SectionViewHolder = section.SectionViewHolder
