package lr

/** Kotlin's ULong hash under its shrunk name: a hashes a packed unsigned value. */
object x_2 {
    fun a(value: Long): Int = value.toULong().hashCode()
}
