/*
 * Two-valued direction enum with constants UP and DOWN.
 */
package com.github.solridex.wholphin.ui.preferences

enum class MoveDirection {
    UP,
    DOWN,
}
