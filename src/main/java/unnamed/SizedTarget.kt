package unnamed

import com.bumptech.glide.request.target.CustomTarget

/** Glide's target of a fixed requested size. */
typealias SizedTarget<T> = CustomTarget<T>
