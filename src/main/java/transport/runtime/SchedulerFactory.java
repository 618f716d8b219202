/*
 * Provider that builds a new r7.d_2 on each get() call from lazily fetched dependencies. It pulls
 * the context, clock and work scheduler from their providers. The uploader is fetched too but is
 * not passed to the result.
 */
package transport.runtime;

import android.content.Context;

import r7.f_2;

import t.i_2;

public final class SchedulerFactory implements p7.b_2 {
    public final nd.a_2<Context> context;

    public final nd.a_2<s7.c_2> clock;
    public final nd.a_2<f_2> workScheduler;

    public final nd.a_2<u7.a_2> uploader;

    public SchedulerFactory(nd.a_2 context, nd.a_2 clock, i_2 workScheduler) {
        u7.c_2 defaultUploader = u7.c_2.a_2.a;
        this.context = context;
        this.clock = clock;
        this.workScheduler = workScheduler;
        this.uploader = defaultUploader;
    }

    @Override
    public final Object get() {
        Context context = this.context.get();
        s7.c_2 clock = this.clock.get();
        f_2 workScheduler = this.workScheduler.get();
        u7.a_2 uploader = this.uploader.get();
        return new r7.d_2(context, clock, workScheduler);
    }
}
