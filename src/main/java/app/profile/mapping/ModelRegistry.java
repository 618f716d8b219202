/*
 * Static helpers convert between e_2 values and class ids through c_2. There is also a setter for
 * an input row's error and one instance method that fills a registry. The two lookups differ on a
 * missing entry: mapReadOnlyToMutable throws IllegalArgumentException, while mapToPlatformClass
 * returns null. registerModelTypes makes 108 calls to registry.a, each pairing a class literal
 * with the static field a of another class. The class has no instance fields, so both singleton
 * fields behave the same.
 */
package app.profile.mapping;

import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import le.j_2;

import mf.b_2;
import mf.d_2;

import ne.c_2;

import oe.e_2;

import pf.f_2;

import app.encoding2.a0_2;
import app.encoding2.a1_2;
import app.encoding2.a2_2;
import app.encoding2.a3_2;
import app.encoding2.a4_2;
import app.encoding2.a5_2;
import app.encoding2.a6_2;
import app.encoding2.a7_2;
import app.encoding2.a8_2;
import app.encoding2.b0_2;
import app.encoding2.b1_2;
import app.encoding2.b2_2;
import app.encoding2.b3_2;
import app.encoding2.b4_2;
import app.encoding2.b5_2;
import app.encoding2.b6_2;
import app.encoding2.b7_2;
import app.encoding2.b8_2;
import app.encoding2.c0_2;
import app.encoding2.c1_2;
import app.encoding2.c2_2;
import app.encoding2.c3_2;
import app.encoding2.c4_2;
import app.encoding2.c5_2;
import app.encoding2.c6_2;
import app.encoding2.c7_2;
import app.encoding2.d0_2;
import app.encoding2.d1_2;
import app.encoding2.d2_2;
import app.encoding2.d3_2;
import app.encoding2.d4_2;
import app.encoding2.d5_2;
import app.encoding2.d6_2;
import app.encoding2.d7_2;
import app.encoding2.e0_2;
import app.encoding2.e1_2;
import app.encoding2.e2_2;
import app.encoding2.e3_2;
import app.encoding2.e4_2;
import app.encoding2.e5_2;
import app.encoding2.e6_2;
import app.encoding2.e7_2;
import app.encoding2.f0_2;
import app.encoding2.f1_2;
import app.encoding2.f2_2;
import app.encoding2.f3_2;
import app.encoding2.f4_2;
import app.encoding2.f5_2;
import app.encoding2.f6_2;
import app.encoding2.f7_2;
import app.encoding2.g0_2;
import app.encoding2.g1_2;
import app.encoding2.g2_2;
import app.encoding2.g3_2;
import app.encoding2.g4_2;
import app.encoding2.g5_2;
import app.encoding2.g6_2;
import app.encoding2.g7_2;
import app.encoding2.h0_2;
import app.encoding2.h1_2;
import app.encoding2.h2_2;
import app.encoding2.h3_2;
import app.encoding2.h4_2;
import app.encoding2.h5_2;
import app.encoding2.h6_2;
import app.encoding2.h7_2;
import app.encoding2.i1_2;
import app.encoding2.i2_2;
import app.encoding2.i3_2;
import app.encoding2.i4_2;
import app.encoding2.i5_2;
import app.encoding2.i6_2;
import app.encoding2.j0_2;
import app.encoding2.j1_2;
import app.encoding2.j2;
import app.encoding2.j3_2;
import app.encoding2.j4_2;
import app.encoding2.j5_2;
import app.encoding2.j6_2;
import app.encoding2.j7_2;
import app.encoding2.k0_2;
import app.encoding2.k1_2;
import app.encoding2.k2_2;
import app.encoding2.k3_2;
import app.encoding2.k4_2;
import app.encoding2.k5_2;
import app.encoding2.k6_2;
import app.encoding2.k7_2;
import app.encoding2.l0_2;
import app.encoding2.l1_2;
import app.encoding2.l2;
import app.encoding2.l3_2;
import app.encoding2.l4_2;
import app.encoding2.l5_2;
import app.encoding2.l6_2;
import app.encoding2.l7_2;
import app.encoding2.m0_2;
import app.encoding2.m1_2;
import app.encoding2.m2_2;
import app.encoding2.m3_2;
import app.encoding2.m4_2;
import app.encoding2.m5_2;
import app.encoding2.m6_2;
import app.encoding2.m7_2;
import app.encoding2.m_2;
import app.encoding2.n0_2;
import app.encoding2.n1;
import app.encoding2.n2_2;
import app.encoding2.n3_2;
import app.encoding2.n4_2;
import app.encoding2.n6_2;
import app.encoding2.n7_2;
import app.encoding2.n_2;
import app.encoding2.o0_2;
import app.encoding2.o1_2;
import app.encoding2.o2_2;
import app.encoding2.o3_2;
import app.encoding2.o4_2;
import app.encoding2.o5_2;
import app.encoding2.o6_2;
import app.encoding2.o7_2;
import app.encoding2.o_2;
import app.encoding2.p0_2;
import app.encoding2.p1_2;
import app.encoding2.p2_2;
import app.encoding2.p3_2;
import app.encoding2.p4_2;
import app.encoding2.p5_2;
import app.encoding2.p6_2;
import app.encoding2.p7_2;
import app.encoding2.p_2;
import app.encoding2.q0_2;
import app.encoding2.q1_2;
import app.encoding2.q2_2;
import app.encoding2.q3_2;
import app.encoding2.q4_2;
import app.encoding2.q5_2;
import app.encoding2.q6_2;
import app.encoding2.q7_2;
import app.encoding2.q_2;
import app.encoding2.r0;
import app.encoding2.r1;
import app.encoding2.r2_2;
import app.encoding2.r3_2;
import app.encoding2.r4_2;
import app.encoding2.r6_2;
import app.encoding2.r7_2;
import app.encoding2.r_2;
import app.encoding2.s0_2;
import app.encoding2.s1_2;
import app.encoding2.s2_2;
import app.encoding2.s3_2;
import app.encoding2.s4_2;
import app.encoding2.s6_2;
import app.encoding2.s7_2;
import app.encoding2.s_2;
import app.encoding2.t0_2;
import app.encoding2.t1_2;
import app.encoding2.t2_2;
import app.encoding2.t3_2;
import app.encoding2.t4_2;
import app.encoding2.t5_2;
import app.encoding2.t6_2;
import app.encoding2.t7_2;
import app.encoding2.t_2;
import app.encoding2.u0_2;
import app.encoding2.u1_2;
import app.encoding2.u2_2;
import app.encoding2.u3_2;
import app.encoding2.u4_2;
import app.encoding2.u5_2;
import app.encoding2.u6_2;
import app.encoding2.u7_2;
import app.encoding2.u_2;
import app.encoding2.v0_2;
import app.encoding2.v1_2;
import app.encoding2.v2_2;
import app.encoding2.v3_2;
import app.encoding2.v4_2;
import app.encoding2.v5_2;
import app.encoding2.v6_2;
import app.encoding2.v7_2;
import app.encoding2.v_2;
import app.encoding2.w0_2;
import app.encoding2.w1_2;
import app.encoding2.w2_2;
import app.encoding2.w3_2;
import app.encoding2.w4_2;
import app.encoding2.w5_2;
import app.encoding2.w6_2;
import app.encoding2.w7_2;
import app.encoding2.w_2;
import app.encoding2.x0_2;
import app.encoding2.x1;
import app.encoding2.x2_2;
import app.encoding2.x3_2;
import app.encoding2.x4_2;
import app.encoding2.x5_2;
import app.encoding2.x6_2;
import app.encoding2.x7_2;
import app.encoding2.x_2;
import app.encoding2.y0_2;
import app.encoding2.y1_2;
import app.encoding2.y2_2;
import app.encoding2.y3_2;
import app.encoding2.y4_2;
import app.encoding2.y6_2;
import app.encoding2.y7_2;
import app.encoding2.y_2;
import app.encoding2.z0_2;
import app.encoding2.z1;
import app.encoding2.z3_2;
import app.encoding2.z5_2;
import app.encoding2.z6_2;
import app.encoding2.z7_2;
import app.encoding2.z_2;

