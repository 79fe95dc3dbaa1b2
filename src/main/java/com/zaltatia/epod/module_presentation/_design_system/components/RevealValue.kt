package com.zaltatia.epod.module_presentation._design_system.components

/** Where a reveal-swipe row rests: closed, or opened from its start or its end edge. */
enum class RevealValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart,
}

/** The edges a reveal-swipe row may be swiped from. */
enum class RevealDirection {
    StartToEnd,
    EndToStart,
}
