/*
 * Builds an NV21 byte array from the image's three planes and wraps it in a YuvImage.
 */
package app.image

import android.graphics.ImageFormat
import android.graphics.YuvImage
import android.media.Image

/**
 * Copies a YUV_420_888 image into an NV21 YuvImage, honouring the planes' row and pixel strides.
 * Throws IllegalStateException when the image is already closed.
 */
fun Image.toYuvImage(): YuvImage {
    val w = width
    val h = height
    // Luma takes w*h bytes and each chroma plane takes ceil(w/2)*ceil(h/2) bytes. For a 5x3 image
    // that is 15 + 2*3*2 = 27 bytes.
    val nv21 = ByteArray(w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2))
    val y = planes[0]
    val yBuf = y.buffer
    for (row in 0 until h) {
        for (col in 0 until w) {
            nv21[row * w + col] = yBuf.get(row * y.rowStride + col * y.pixelStride)
        }
    }
    val u = planes[1]
    val v = planes[2]
    var out = w * h
    for (row in 0 until (h + 1) / 2) {
        for (col in 0 until (w + 1) / 2) {
            // NV21 interleaves V before U, one pair per 2x2 block, and the row and pixel strides
            // skip any padding in the source planes.
            nv21[out++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
            nv21[out++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
        }
    }
    return YuvImage(nv21, ImageFormat.NV21, w, h, null)
}
