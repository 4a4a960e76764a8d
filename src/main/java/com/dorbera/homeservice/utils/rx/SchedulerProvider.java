/*
 * Supplies the RxJava schedulers that presenters subscribe and observe on.
 */
package com.dorbera.homeservice.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
