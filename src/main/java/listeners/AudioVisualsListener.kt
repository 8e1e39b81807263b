package listeners

/** A screen that lists audio-visual files (the photo gallery); the photo options popup reports to it. */
interface AudioVisualsListener
