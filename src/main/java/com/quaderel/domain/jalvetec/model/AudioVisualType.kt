/*
 * Lists the two audio-visual kinds, each carrying its lowercase string value.
 */
package com.quaderel.domain.jalvetec.model

enum class AudioVisualType(val value: String) {
  URL("url"), FILE("file");

  companion object
}
