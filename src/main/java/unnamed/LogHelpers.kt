/*
 * Small helpers for building strings in fixed orders, ending and starting Compose composer groups,
 * tagging Firebase encoder field descriptors, indexing from a list's end and making
 * ClassCastException objects. The composer helpers close groups through the private end extension
 * at the bottom, so each Boolean argument chooses endNode or endReplaceGroup for the group
 * currently open.
 */
@file:JvmName("LogHelpers")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.hardware.camera2.CaptureResult
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Writes first and then second, so if both keys are equal the map keeps secondValue.
 */
fun putPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) { map[firstKey] = firstValue; map[secondKey] = secondValue }

/**
 * Closes three groups, innermost first, so the flags must match the kinds of the open groups in
 * that order.
 */
fun setThreeFlags(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = composer.run { end(first); end(second); end(third) }

fun concat(first: String, second: String): String = StringBuilder(first).append(second).toString()

/** No camera2 capture result stands behind it, so there is none to give. */
fun captureResult(): CaptureResult? = null

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun newRecomposeHolder(composer: Composer): RecomposeScope {
    // The !! throws NullPointerException when the composer has no current recompose scope; the
    // scope found is also stored as the remembered value.
    val recomposeHolder = composer.recomposeScope!!
    composer.updateRememberedValue(recomposeHolder)
    return recomposeHolder
}

fun recomposeScope(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope {
    composer.run { end(first); end(second) }
    // The !! throws when endRestartGroup returns null.
    return composer.endRestartGroup()!!

}

fun withTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor
    = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

fun newBuilder3(a0: String, a1: String, a2: String) =
    StringBuilder(a0).append(a1).append(a2)

/**
 * Alternates strings and ints: ("x=", ", y=", ")", 1, 2) gives "x=1, y=2)". Returns the builder,
 * not a String.
 */
fun newBuilderInts(a0: String, a1: String, a2: String, b: Int, c: Int) =
    StringBuilder(a0).append(b).append(a1).append(c).append(a2)

fun newBuilder5(a0: String, a1: String, a2: String, a3: String, a4: String) =
    StringBuilder(a0).append(a1).append(a2).append(a3).append(a4)

fun appendCharAfter(c: Char, first: String, second: String): String = StringBuilder(first).append(second).append(c).toString()

fun appendIntThen(a0: Int, a1: String, a2: String): String =
    StringBuilder(a1).append(a0).append(a2).toString()

fun appendFloatThen(b: String, a: Float,  c: String): String = StringBuilder(b).append(a).append(c).toString()

fun plus(b: String, c: String) = b + c

/**
 * This helper and the three like it below write into the caller's builder, so that builder keeps
 * the added text.
 */
fun appendFloatChar(b: StringBuilder, a: Float, c: Char) = b.append(a).append(c).toString()

fun appendIntChar(b: StringBuilder, a: Int, c: Char) = b.append(a).append(c).toString()

fun appendIntString(b: StringBuilder, a: Int, c: String) = b.append(a).append(c).toString()

fun prependBuilder(b: StringBuilder, str: String) = StringBuilder(str).append(b as Any).toString()

fun appendBoolChar(b: StringBuilder, a: Boolean, c: Char) = b.append(a).append(c).toString()

fun setBooleanAndInt(composer: Composer, flag: Boolean, value: Int): Any? = composer.run { end(flag); startReplaceGroup(value); rememberedValue() }

/**
 * Counts back from the end: index 1 gives the last element, while 0 or an index above the size
 * throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: ArrayList<*>): Any? = list[list.size - index]

/**
 * Reading javaClass discards the result; the exception is returned without a message, not thrown.
 */
fun castError(obj: Any): ClassCastException {
    obj.javaClass
    return ClassCastException()
}

fun castErrorNext(iterator: Iterator<*>): ClassCastException {
    // Consumes one element; an empty iterator throws NoSuchElementException and a null element
    // trips the !!.
    iterator.next()!!.javaClass
    return ClassCastException()
}

@Suppress("UNCHECKED_CAST")
fun emitGroup(key: Int, composer: Composer, flag: Int, block: Function2<*, *, *>) {
    composer.updateRememberedValue(key)
    // The cast is unchecked, so a block with other parameter types fails only when the composer
    // calls it.
    composer.apply(flag, block as Any?.(Int) -> Unit)
}

/** Closes the group that is open: a node's when [isNode], else a replace group. */
private fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
