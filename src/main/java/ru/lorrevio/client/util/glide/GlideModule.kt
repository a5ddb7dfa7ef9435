/*
 * Subclasses l50 and overrides a. The override passes File, ScaledBitmap and a ScaledBitmapDecoder
 * built from glide.f() to registry.o.
 */
package ru.lorrevio.client.util.glide

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.Registry

import java.io.File

import unnamed.l50
import unnamed.ScaledBitmap
import unnamed.ScaledBitmapDecoder

class GlideModule : l50() {
    override fun a(context: Context, glide: Glide, registry: Registry) {
        super.a(context, glide, registry)
        val pool = glide.f()

        // The !! throws a NullPointerException if glide.f() returned null.
        registry.o(File::class.java, ScaledBitmap::class.java, ScaledBitmapDecoder(pool!!))
    }
}
