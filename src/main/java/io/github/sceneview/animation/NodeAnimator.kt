/*
 * Declares an empty NodeAnimator class with no members.
 */
package io.github.sceneview.animation

class NodeAnimator
