/*
 * Shows a Filament model from app assets on a SurfaceView with a transparent background, and
 * places it by building its root transform by hand. The order matters: initSurfaceView creates the
 * ModelViewer, a load call fills it, and loadEntity must run before onResume so the Choreographer
 * exists. After onResume the frame callback renders every frame. Timers post to the main thread to
 * call the rotation and bounce updates, which share the anglePlus counter and place the model from
 * modelFloat3 and modelScanl.
 */
package com.quareria.spacey.utils

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.SurfaceView
import com.google.android.filament.View
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.KTX1Loader
import com.google.android.filament.utils.ModelViewer
import com.google.android.filament.utils.Quaternion
import com.google.android.filament.utils.Utils
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.transpose
import com.google.android.filament.utils.translation
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.random.Random

/**
 * Both modelViewer and choreographer are lateinit, so any method that touches them throws until
 * initSurfaceView or loadEntity has run.
 */
class Custom3dViewer {
    private lateinit var modelViewer: ModelViewer
    private var lastFrameNanos: Long? = 0L
    private var timerTestData: Timer? = null
    private var timerUpDownData: Timer? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Step counter shared by autoRotation300, autoRotation and autoUpDownRotation, so running them
     * one after another continues from the value the previous one left.
     */
    private var anglePlus = 1
    /**
     * Bounce direction for lastY: false means rising by 0.05 per call, true means falling.
     */
    private var lastYFlag = false
    /**
     * World position that the model's bounding-box center is moved to, before any rotation and
     * bounce offsets are applied.
     */
    private var modelFloat3 = Float3(0F, 0F, -4F)
    /**
     * Target size of the model's largest bounding-box dimension, divided by the real size to get
     * the uniform scale.
     */
    private var modelScanl = 2F

    // Frame callback that advances the model's animation and renders each frame.
    private val frameCallback = object : Choreographer.FrameCallback {
        // Captured when this viewer is constructed, so the animation time counts from
        // construction, not from onResume.
        private val startTime = System.nanoTime()
        override fun doFrame(currentTime: Long) {
            val seconds = (currentTime - startTime).toDouble() / 1_000_000_000
            // Re-posting first keeps the loop alive for the next vsync; onPause and onDestroy stop
            // it by removing this same object.
            choreographer.postFrameCallback(this)
            // Only the first animation clip is played, at elapsed seconds; bone matrices are
            // refreshed even when there are no clips.
            modelViewer.animator?.apply {
                if (animationCount > 0) {
                    applyAnimation(0, seconds.toFloat())
                }
                updateBoneMatrices()
            }
            modelViewer.render(currentTime)
        }
    }
    private lateinit var choreographer: Choreographer
    private var lastX = 0F
    private var lastY = 0F
    private var floatAngle = 0F
    /**
     * Must be called on a thread with a Looper (normally main), since Choreographer.getInstance is
     * per-thread.
     */
    fun loadEntity() {
        choreographer = Choreographer.getInstance()
    }

    // Initialize the model viewer and make its surface transparent.
    fun initSurfaceView(context: Context, mSurfaceView: SurfaceView) {
        // Creating the ModelViewer needs Filament's native libraries, which the companion object
        // loads when the class is first used.
        modelViewer = ModelViewer(mSurfaceView)
        val engine = modelViewer.engine
        val scene = modelViewer.scene
        val renderer = modelViewer.renderer
        val camera = modelViewer.camera
        lastFrameNanos = System.currentTimeMillis()
        modelViewer.view.apply {
            // Turn on antialiasing, which is fairly cheap for mobile applications.
            antiAliasing = View.AntiAliasing.FXAA
        }
        mSurfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
        // Touches are forwarded to the ModelViewer's camera manipulator, and returning true
        // consumes them so the surface keeps getting the gesture.
        mSurfaceView.setOnTouchListener { v, event ->

            modelViewer.onTouchEvent(event)
            true
        }


        // Together with the translucent pixel format, the translucent blend mode and the null
        // skybox, this lets the views behind the surface show through transparent pixels.
        mSurfaceView.setZOrderOnTop(true)  // 设置 SurfaceView 的 Z 顺序为顶部
        mSurfaceView.holder.setFormat(PixelFormat.TRANSLUCENT) // 设置 SurfaceView 的像素格式为透明

        // 设置 ModelViewer 的清除选项
        var clear = renderer.clearOptions
        // Clearing each frame means the render starts from the clear color instead of the previous
        // frame's pixels.
        clear.clear = true
        renderer.clearOptions = clear


        // Blend the rendered view with what lies behind the surface.
        modelViewer.view.blendMode = View.BlendMode.TRANSLUCENT

        modelViewer.scene.skybox = null


    }
    /**
     * Gives callers direct access to the underlying ModelViewer; it throws if initSurfaceView has
     * not run yet.
     */
    public fun getvVew():ModelViewer {
        return modelViewer
    }

