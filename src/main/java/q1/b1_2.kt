package q1

/** Compose's ShaderBrush under its shrunk name. */
typealias b1_2 = androidx.compose.ui.graphics.ShaderBrush
