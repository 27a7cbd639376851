package holders

/** A video grid row: the same holder as a photo grid row. */
typealias VideoViewHolder = PhotoViewHolder