    // Load a GLB model from the assets.
    fun loadGlb(context: Context, name: String) {
        // GLB files are self-contained, so unlike loadGltf no resource callback is needed.
        val buffer = readAsset(context, "models/${name}.glb")
        modelViewer.loadModelGlb(buffer)
        // Get the bounding box of the model in order to size it to fit on the screen.
        modelViewer.transformToUnitCube()
    }

    fun loadGlb(context: Context, dirName: String, name: String) {
        val buffer = readAsset(context, "models/${dirName}/${name}.glb")
        modelViewer.loadModelGlb(buffer)
        modelViewer.transformToUnitCube()
    }

    @Throws(IOException::class)
    fun loadGltf(context: Context, name: String) {
        // The .gltf JSON is read inline, while its buffers and textures are resolved by the
        // callback below, relative to the models folder.
        val buffer = context.assets.open("models/${name}.gltf").use { input ->
            val bytes = ByteArray(input.available())
            input.read(bytes)
            ByteBuffer.wrap(bytes)
        }

        modelViewer.loadModelGltf(buffer) { uri -> readAsset(context, "models/$uri") }
        modelViewer.transformToUnitCube(Float3(0f, 0f, -4f))
    }

    @Throws(IOException::class)
    fun loadGltf(
        context: Context,
        dirName: String,
        name: String,
        centerPoint: Float3,
        floatScale: Float,
        floatAngle: Float
    ) {
        // Stored so that later calls to updateRotationAngle and the up/down methods keep the model
        // at this position and size.
        modelFloat3 = centerPoint;
        modelScanl = floatScale;

        val buffer = context.assets.open("models/${dirName}/${name}.gltf").use { input ->
            val bytes = ByteArray(input.available())
            input.read(bytes)
            ByteBuffer.wrap(bytes)
        }
        // Resource URIs resolve relative to the model's own directory, for example "scene.bin"
        // becomes models/dirName/scene.bin.
        modelViewer.loadModelGltf(buffer) { uri -> readAsset(context, "models/$dirName/$uri") }
        modelViewer.transformToUnitCube(centerPoint)

    }

