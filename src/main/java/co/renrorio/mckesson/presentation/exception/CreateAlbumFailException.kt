package co.renrorio.mckesson.presentation.exception

/**
* An exception thrown when we cannot create photo album.
*
*/

class CreateAlbumFailException(message: String) : RuntimeException(message)
