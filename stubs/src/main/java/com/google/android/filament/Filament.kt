// Stand-in for Filament's core classes (renderer): they hold the settings given to them; nothing is drawn.
package com.google.android.filament

class Engine {
    val transformManager = TransformManager()
    private var nextEntity = 1

    fun createEntity(): Int = nextEntity++
}

class TransformManager {
    private val transforms = HashMap<Int, FloatArray>()

    /** The transform component of an entity; here the entity id itself. */
    fun getInstance(entity: Int): Int = entity

    /** Sets the local transform (16 floats, column-major). */
    fun setTransform(instance: Int, localTransform: FloatArray) {
        transforms[instance] = localTransform.copyOf()
    }
}

class Scene {
    var skybox: Skybox? = null
    var indirectLight: IndirectLight? = null
}

class Renderer {
    class ClearOptions {
        var clear = false
    }

    var clearOptions = ClearOptions()
}

class View {
    enum class AntiAliasing { NONE, FXAA }
    enum class BlendMode { OPAQUE, TRANSLUCENT }

    var antiAliasing = AntiAliasing.NONE
    var blendMode = BlendMode.OPAQUE
}

class Camera

class Skybox

class IndirectLight {
    var intensity = 30000f
}

/** Axis-aligned box: centre and half extent, 3 floats each. */
class Box(val center: FloatArray, val halfExtent: FloatArray)
