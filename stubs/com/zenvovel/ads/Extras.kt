// Stand-in for the Zenvovel ads SDK's helpers that MediationManager calls (com.zenvovel.ads):
// the empty extras, and running a block for every item of a list at once.
package com.zenvovel.ads

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

fun emptyExtras(): Map<String, String> = emptyMap()

suspend fun <T, R> List<T>.fetchAll(context: CoroutineContext, block: suspend (T) -> R): List<Deferred<R>> =
    coroutineScope { map { async(context) { block(it) } } }
