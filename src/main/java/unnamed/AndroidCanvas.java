/*
 * Adapts the drawing interface Po onto an android.graphics.Canvas held in the public canvas field,
 * which starts as i6.a and can be reassigned by callers. Each method forwards one operation to
 * that canvas: save and restore, transforms, clips, shapes, paths or bitmaps. Along the way it
 * unwraps the path wrapper e7 and the paint wrapper a7 to their Android objects. Points and sizes
 * arrive packed in longs and are unpacked before each call. The two Rect fields are scratch space
 * for scaled bitmap draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.ArrayList;

public final class AndroidCanvas implements Po {
    /**
     * Created together on the first call to n and reused after that, so a non-null srcRect means
     * dstRect is set as well.
     */
    public  Rect srcRect;
    public Rect dstRect;
    public Canvas canvas = i6.a;

    @Override
    public final void g()
    {
        this.canvas.save();
    }

    @Override
    public final void r()
    {
        this.canvas.restore();
    }

    @Override
    public final void j()
    {
        po0.C(this.canvas, false);
    }

    @Override
    public final void w()
    {
        po0.C(this.canvas, true);
    }

    @Override
    public final void d(float sx, float sy)
    {
        this.canvas.scale(sx, sy);
    }

    @Override
    public final void e(float degrees)
    {
        this.canvas.rotate(degrees);
    }

    // Concatenates the 4x4 matrix unless it is the identity
    @Override
    public final void l(float[] matrix)
    {
        // Stays true only while every entry matches the identity matrix; the first mismatch ends
        // both loops.
        boolean isAllZeros = true;
        int i = 0;
        while (true)
        {
            if (i >= 4)
            {
                break;
            }
            int j = 0;
            while (true)
            {
                if (j >= 4)
                {
                    break;
                }
                float expectedValue;
                if (i == j)
                {
                    expectedValue = 1.0f;
                }
                else
                {
                    expectedValue = 0.0f;
                }
                // Entries are read row-major, so entry (i, j) sits at i*4+j; for example, (2, 3)
                // reads matrix[11].
                if (matrix[(i * 4) + j] != expectedValue)
                {
                    isAllZeros = false;
                    break;
                }
                j++;
            }
            if (!isAllZeros)
            {
                break;
            }
            i++;
        }
        // An identity transform is skipped, so no Matrix is allocated; otherwise Bf1.b0 fills m
        // from the 16 values before concat.
        if (!isAllZeros)
        {
            Matrix m = new Matrix();
            Bf1.b0(m, matrix);
            this.canvas.concat(m);
        }
    }

    @Override
    public final void o(float left, float top, float right, float bottom, int clipOp)
    {
        Canvas canvas2 = this.canvas;
        Region.Op op;
        // Op 0 cuts the rectangle out of the clip; any other value intersects the clip with it.
        if (clipOp == 0)
        {
            op = Region.Op.DIFFERENCE;
        }
        else
        {
            op = Region.Op.INTERSECT;
        }
        canvas2.clipRect(left, top, right, bottom, op);
    }

    @Override
    public final void k(uE0 path)
    {
        Canvas canvas2 = this.canvas;
        // Only e7 paths carry an android.graphics.Path in field a; any other uE0 makes this throw.
        if (path instanceof e7)
        {
            canvas2.clipPath(((e7) path).a, Region.Op.INTERSECT);
        }
        else
        {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void a(long p1, long p2, LD0 paint)
    {
        // ux0.e and ux0.f provide the x and y that drawLine expects from each packed endpoint.
        this.canvas.drawLine(ux0.e(p1), ux0.f(p1), ux0.e(p2), ux0.f(p2), ((a7) paint).a);
    }

    @Override
    public final void h(float left, float top, float right, float bottom, float startAngle, float sweepAngle, LD0 paint)
    {
        // useCenter is false, so the arc is stroked or filled without lines to the oval's centre.
        this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, ((a7) paint).a);
    }

    @Override
    public final void b(float p1, float p2, float p3, float p4, float radiusX, float radiusY, LD0 paint)
    {
        this.canvas.drawRoundRect(p1, p2, p3, p4, radiusX, radiusY, ((a7) paint).a);
    }

    @Override
    public final void s(float radius, long center, LD0 paint)
    {
        this.canvas.drawCircle(ux0.e(center), ux0.f(center), radius, ((a7) paint).a);
    }

    @Override
    public final void t(float left, float top, float right, float bottom, LD0 paint)
    {
        this.canvas.drawOval(left, top, right, bottom, ((a7) paint).a);
    }

    @Override
    public final void v(float left, float top, float right, float bottom, LD0 paint)
    {
        this.canvas.drawRect(left, top, right, bottom, ((a7) paint).a);
    }

    @Override
    public final void c(uE0 p1, LD0 paint)
    {
        Canvas canvas = this.canvas;


        if (p1 instanceof e7)
        {
            canvas.drawPath(((e7) p1).a, ((a7) paint).a);
        }
        else
        {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    @Override
    public final void p(float left, float top)
    {
        this.canvas.translate(left, top);
    }

    @Override
    public final void q(y30 imageBitmap, LD0 paint)
    {
        // Draws the whole bitmap, which Jc1.i supplies, at the position unpacked from 0L.
        this.canvas.drawBitmap(Jc1.i(imageBitmap), ux0.e(0L), ux0.f(0L), ((a7) paint).a);
    }

    // Offsets and sizes are packed as two 32-bit ints in a long
    @Override
    public final void n(y30 image, long srcOfforRect, long srcSizeOfRect, long destinationSize, LD0 paint)
    {
        if (this.srcRect == null)
        {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        Canvas canvas = this.canvas;
        Bitmap it = Jc1.i(image);
        Rect rect = this.srcRect;
        x70.i(rect);
        // The high 32 bits give left and the low 32 bits give top. For example, 0x0000000A00000014
        // yields left 10 and top 20, and a size of 0x0000006400000032 then makes right 110 and
        // bottom 70.
        rect.left = (int) (srcOfforRect >> 32);
        rect.top = (int) ((srcOfforRect & 4294967295L));
        rect.right = rect.left + ((int) (srcSizeOfRect >> 32));
        rect.bottom = rect.top + ((int) (srcSizeOfRect & 4294967295L));
        Rect rect2 = this.dstRect;
        x70.i(rect2);
        // The destination always starts at the canvas origin, so its placement comes from the
        // current transform and destinationSize sets only its size.
        rect2.left = (int) 0;
        rect2.top = (int) 0;
        rect2.right = rect2.left + ((int) (destinationSize >> 32));
        rect2.bottom = rect2.top + ((int) ((destinationSize & 4294967295L)));
        canvas.drawBitmap(it, rect, rect2, ((a7) paint).a);
    }

    @Override
    public final void m(jN0 bounds, LD0 paint)
    {
        // Opens an offscreen layer bounded by the four jN0 fields; the paint is applied when the
        // matching restore in r composites the layer.
        this.canvas.saveLayer(bounds.a, bounds.b, bounds.c, bounds.d, ((a7) paint).a, 31);
    }

    @Override
    public final void f(ArrayList points, LD0 paint)
    {
        // Issues one drawPoint call per entry; every element must be a ux0, or the cast fails.
        int size = points.size();
        for (int i = 0; i < size; i++)
        {
            long offset = ((ux0) points.get(i)).a;
            this.canvas.drawPoint(ux0.e(offset), ux0.f(offset), ((a7) paint).a);
        }
    }

    @Override
    public final void i(jN0 rect, a7 paint)
    {
        v(rect.a, rect.b, rect.c, rect.d, paint);
    }

    @Override
    public final void u(jN0 rect)
    {
        // Passes op 1, which o maps to INTERSECT.
        o(rect.a, rect.b, rect.c, rect.d, 1);
    }
}
