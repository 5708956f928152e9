// Stand-in for SceneView's composables (io.github.sceneview), the 3D renderer, which can't be had
// here: Scene draws a plain placeholder (one solid square when it holds a model) instead of a 3D
// scene; the remember functions create and free the stand-in engine, loader and nodes.
package io.github.sceneview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.filament.Engine
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.CameraNode
import io.github.sceneview.node.ModelNode
import io.github.sceneview.node.Node

@Composable
fun Scene(
    modifier: Modifier = Modifier,
    engine: Engine,
    modelLoader: ModelLoader,
    cameraNode: CameraNode,
    childNodes: List<Node>,
) {
    Box(modifier) {
        if (childNodes.any { it is ModelNode }) {
            Box(Modifier.align(Alignment.Center).size(96.dp).background(Color(0xFFD9D9D9)))
        }
    }
}

@Composable
fun rememberEngine(): Engine {
    val engine = remember { Engine.create() }
    DisposableEffect(engine) { onDispose { engine.destroy() } }
    return engine
}

@Composable
fun rememberModelLoader(engine: Engine): ModelLoader {
    val context = LocalContext.current
    return remember(engine, context) { ModelLoader(engine, context) }
}

@Composable
fun rememberNode(engine: Engine, apply: Node.() -> Unit): Node {
    val node = remember(engine) { Node(engine).apply(apply) }
    DisposableEffect(node) { onDispose { node.destroy() } }
    return node
}

@Composable
fun rememberCameraNode(engine: Engine, apply: CameraNode.() -> Unit): CameraNode {
    val node = remember(engine) { CameraNode(engine).apply(apply) }
    DisposableEffect(node) { onDispose { node.destroy() } }
    return node
}