import kotlin.jvm.internal.Intrinsics;

public final class ModelRegistry {
    /**
     * INSTANCE and SHARED_INSTANCE are two distinct objects. Since the class has no instance
     * state, calling registerModelTypes on either has the same effect.
     */
    public static final ModelRegistry INSTANCE = new ModelRegistry();
    public static final ModelRegistry SHARED_INSTANCE = new ModelRegistry();

    public static e_2 mapReadOnlyToMutable(e_2 type) {
        // The d_2 name that f_2.g derives from the type is the lookup key for c_2.k.
        d_2 typeName = f_2.g(type);
        String str = c_2.a;
        mf.c_2 mapped = c_2.k.get(typeName);
        // A missing key and a key mapped to null both throw. Example: a type whose name has no
        // entry fails with "Given class <type> is not a read-only collection", where <type> is the
        // type's toString.
        if (mapped == null) {
            throw new IllegalArgumentException("Given class " + type + " is not a read-only collection");
        }
        // On a hit, the mapped value goes to j on tf.a_2.e(type), whose result is returned.
        return tf.a_2.e(type).j(mapped);
    }

    public static e_2 mapToPlatformClass(ModelRegistry registry, mf.c_2 classId, j_2 builtIns) {
        // getClass throws NullPointerException when the registry is null.
        registry.getClass();
        // Fails before any lookup when builtIns is null.
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        String str = c_2.a;
        b_2 kotlinClassId = c_2.f(classId);
        // When c_2.f yields null, null is returned as is rather than thrown, so callers must
        // handle a null e_2. Otherwise the b() value of the result is passed to builtIns.j.
        return kotlinClassId != null ? builtIns.j(kotlinClassId.b()) : null;
    }

