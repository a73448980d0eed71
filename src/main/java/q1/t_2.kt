package q1

/** Compose's Brush under its shrunk name. */
typealias t_2 = androidx.compose.ui.graphics.Brush
