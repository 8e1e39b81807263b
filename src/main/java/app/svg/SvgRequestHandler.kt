/*
 * Lets Picasso load SVG images. Kind 0 accepts requests whose path ends in .svg or whose
 * response-content-disposition query names a .svg file. It downloads the body over
 * HttpURLConnection, unwraps gzip when the first two bytes match the gzip header, and hands the
 * stream to the androidsvg SVGParser. It then builds an ARGB_8888 bitmap four times the document's
 * width and height, with a canvas and a viewport over the whole bitmap. Other kinds claim every
 * request but throw IllegalStateException on load.
 */
package app.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import com.caverock.androidsvg.SVGParser
import com.squareup.picasso.Picasso.LoadedFrom
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import common.AudioVisualsFragmentModule
import modules.AvatarDialogFragmentModule
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

// Kind 0 loads SVG images over the network; any other kind accepts every request and fails on load
class SvgRequestHandler(val kind: Int) : RequestHandler() {

    override fun canHandleRequest(data: Request): Boolean {
        return when (kind) {
            0 -> {
                val uri = data.uri
                // A null path or a missing query parameter counts as no match. A link with
                // response-content-disposition=attachment;filename=a.svg does match.
                val queryParameter = uri.getQueryParameter("response-content-disposition")
                val path = uri.path
                path?.endsWith(".svg") == true || queryParameter?.contains(".svg") == true
            }
            else -> true
        }
    }

    override fun load(data: Request, networkPolicy: Int): RequestHandler.Result {
        return when (kind) {
            0 -> {
                val url = URL(data.uri.toString())
                val connection = (url.openConnection() as HttpURLConnection).run {
                    inputStream
                }
                var stream = connection
                val svg = SVGParser()
                if (!stream.markSupported()) {
                    stream = BufferedInputStream(stream)
                }
                try {
                    // Marking 3 bytes lets the two header bytes be read and then rewound. The
                    // first byte forms the low half and the second the high half, which matches
                    // the little-endian GZIP_MAGIC constant. At end of stream, read returns -1, so
                    // nothing matches.
                    stream.mark(3)
                    var c = stream.read()
                    c += stream.read() shl 8
                    stream.reset()
                    if (c == GZIPInputStream.GZIP_MAGIC) {
                        stream = BufferedInputStream(GZIPInputStream(stream))
                    }
                } catch (ignored: IOException) {
                    // Keep reading the stream as it is
                }
                try {
                    // The mark lets up to 4096 bytes be reread with reset.
                    stream.mark(4096)
                    svg.F(stream)
                } finally {
                    // Closing runs even when parsing throws. A failure to close is only logged, so
                    // it cannot replace the parse outcome.
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        Log.e("SVGParser", "Exception thrown closing input stream")
                    }
                }

                val document = svg.a
                // Sizes are cut to whole units and then scaled by 4. For example, a 120.7 by 80
                // document gives a 480 by 320 bitmap.
                val width = document.a().width().toInt().toLong() * 4
                val height = document.a().height().toInt().toLong() * 4
                // ARGB_8888 uses 4 bytes per pixel, so this is how many pixels fit in the heap
                // limit. Comparing width with maxPixels / height tests width * height without
                // overflow. With a 256 MiB limit, that allows 67,108,864 pixels, so 480 by 320
                // passes.
                val maxPixels = Runtime.getRuntime().maxMemory() / 4
                if (width <= 0 || height <= 0 ||
                    width > Int.MAX_VALUE || height > Int.MAX_VALUE ||
                    width > maxPixels / height
                ) {
                    throw IOException("Unsupported SVG size: ${width}x$height")
                }
                Bitmap.createBitmap(
                    width.toInt(),
                    height.toInt(),
                    Bitmap.Config.ARGB_8888
                ).apply {
                    val canvas = Canvas(this)
                    val options = AudioVisualsFragmentModule(1)
                    // The viewport spans the whole canvas, from 0,0 to the canvas width and
                    // height.
                    options.viewPort = AvatarDialogFragmentModule(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                    document.d(canvas, options)
                }.let {
                    // The bitmap is reported to Picasso as loaded from the network.
                    RequestHandler.Result(it, LoadedFrom.NETWORK)
                }
            }
            else -> throw IllegalStateException("Unrecognized type of request: $data")
        }
    }
}
