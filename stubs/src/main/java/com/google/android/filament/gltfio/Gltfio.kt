// Stand-in for Filament gltfio's FilamentAsset and Animator (renderer): a loaded model's root entity, bounds and animation count.
package com.google.android.filament.gltfio

import com.google.android.filament.Box

class FilamentAsset(val root: Int, val boundingBox: Box, val animator: Animator)

class Animator(val animationCount: Int) {
    fun applyAnimation(animationIndex: Int, time: Float) {
        require(animationIndex in 0 until animationCount) { "no animation $animationIndex" }
    }

    fun updateBoneMatrices() {}
}
