package app.nav.jalvetec

/**
 * The screen that shows a photo gallery grid (JalveTecPhotoGalleryFragment): the grid's click and
 * long-click listeners hand the tapped photo back to it.
 */
interface PhotoGalleryHost
