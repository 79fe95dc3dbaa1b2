@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.hardware.camera2.CaptureResult
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.compose.runtime.d
import androidx.compose.ui.input.pointer.PointerEventPass
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * If both keys are equal, secondValue wins because it is written last.
 */
fun putPair(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) { map[firstKey] = firstValue; map[secondKey] = secondValue }

fun resetAndSet(holder: CanvasSize, value: Long) { holder.current().reset(); holder.update(value) }

fun setThreeFlags(composer: d, first: Boolean, second: Boolean, third: Boolean) = composer.run { q(first); q(second); q(third) }

fun concat(first: String, second: String): String = StringBuilder(first).append(second).toString()

fun captureResult(): CaptureResult = captureResult()

fun isAtLeast(source: ThresholdSource, value: Long): Boolean = value >= source.threshold()

/**
 * An UNKNOWN state leaves the exif untouched; ordinals other than 1 to 3 are logged and write
 * nothing.
 */
fun writeFlashExif(metadata: CaptureMetadata, exif: Listener) {
    val state: CameraCaptureMetaData.FlashState = metadata.getFlashState()
    if (state == CameraCaptureMetaData.FlashState.UNKNOWN) { return }
    val flash: Int = when (state.ordinal) {
        1             -> 0x20
        2             -> 0
        3             -> 1
        else          -> { state.toString(); Logger3.log("ExifData"); return }
    }
    val attributes = exif.attributes
    // LightSource is written only when bit 0 of the Flash value is set, which here means ordinal
    // 3.
    if ((flash and 1) == 1) exif.setAttribute("LightSource", 4.toString(), attributes)
    exif.setAttribute("Flash", flash.toString(), attributes)
}

fun awaitMain(scope: androidx.compose.ui.input.pointer.d, continuation: BaseContinuationImpl): Any? {
    return scope.a(PointerEventPass.Main, continuation)
}

fun requestRelocation(requester: RelocationRequester, block: SuspendLambda): Any? {
    return (requester as androidx.compose.foundation.relocation.a).a(null, block)
}

fun newRecomposeHolder(composer: d): RecomposeHolder {
    val recomposeHolder = RecomposeHolder()
    composer.g0(recomposeHolder)
    return recomposeHolder
}

fun recomposeScope(composer: d, first: Boolean, second: Boolean): RestartScope {
    composer.run { q(first); q(second) }
    return composer.u()

}

fun withTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor
    = builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

fun newBuilder3(a0: String, a1: String, a2: String) =
    StringBuilder(a0).append(a1).append(a2)

/**
 * Output order is a0, b, a1, c, a2, e.g. ("w=", ",h=", ";", 3, 4) gives "w=3,h=4;".
 */
fun newBuilderInts(a0: String, a1: String, a2: String, b: Int, c: Int) =
    StringBuilder(a0).append(b).append(a1).append(c).append(a2)

fun newBuilder5(a0: String, a1: String, a2: String, a3: String, a4: String) =
    StringBuilder(a0).append(a1).append(a2).append(a3).append(a4)

fun appendCharAfter(c: Char, first: String, second: String): String = StringBuilder(first).append(second).append(c).toString()

/**
 * The int goes between the strings: (5, "n=", "!") gives "n=5!".
 */
fun appendIntThen(a0: Int, a1: String, a2: String): String =
    StringBuilder(a1).append(a0).append(a2).toString()

fun appendFloatThen(b: String, a: Float,  c: String): String = StringBuilder(b).append(a).append(c).toString()

fun plus(b: String, c: String) = b + c

fun appendFloatChar(b: StringBuilder, a: Float, c: Char) = b.append(a).append(c).toString()

fun appendIntChar(b: StringBuilder, a: Int, c: Char) = b.append(a).append(c).toString()

fun appendIntString(b: StringBuilder, a: Int, c: String) = b.append(a).append(c).toString()

/**
 * The cast to Any appends b through its toString.
 */
fun prependBuilder(b: StringBuilder, str: String) = StringBuilder(str).append(b as Any).toString()

fun appendBoolChar(b: StringBuilder, a: Boolean, c: Char) = b.append(a).append(c).toString()

fun setBooleanAndInt(composer: d, flag: Boolean, value: Int): Any? = composer.run { q(flag); W(value); M() }

/**
 * Index 1 is the last element; 0 or more than size throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: ArrayList<*>): Any? = list[list.size - index]

/**
 * The exception is returned, not thrown; the caller must throw it.
 */
fun castError(obj: Any): ClassCastException {
    obj.javaClass
    return ClassCastException()
}

fun castErrorNext(iterator: Iterator<*>): ClassCastException {
    // This consumes one element, and a null element throws NullPointerException.
    iterator.next()!!.javaClass
    return ClassCastException()
}

fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    Validation.check(first); Validation.check(second); Validation.check(third); Validation.check(fourth); Validation.check(fifth)
}

/**
 * The key is emitted before the block runs.
 */
fun emitGroup(key: Int, composer: d, flag: Int, block: TwoArgFunction) {
    composer.g0(key)
    composer.b(flag, block)
}
