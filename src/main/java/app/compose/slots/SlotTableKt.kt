/*
 * Reads and writes group records in a flat IntArray of five ints per group (group j starts at j *
 * 5): index 1 packs flag bits over a 26-bit node count, 2 holds the parent anchor, 3 the size and
 * 4 the data anchor. Byte-array and anchor-search helpers sit alongside.
 */
package app.compose.slots

import anchors.SlotAnchor

import androidx.compose.runtime.ComposeRuntimeCheck

import java.io.ByteArrayOutputStream
import java.io.IOException

const val Zero = 0

/**
 * Null arrays are skipped, and an IOException from the stream is rethrown as
 * IllegalStateException.
 */
fun concatBytes(vararg b:ByteArray?)=try{
    val t = ByteArrayOutputStream()
    b.forEach{if(it!=null)t.write(it)}
    t.toByteArray()
}catch (e:IOException){throw IllegalStateException(e.message,e)}

fun copyBytes(i:Int,l:Int,b:ByteArray)= ByteArray(l).also{System.arraycopy(b,i,it,Zero,l)}

fun Int.bitsToBytes(): Int = this / 8
/**
 * Counts the set bits of a three-bit value: 5 (0b101) gives 2, while 7 or any value outside 0..6
 * gives 3.
 */
fun slotSizeOf(b:Int)=when(b){
    Zero -> 0
    1,2,4-> 1 // 0b001, 0b010, 0b100
    3,5,6-> 2 // 0b011, 0b101, 0b110
    else -> 3
}
/**
 * Expects anchors sorted by effective location and returns the match index or -(insertion point +
 * 1).
 */
fun binarySearchAnchor(anchors: ArrayList<SlotAnchor>, target: Int, pivot: Int):Int{
var lo=0
var hi=anchors.size-1
while(lo<=hi){
    val m=(lo+hi)ushr 1
    val a=anchors[m].location
    // A negative location is relative to pivot, so -3 with pivot 10 compares as 7.
    val f = if (a<0) a+pivot else a
    when{
        f<target->lo=m+1
        f>target->hi=m-1
        else->return m
    }
}
return -(lo+1)
}
/**
 * Turns a miss such as -3 into insertion index 2.
 */
fun findInsertIndex(anchors: ArrayList<SlotAnchor>, target: Int, pivot: Int)=
 binarySearchAnchor(anchors,target,pivot).let{if (it>=0) it else -(it+1)}

fun hasObjectKey(j: Int, groups: IntArray) = groups[j * 5 + INFO_OFFSET] and (1 shl 26) != Zero // Has Object Key

fun getNodeCount(j: Int, groups: IntArray) = groups[j * 5 + INFO_OFFSET] and 0x3FFFFFF // 26 bits // Node Info

fun containsMark(j: Int, groups: IntArray) = groups[j * 5 + INFO_OFFSET] and (1 shl 29) != Zero // Contains Mark

fun hasMark(j: Int, groups: IntArray) = groups[j * 5 + INFO_OFFSET] and (1 shl 28) != Zero // Has Mark

fun isNode(j: Int, groups: IntArray) = groups[j * 5 + INFO_OFFSET] and (1 shl 30) != Zero // Is a node

@Suppress("NOTHING_TO_INLINE")
inline fun setGroupSize(j: Int, v: Int, groups: IntArray) {
    ComposeRuntimeCheck.h(v >= 0)
    groups[j * 5 + 3] = v
}

fun setNodeCount(j: Int, v: Int, groups: IntArray) {
    ComposeRuntimeCheck.h(v >= 0 && v < (1 shl 26) - 1)
    val s = j * 5 + INFO_OFFSET
    // Replaces only the low 26 bits and keeps the flag bits, so info 0x40000005 set to 7 becomes
    // 0x40000007.
    groups[s] = v or (groups[s] and 0x3FFFFFF.inv())
}

@Suppress("NOTHING_TO_INLINE")
inline fun getParentAnchor(j: Int, groups: IntArray) = groups[j * 5 + 2]

fun getGroupSize(j: Int, groups: IntArray) = groups[j * 5 + 3]

// The top bits of the info word select how many extra slots precede the group's data
fun getDataIndex(j: Int, groups: IntArray) = groups[j * 5 + 4] + slotSizeOf(groups[j * 5 + INFO_OFFSET] shr 28)

fun getDataAnchor(j: Int, groups: IntArray) = groups[j * 5 + 4]

private const val INFO_OFFSET=1