    public static final void bindError(EditProfileInputRow view, Integer value) {
        // Only the view is null-checked; value may be null and is handed to setError unchanged.
        Intrinsics.checkNotNullParameter(view, "view");
        view.setError(value);
    }

    // Maps each model class to its handler instance
    public void registerModelTypes(jb.a_2 registry) {
        // Each call passes a class literal and the static a field of its paired class, in this
        // fixed order. Example: the first call pairs z5_2.class with q2_2.a, and the last pairs
        // c5_2.class with t1_2.a.
        registry.a(z5_2.class, q2_2.a);
        registry.a(j7_2.class, g4_2.a);
        registry.a(a6_2.class, r2_2.a);
        registry.a(d6_2.class, t2_2.a);
        registry.a(b6_2.class, s2_2.a);
        registry.a(c6_2.class, u2_2.a);
        registry.a(i5_2.class, z1.a);
        registry.a(h5_2.class, y1_2.a);
        registry.a(q5_2.class, j2.a);
        registry.a(g7_2.class, a4_2.a);
        registry.a(g5_2.class, x1.a);
        registry.a(f5_2.class, w1_2.a);
        registry.a(j6_2.class, d3_2.a);
        registry.a(b8_2.class, f2_2.a);
        registry.a(o5_2.class, h2_2.a);
        registry.a(m5_2.class, e2_2.a);
        registry.a(k6_2.class, e3_2.a);
        registry.a(d7_2.class, x3_2.a);
        registry.a(e7_2.class, y3_2.a);
        registry.a(h6_2.class, b3_2.a);
        registry.a(a8_2.class, g1_2.a);
        registry.a(i6_2.class, c3_2.a);
        registry.a(l6_2.class, f3_2.a);
        registry.a(o6_2.class, i3_2.a);
        registry.a(n6_2.class, h3_2.a);
        registry.a(m6_2.class, g3_2.a);
        registry.a(t6_2.class, n3_2.a);
        registry.a(u6_2.class, o3_2.a);
        registry.a(w6_2.class, q3_2.a);
        registry.a(v6_2.class, p3_2.a);
        registry.a(g6_2.class, a3_2.a);
        registry.a(x6_2.class, r3_2.a);
        registry.a(y6_2.class, s3_2.a);
        registry.a(z6_2.class, t3_2.a);
        registry.a(a7_2.class, u3_2.a);
        registry.a(c7_2.class, v3_2.a);
        registry.a(b7_2.class, w3_2.a);
        registry.a(s6_2.class, j3_2.a);
        registry.a(w5_2.class, o2_2.a);
        registry.a(q6_2.class, l3_2.a);
        registry.a(p6_2.class, k3_2.a);
        registry.a(r6_2.class, m3_2.a);
        registry.a(f7_2.class, z3_2.a);
        registry.a(n7_2.class, k4_2.a);
        registry.a(t4_2.class, l1_2.a);
        registry.a(r4_2.class, j1_2.a);
        registry.a(q4_2.class, i1_2.a);
        registry.a(s4_2.class, k1_2.a);
        registry.a(v4_2.class, n1.a);
        registry.a(u4_2.class, m1_2.a);
        registry.a(w4_2.class, o1_2.a);
        registry.a(x4_2.class, p1_2.a);
        registry.a(y4_2.class, q1_2.a);
        registry.a(a5_2.class, r1.a);
        registry.a(b5_2.class, s1_2.a);
        registry.a(f0_2.class, c1_2.a);
        registry.a(h0_2.class, e1_2.a);
        registry.a(g0_2.class, d1_2.a);
        registry.a(u5_2.class, m2_2.a);
        registry.a(j5_2.class, a2_2.a);
        registry.a(o_2.class, k0_2.a);
        registry.a(n_2.class, l0_2.a);
        registry.a(k5_2.class, c2_2.a);
        registry.a(q_2.class, m0_2.a);
        registry.a(p_2.class, n0_2.a);
        registry.a(u_2.class, q0_2.a);
        registry.a(t_2.class, r0.a);
        registry.a(s_2.class, o0_2.a);
        registry.a(r_2.class, p0_2.a);
        registry.a(w_2.class, s0_2.a);
        registry.a(v_2.class, t0_2.a);
        registry.a(y_2.class, u0_2.a);
        registry.a(x_2.class, v0_2.a);
        registry.a(e0_2.class, a1_2.a);
        registry.a(d0_2.class, b1_2.a);
        registry.a(a0_2.class, w0_2.a);
        registry.a(z_2.class, x0_2.a);
        registry.a(c0_2.class, y0_2.a);
        registry.a(b0_2.class, z0_2.a);
        registry.a(v7_2.class, d4_2.a);
        registry.a(o7_2.class, b2_2.a);
        registry.a(s7_2.class, y2_2.a);
        registry.a(r7_2.class, x2_2.a);
        registry.a(p7_2.class, g2_2.a);
        registry.a(u7_2.class, c4_2.a);
        registry.a(t7_2.class, b4_2.a);
        registry.a(w7_2.class, e4_2.a);
        registry.a(q7_2.class, k2_2.a);
        registry.a(z7_2.class, m4_2.a);
        registry.a(y7_2.class, n4_2.a);
        registry.a(x7_2.class, l4_2.a);
        registry.a(h7_2.class, f4_2.a);
        registry.a(t5_2.class, l2.a);
        registry.a(x5_2.class, p2_2.a);
        registry.a(p4_2.class, h1_2.a);
        registry.a(p5_2.class, i2_2.a);
        registry.a(v5_2.class, n2_2.a);
        registry.a(l5_2.class, d2_2.a);
        registry.a(f6_2.class, w2_2.a);
        registry.a(e6_2.class, v2_2.a);
        registry.a(m_2.class, j0_2.a);
        registry.a(k7_2.class, h4_2.a);
        registry.a(m7_2.class, j4_2.a);
        registry.a(l7_2.class, i4_2.a);
        registry.a(o4_2.class, f1_2.a);
        registry.a(e5_2.class, v1_2.a);
        registry.a(d5_2.class, u1_2.a);
        // Final pairing. Any value returned by registry.a is discarded, and the method itself
        // returns nothing.
        registry.a(c5_2.class, t1_2.a);
    }
}