    /**
     * Replaces any running rotation timer. Starting from anglePlus 1, it applies angles 30, 60 and
     * 90 one second apart, then cancels itself; if anglePlus is already 3 or more, the first tick
     * applies 30·anglePlus and stops.
     */
    fun autoRotation300() {

        timerTestData?.cancel()
        timerTestData = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    mainHandler.post {
                        // Runs on the main thread through mainHandler, because the Filament
                        // transform calls happen on the thread that renders.
                        updateRotationAngle(30F * anglePlus)
                        if (3 <= anglePlus) {
                            timerTestData?.cancel();
                        } else {
                            anglePlus++
                        }
                    }
                }
            }, 100L, 1000L)
        }
    }

    fun autoRotation() {
        // Starts only when no timer reference was ever stored; cancelling elsewhere does not reset
        // timerTestData to null.
        if (null == timerTestData) {
            timerTestData = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        mainHandler.post {
                            updateRotationAngle(1.5F * anglePlus)
                            // The angle climbs by 1.5 every 200 ms, from 0 up to 270 (180·1.5),
                            // then anglePlus wraps to 0 and the sweep restarts.
                            if (180 <= anglePlus) {
                                anglePlus = 0;
                            } else {
                                anglePlus++
                            }
                        }
                    }
                }, 100L, 200L)
            }
        }

    }

    /**
     * Runs on its own timer beside any rotation timer, but it still advances the shared anglePlus
     * without bound.
     */
    fun autoUpDownRotation() {
        timerUpDownData?.cancel()
        timerUpDownData = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    mainHandler.post {
                        updateRotationAngleForUpDown(2F * anglePlus)
                        anglePlus++
                    }
                }
            }, 100L, 200L)
        }
    }

    fun updateRotationAngleForUpDown(angleFloat: Float): Float {
        // Without a loaded asset, nothing is moved and the current lastY is returned.
        val asset = modelViewer.asset ?: return lastY // 提前检查 asset 是否为空

        val transformManager = modelViewer.engine.transformManager
        val rand = Random.nextFloat()

        // 获取模型的中心点
        val st = asset.boundingBox.center
        val modelCenter: Float3 = Float3(st[0], st[1], st[2])

        // 获取模型的缩放因子
        val modelScale = asset.boundingBox.halfExtent.let { extent ->
            2.0f * max(Float3(extent[0], extent[1], extent[2]))
        }
        // Example: halfExtent (0.5, 1, 0.25) gives modelScale 2, and with modelScanl 2 the scale
        // is 1.
        val scale = modelScanl / modelScale

        // 初始化一个标志，表示是否进行了 lastY 的赋值更改
        var hasChanged = false

        // 检查 lastY 是否大于等于 0.3
        if (0.3 <= lastY) {
            // Trace from 0 with the flag false: 0.05, 0.10 … 0.30. The next call sees 0.30, drops
            // to 0.25 and sets the flag, then it falls to -0.30, and the following call climbs
            // again.
            lastY -= 0.05f
            lastYFlag = true
            // 标记 lastY 已经被更改
            hasChanged = true
        }

        // 检查 lastY 是否小于等于 -0.3
        if (lastY <= -0.3) {
            lastY += 0.05f
            lastYFlag = false
            // 标记 lastY 已经被更改
            hasChanged = true
        }

        // 如果 lastY 未被更改
        if (!hasChanged) {
            // 如果 lastYFlag 为 false，则加上 0.05
            if (!lastYFlag) {
                lastY += 0.05f
            } else {
                // 如果 lastYFlag 为 true，则减去 0.05
                lastY -= 0.05f
            }
        }
        // Rounding to two decimals keeps the 0.05f steps on exact hundredths, so float drift
        // cannot carry lastY past the ±0.3 checks.
        lastY = BigDecimal(lastY.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble().toFloat()
        // 计算模型在世界坐标系中的平移向量
        //修改原有的Y轴效果。
        var modelY = (modelFloat3[1] - lastY) / scale
        // After scaling, the center's Y lands at modelFloat3.y - lastY. For example, with Y 0 and
        // lastY 0.1 the model sits 0.1 lower.
        val modelTranslation = Float3(
            modelCenter[0] - modelFloat3[0] / scale,
            modelCenter[1] - modelY,
            modelCenter[2] - modelFloat3[2] / scale,
        )

        // 计算模型的旋转矩阵
        val axis = Float3(0.0f, 1.0f, 0.0f);
        val modelRotation =
            Quaternion.fromAxisAngle(axis, angleFloat)
        // Rotation is applied first, then the translation, then the uniform scale, since the
        // columns are multiplied right to left.
        val modelTransform =
            scale(Float3(scale, scale, scale)) * translation(-modelTranslation) * modelRotation.toMatrix()

        // 设置模型的变换矩阵
        val ti = transformManager.getInstance(asset.root)
        // The matrix is transposed before being flattened into the float array handed to the
        // transform manager.
        transformManager.setTransform(ti, transpose(modelTransform).toFloatArray())
        return lastY
    }

    /**
     * Same bounce as updateRotationAngleForUpDown, with the same shared lastY and lastYFlag, so
     * calling both advances one sequence twice; here the position alone is set.
     */
    fun updateForUpDown(angleFloat: Float): Float {
        val asset = modelViewer.asset ?: return lastY // 提前检查 asset 是否为空

        val transformManager = modelViewer.engine.transformManager
        val rand = Random.nextFloat()

        // 获取模型的中心点
        val st = asset.boundingBox.center
        val modelCenter: Float3 = Float3(st[0], st[1], st[2])

        // 获取模型的缩放因子
        val modelScale = asset.boundingBox.halfExtent.let { extent ->
            2.0f * max(Float3(extent[0], extent[1], extent[2]))
        }
        val scale = modelScanl / modelScale

        // 初始化一个标志，表示是否进行了 lastY 的赋值更改
        var hasChanged = false

        // 检查 lastY 是否大于等于 0.3
        if (0.3 <= lastY) {
            lastY -= 0.05f
            lastYFlag = true
            // 标记 lastY 已经被更改
            hasChanged = true
        }

        // 检查 lastY 是否小于等于 -0.3
        if (lastY <= -0.3) {
            lastY += 0.05f
            lastYFlag = false
            // 标记 lastY 已经被更改
            hasChanged = true
        }

        // 如果 lastY 未被更改
        if (!hasChanged) {
            // 如果 lastYFlag 为 false，则加上 0.05
            if (!lastYFlag) {
                lastY += 0.05f
            } else {
                // 如果 lastYFlag 为 true，则减去 0.05
                lastY -= 0.05f
            }
        }
        lastY = BigDecimal(lastY.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble().toFloat()
        // 计算模型在世界坐标系中的平移向量
        //修改原有的Y轴效果。
        var modelY = (modelFloat3[1] - lastY) / scale
        val modelTranslation = Float3(
            modelCenter[0] - modelFloat3[0] / scale,
            modelCenter[1] - modelY,
            modelCenter[2] - modelFloat3[2] / scale,
        )

        // 旋转矩阵在此不参与变换
        val axis = Float3(0.0f, 1.0f, 0.0f);
        val modelRotation =
            Quaternion.fromAxisAngle(axis, angleFloat)
        val modelTransform =
            scale(Float3(scale, scale, scale)) * translation(-modelTranslation)

        // 设置模型的变换矩阵
        val ti = transformManager.getInstance(asset.root)
        transformManager.setTransform(ti, transpose(modelTransform).toFloatArray())
        return lastY
    }

    /**
     * Cancels both timers but keeps their references, so autoRotation will not start again
     * afterwards.
     */
    fun clearRotation() {
        if (null != timerTestData) {
            timerTestData?.cancel();
        }
        if (null != timerUpDownData) {
            timerUpDownData?.cancel();
        }
    }

    /**
     * Largest component, for example (0.5, 1, 0.25) gives 1; used to size by the longest side.
     */
    fun max(v: Float3): Float {
        return max(v.x, max(v.y, v.z))
    }

    /**
     * Reads environments/<ibl>_ibl.ktx and replaces the scene's indirect light, with f as its
     * intensity.
     */
    fun loadIndirectLight(context: Context, ibl: String, f: Float) {
        // Create the indirect light source and add it to the scene.
        val buffer = readAsset(context, "environments/${ibl}_ibl.ktx")
        KTX1Loader.createIndirectLight(modelViewer.engine, buffer).apply {
            intensity = f
            modelViewer.scene.indirectLight = this
        }
    }

    /**
     * Setting a skybox covers the transparent background that initSurfaceView set up.
     */
    fun loadEnviroment(context: Context, ibl: String) {
        val buffer = readAsset(context, "environments/${ibl}_skybox.ktx")
        KTX1Loader.createSkybox(modelViewer.engine, buffer).apply {
            modelViewer.scene.skybox = this
        }

    }


    /**
     * Sizes the array from available() and fills it with a single read call.
     */
    private fun readAsset(context: Context, assetName: String): ByteBuffer {
        context.assets.open(assetName).use { input ->
            val bytes = ByteArray(input.available())
            input.read(bytes)
            return ByteBuffer.wrap(bytes)
        }
    }

    fun updateRotationAngle(angleFloat: Float) {
        val asset = modelViewer.asset ?: return // 提前检查 asset 是否为空

        val transformManager = modelViewer.engine.transformManager

        // 获取模型的中心点
        val st = asset.boundingBox.center
        val modelCenter: Float3 = Float3(st[0], st[1], st[2])

        // 获取模型的缩放因子
        val modelScale = asset.boundingBox.halfExtent.let { extent ->
            2.0f * max(Float3(extent[0], extent[1], extent[2]))
        }
        // Worked check: with center c and position f, translating by -(c - f/s) and scaling by s
        // puts c at exactly f when the rotation leaves c in place.
        val scale = modelScanl / modelScale

        // 计算模型在世界坐标系中的平移向量
        val modelTranslation = Float3(
            modelCenter[0] - modelFloat3[0] / scale,
            modelCenter[1] - modelFloat3[1] / scale,
            modelCenter[2] - modelFloat3[2] / scale,
        )

        // 计算模型的旋转矩阵
        val axis = Float3(0.0f, 1.0f, 0.0f);
        val modelRotation =
            Quaternion.fromAxisAngle(axis, angleFloat)
        // Each call replaces the whole root transform, so the angle is absolute, not added to the
        // previous one.
        val modelTransform =
            scale(Float3(scale, scale, scale)) * translation(-modelTranslation) * modelRotation.toMatrix()
        // 设置模型的变换矩阵
        val ti = transformManager.getInstance(asset.root)
        transformManager.setTransform(ti, transpose(modelTransform).toFloatArray())
    }

    /**
     * Rotates about the modelTranslation vector by floatAngle times the seconds since the previous
     * call, after resetting with transformToUnitCube.
     */
    private fun updateRotation(frameTimeNanos: Long) {

        // lastFrameNanos is updated on each call, so the next delta measures only the gap between
        // two calls.
        val delta = (frameTimeNanos - lastFrameNanos!!) / 1_000_000_000.0f
        lastFrameNanos = frameTimeNanos
        // 设置模型的变换矩阵
        modelViewer.transformToUnitCube()
        modelViewer.asset?.run {
            val transformManager = modelViewer.engine.transformManager

            // 获取模型的中心点
            val st = boundingBox.center
            val modelCenter: Float3 = Float3(st[0], st[1], st[2])

            // 获取模型的缩放因子
            val modelScale = boundingBox.halfExtent.let { extent ->
                2.0f * max(Float3(extent[0], extent[1], extent[2]))
            }
            val scale = modelScanl / modelScale

            // 计算模型在世界坐标系中的平移向量
            val modelTranslation = Float3(
                modelCenter[0] - modelFloat3[0] / scale,
                modelCenter[1] - modelFloat3[1] / scale,
                modelCenter[2] - modelFloat3[2] / scale,
            )

            // 计算模型的旋转矩阵
            val modelRotation =
                Quaternion.fromAxisAngle(modelTranslation, floatAngle * delta)

            val modelTransform =
                scale(Float3(scale, scale, scale)) * translation(-modelTranslation) * modelRotation.toMatrix()

            val ti = transformManager.getInstance(root)
            transformManager.setTransform(
                ti,
                transpose(modelTransform).toFloatArray()
            )
        }
    }

    /**
     * Needs loadEntity to have run first; posting twice without a pause would schedule the
     * callback twice per frame.
     */
    fun onResume() {
        choreographer.postFrameCallback(frameCallback)
    }

    fun onPause() {
        choreographer.removeFrameCallback(frameCallback)
    }

    fun onDestroy() {
        choreographer.removeFrameCallback(frameCallback)
    }

    companion object {
        /**
         * Loads Filament's native libraries once, when the class is initialized, before any
         * ModelViewer can be created.
         */
        init {
            Utils.init()
        }
    }
}
