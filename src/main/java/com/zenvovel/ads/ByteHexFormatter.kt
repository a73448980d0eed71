package com.zenvovel.ads

/** Formats a byte as two lowercase hex digits. */
internal object ByteHexFormatter : (Byte) -> CharSequence {

    override fun invoke(b: Byte): CharSequence {
        // Negative bytes still give two digits, for example (-1).toByte() gives "ff".
        return "%02x".format(b)
    }
}
