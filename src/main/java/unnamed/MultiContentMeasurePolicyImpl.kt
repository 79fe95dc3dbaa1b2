/*
 * Adapts a wrapped policy object of type m to the on0 interface and forwards each of its five
 * methods to it. Every method ignores its list argument and takes the children from Ok0.C on its
 * first argument. The four methods that take an Int first pick two items out of those children
 * through Ts calls. They hand these, with a value from Ok0.d, to measurePolicy.h.a before
 * measuring the rest. Equality, hashing and text form depend only on the wrapped object.
 */
package unnamed

import androidx.compose.foundation.layout.m

class MultiContentMeasurePolicyImpl(measurePolicy: m) : on0 {
    @JvmField
    val measurePolicy: m = measurePolicy

    /**
     * Sums item sizes for each group of measurePolicy.f items, adding the spacing from
     * u.c0(measurePolicy.c) between items, and returns the largest group total; an empty list
     * gives 0.
     */
    override fun a(u: u70, list: List<ln0>, i: Int): Int {
        val children = Ok0.C(u)
        val ln = Ts.w0(1, children) as List<*>?
        var typed = ln?.let { Ts.v0(it) } as ln0?
        val l2 = Ts.w0(2, children) as List<*>?
        var typed2 = l2?.let { Ts.v0(it) } as ln0?
        val obj = Ok0.d(0, i, 7)
        measurePolicy.h.a(typed, typed2, obj)
        val lastOrNull = Ts.v0(children) as List<ln0>?
        val measurables = lastOrNull ?: emptyList()

        val list2 = measurables
        var paddingBefore = u.c0(measurePolicy.c)
        var function3 = measurePolicy.i
        var columnHeight = 0
        var start = 0
        var maxHeight = 0

        // With f = 2, spacing 4 and sizes 10, 20, 30, the first group is 10 + 4 + 20 = 34 and the
        // second is 30, so the result is 34.
        for (index in 0 until list2.size) {
            // Each size comes from measurePolicy.i applied to the item, its index and the incoming
            // i.
            val j11 = (function3 as Function3<ln0, Int, Int, Number>).invoke(list2[index], index, i).toInt()
            val height = j11 + paddingBefore
            val index2 = index + 1
            // A group closes at f items or at the last item; if f is zero or less, only the end
            // closes it, which makes one group.
            if (index2 - start == measurePolicy.f || index2 == list2.size) {
                // Subtracting the spacing removes the gap counted after the group's last item.
                maxHeight = Math.max(maxHeight, columnHeight + height - paddingBefore)
                start = index2
                columnHeight = 0
            } else {
                columnHeight += height
            }
        }
        return maxHeight
    }

    override fun d(qn: qn0, list: List<ln0>, l: Long): pn0 {
        val children = Ok0.C(qn)
        // Measurement is handed whole to measurePolicy.a, with the children and the packed Long.
        return measurePolicy.a(qn, children, l)
    }

    override fun e(u: u70, list: List<ln0>, i: Int): Int {
        val children = Ok0.C(u)
        val ln = Ts.w0(1, children) as List<*>?
        var measurablesForComposable1 = ln?.let { Ts.v0(it) } as ln0?
        val l2 = Ts.w0(2, children) as List<*>?
        var measurablesForComposable2 = l2?.let { Ts.v0(it) } as ln0?
        val obj = Ok0.d(0, i, 7)
        measurePolicy.h.a(measurablesForComposable1, measurablesForComposable2, obj)
        val lastOrNull = Ts.v0(children) as List<ln0>?
        val measurables = lastOrNull ?: emptyList()

        val paddingBeforeHeight = u.c0(measurePolicy.c)
        val paddingAfterHeight = u.c0(measurePolicy.e)
        val function = measurePolicy.g

        // Delegates to measurePolicy.d with the list, i, both spacings, f, g and h.
        return measurePolicy.d(
            measurables,
            i,
            paddingBeforeHeight,
            paddingAfterHeight,
            measurePolicy.f,
            function,
            measurePolicy.h
        )
    }

    public override fun equals(arg: Any?): Boolean {
        if (this === arg) {
            return true
        } else {
            if (arg !is MultiContentMeasurePolicyImpl) {
                return false
            } else {
                val yr = arg as MultiContentMeasurePolicyImpl
                // Two wrappers are equal exactly when their wrapped objects are equal, which
                // matches hashCode below.
                if (measurePolicy != yr.measurePolicy) {
                    return false
                }
                return true
            }
        }
    }

    override fun g(u: u70, list: List<ln0>, i: Int): Int {
        val children = Ok0.C(u)
        val ln = Ts.w0(1, children) as List<*>?
        var measurable = ln?.let { Ts.v0(it) } as ln0?
        val l2 = Ts.w0(2, children) as List<*>?
        var measurable2 = l2?.let { Ts.v0(it) } as ln0?
        val obj = Ok0.d(i, 0, 13)
        measurePolicy.h.a(measurable, measurable2, obj)
        val list2 = Ts.v0(children) as List<ln0>? ?: emptyList()
        val paddingBeforeHeight = u.c0(measurePolicy.c)
        val paddingAfterHeight = u.c0(measurePolicy.e)

        // l.b returns a Long; shifting right by 32 keeps its high half, so 0x0000006400000032
        // yields 100.
        return (androidx.compose.foundation.layout.l.b(
            list2,
            measurePolicy.k as Function3<ln0, Int, Int, Int>,
            measurePolicy.j as Function3<ln0, Int, Int, Int>,
            i,
            paddingBeforeHeight,
            paddingAfterHeight,
            measurePolicy.f,
            measurePolicy.g,
            measurePolicy.h
        ) shr 32).toInt()
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun i(u: u70, list: List<ln0>, i: Int): Int {
        val children = Ok0.C(u)
        val ln = Ts.w0(1, children) as List<*>?
        var measurable = ln?.let { Ts.v0(it) } as ln0?
        val l2 = Ts.w0(2, children) as List<*>?
        var measurable2 = l2?.let { Ts.v0(it) } as ln0?
        val obj = Ok0.d(i, 0, 13)
        measurePolicy.h.a(measurable, measurable2, obj)
        val list2 = Ts.v0(children) as List<ln0>? ?: emptyList()
        val paddingBeforeHeight = u.c0(measurePolicy.c)
        val paddingAfterHeight = u.c0(measurePolicy.e)

        // Same computation as g, including the Ok0.d arguments.
        return (androidx.compose.foundation.layout.l.b(
            list2,
            measurePolicy.k as Function3<ln0, Int, Int, Int>,
            measurePolicy.j as Function3<ln0, Int, Int, Int>,
            i,
            paddingBeforeHeight,
            paddingAfterHeight,
            measurePolicy.f,
            measurePolicy.g,
            measurePolicy.h
        ) shr 32).toInt()
    }

    public override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + measurePolicy + ")"
    }

}
