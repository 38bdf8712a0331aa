// Stand-in for Filament utils' ModelViewer, KTX1Loader and Utils (renderer): reads glTF/GLB structure for bounds and animations, draws nothing.
package com.google.android.filament.utils

import android.view.MotionEvent
import android.view.SurfaceView
import com.google.android.filament.Box
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.Skybox
import com.google.android.filament.View
import com.google.android.filament.gltfio.Animator
import com.google.android.filament.gltfio.FilamentAsset
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max

class ModelViewer(val surfaceView: SurfaceView) {
    val engine = Engine()
    val scene = Scene()
    val renderer = Renderer()
    val camera = Camera()
    val view = View()
    var asset: FilamentAsset? = null
        private set
    val animator: Animator? get() = asset?.animator

    /**
     * Touches are ignored here, while Filament's ModelViewer uses them to orbit, pan and zoom the
     * camera.
     */
    fun onTouchEvent(event: MotionEvent) {}

    /**
     * Nothing is drawn here, while Filament's ModelViewer renders a frame to the surface.
     */
    fun render(frameTimeNanos: Long) {}

    fun loadModelGlb(buffer: ByteBuffer) {
        val b = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        require(b.remaining() >= 20 && b.getInt(b.position()) == 0x46546C67) { "not a GLB file" }
        val jsonLength = b.getInt(b.position() + 12)
        val bytes = ByteArray(jsonLength)
        b.position(b.position() + 20)
        b.get(bytes)
        load(JSONObject(String(bytes, Charsets.UTF_8)))
    }

    fun loadModelGltf(buffer: ByteBuffer, callback: (String) -> ByteBuffer) {
        val bytes = ByteArray(buffer.remaining())
        buffer.duplicate().get(bytes)
        val json = JSONObject(String(bytes, Charsets.UTF_8))
        for (key in listOf("buffers", "images")) {
            val list = json.optJSONArray(key) ?: continue
            for (i in 0 until list.length()) {
                val uri = list.getJSONObject(i).optString("uri")
                // The buffer the callback returns is dropped here, while Filament's ModelViewer
                // loads it as resource data for the model.
                if (uri.isNotEmpty() && !uri.startsWith("data:")) callback(uri)
            }
        }
        load(json)
    }

    /** Bounds from the POSITION accessors' min/max of every mesh primitive. */
    private fun load(json: JSONObject) {
        val lo = floatArrayOf(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE)
        val hi = floatArrayOf(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE)
        val accessors = json.optJSONArray("accessors")
        val meshes = json.optJSONArray("meshes")
        for (i in 0 until (meshes?.length() ?: 0)) {
            val primitives = meshes!!.getJSONObject(i).optJSONArray("primitives") ?: continue
            for (j in 0 until primitives.length()) {
                val index = primitives.getJSONObject(j).optJSONObject("attributes")?.optInt("POSITION", -1) ?: -1
                val accessor = if (index >= 0) accessors?.optJSONObject(index) else null
                val min = accessor?.optJSONArray("min") ?: continue
                val max = accessor.optJSONArray("max") ?: continue
                for (k in 0 until 3) {
                    lo[k] = minOf(lo[k], min.getDouble(k).toFloat())
                    hi[k] = maxOf(hi[k], max.getDouble(k).toFloat())
                }
            }
        }
        val found = lo[0] <= hi[0]
        val center = FloatArray(3) { if (found) (lo[it] + hi[it]) / 2f else 0f }
        val half = FloatArray(3) { if (found) (hi[it] - lo[it]) / 2f else 0f }
        val animations = json.optJSONArray("animations")?.length() ?: 0
        asset = FilamentAsset(engine.createEntity(), Box(center, half), Animator(animations))
    }

    /** Scales the model so its largest side is 2 units and moves its centre to centerPoint. */
    fun transformToUnitCube(centerPoint: Float3 = Float3(0f, 0f, -4f)) {
        val a = asset ?: return
        val c = a.boundingBox.center
        val h = a.boundingBox.halfExtent
        val extent = 2f * max(h[0], max(h[1], h[2]))
        val s = if (extent > 0f) 2f / extent else 1f
        val t = Float3(c[0] - centerPoint.x / s, c[1] - centerPoint.y / s, c[2] - centerPoint.z / s)
        val transform = scale(Float3(s, s, s)) * translation(-t)
        val tm = engine.transformManager
        tm.setTransform(tm.getInstance(a.root), transpose(transform).toFloatArray())
    }
}

object KTX1Loader {
    /**
     * Both loaders ignore the engine and the buffer and return default objects, while Filament's
     * KTX1Loader builds them from the KTX data.
     */
    fun createIndirectLight(engine: Engine, buffer: ByteBuffer): IndirectLight = IndirectLight()

    fun createSkybox(engine: Engine, buffer: ByteBuffer): Skybox = Skybox()
}

object Utils {
    /** The real library loads its native code here; the stand-in has none. */
    fun init() {}
}
